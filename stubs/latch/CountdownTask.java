// Stand-in for Play services' whenAll countdown, which no registry serves under this name: the
// count of results still awaited, under a lock, and how the wait ended.
package latch;

public final class CountdownTask {
    public final Object lock = new Object();
    public int remaining;
    public boolean cancelled;
    public boolean completed;
    public Exception failure;

    public CountdownTask(int remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        completed = true;
    }
}
