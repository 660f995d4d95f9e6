// Stand-in for a Compose holder under R8's name whose callback r takes a Z0.d_2.
package Z0;

import kotlin.jvm.functions.Function1;

public class b_2 {
    public Function1<Object, Object> r;
    public j_2 q;
    public v1.v_2 owner;
}
