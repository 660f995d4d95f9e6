// Stand-in for datatransport's upload-finished callback (the job service's jobFinished).
package callbacks;

public class DoneCallback implements Runnable {
    public boolean finished;

    @Override
    public void run() {
        finished = true;
    }
}
