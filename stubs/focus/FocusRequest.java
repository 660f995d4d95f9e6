// Stand-in for Compose UI's FocusRequester: counts the focus requests made through it (focus itself
// is the toolkit's).
package focus;

public class FocusRequest {
    public int requests;

    public static void request(FocusRequest requester) {
        requester.requests++;
    }
}
