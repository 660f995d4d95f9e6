// Stand-in for a merged library Runnable under the name the files use: kind 2 hands the update to
// the listener's controller once it runs.
package runnables;

public class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public boolean ran;

    public TaggedRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        ran = true;
    }
}
