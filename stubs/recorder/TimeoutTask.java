// Stand-in for the recorder's source-timeout holder: the scheduled future and whether it was
// cancelled.
package recorder;

public class TimeoutTask {
    public boolean cancelled;
    public Object future;

    public TimeoutTask(Object future) {
        this.future = future;
    }
}
