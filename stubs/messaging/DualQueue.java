// Stand-in for a pair of work queues under one lock, under the name the files use.
package messaging;

import java.util.concurrent.locks.ReentrantLock;

public class DualQueue {
    public final int kind;
    public Object first;
    public Object second;
    public ReentrantLock lock;

    public DualQueue(int kind) {
        this.kind = kind;
    }
}
