// Stand-in for the completion callbacks that textinput.Dispatcher implements: a pigeon call
// completed, and an animation finished.
package progress;

public interface CompletionListener {
    void onCompleted();

    void onFinished();
}
