// Stand-in for a Play-services credential controller's posted error under R8's name: the same
// runnable as H2.a_2, posted by the other controller.
package J2;

public class a_2 extends H2.a_2 {
    public a_2(Object controller, Object error, int kind) {
        super(controller, error, kind);
    }
}
