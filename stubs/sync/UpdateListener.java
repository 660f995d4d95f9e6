// Stand-in for the listener that schedules renderer updates, under the name the files use.
package sync;

public interface UpdateListener {
    void scheduleUpdate(Update update);
}
