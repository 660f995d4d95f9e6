// Stand-in for the scanning worker whose handler is told of updates, under the name the files use.
package scanner;

import android.os.Handler;

public class ScanWorker {
    public final Object lock = new Object();
    public final Handler handler;
    public boolean running;

    public ScanWorker(Handler handler) {
        this.handler = handler;
    }
}
