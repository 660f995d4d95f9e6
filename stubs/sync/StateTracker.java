// Stand-in for the tracker that textinput.Dispatcher kind 23 keeps beside its reference.
package sync;

public class StateTracker {
    public int state;

    public StateTracker(int state) {
        this.state = state;
    }
}
