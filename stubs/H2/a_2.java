// Stand-in for a Play-services credential controller's posted error under R8's name: the
// controller's callback gets the exception (I2.b_2 and J2.a_2 were second names of it, for the
// other controllers).
package H2;

public class a_2 implements Runnable {
    public final Object controller;
    public final Object error;
    public final int kind;

    public a_2(Object controller, Object error, int kind) {
        this.controller = controller;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        B5.t_2.deliver(B5.t_2.callbackOf(controller), error);
    }
}
