// Stand-in for a Play-services create-controller Runnable under R8's name (DispatchFunction kind 7
// posts it on the controller's executor). Its callers don't show what it reports, so run does
// nothing.
package I2;

public class a_2 implements Runnable {
    public final Object controller;
    public final int kind;

    public a_2(Object controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
