// Stand-in for Compose UI's TextInputSession (input.TextInputSession is the same class): the service
// and platform input it belongs to, and the last value it sent to the keyboard.
package input;

public class ScrollState {
    public final TextInputService service;
    public final TextInputService.Platform platform;
    public TextValue sentValue;

    public ScrollState(TextInputService service, TextInputService.Platform platform) {
        this.service = service;
        this.platform = platform;
    }

    public void updateState(TextValue oldValue, TextValue newValue) {
        // Only records newValue; Compose's session forwards both values to the platform input
        // service.
        sentValue = newValue;
    }
}
