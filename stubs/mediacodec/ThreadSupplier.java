// Stand-in for the suppliers of media3's codec threads: each get() makes a new named thread.
package mediacodec;

import android.os.HandlerThread;

public class ThreadSupplier {
    private final String name;

    public ThreadSupplier(String name) {
        this.name = name;
    }

    public Object get() {
        return new HandlerThread(name);
    }
}
