// Stand-in for Compose UI's TextInputSession: the service and platform input it belongs to.
package input;

public class ScrollState {
    public final TextInputService service;
    public final TextInputService.Platform platform;

    public ScrollState(TextInputService service, TextInputService.Platform platform) {
        this.service = service;
        this.platform = platform;
    }
}
