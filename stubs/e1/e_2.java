// Stand-in for Compose UI's DrawScope under its R8 name: its draw context (d0, whose i is the
// canvas) and its size (e, width and height as float bits in the high and low 32 bits).
package e1;

import c1.p_2;

public interface e_2 {
    Context d0();

    long e();

    interface Context {
        p_2 i();
    }
}
