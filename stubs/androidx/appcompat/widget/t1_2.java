// Stand-in for an R8-merged class that the build placed in this package: here the photo plugin's
// permission request state, the activity that asks and the permissions it asked for.
package androidx.appcompat.widget;

import java.util.ArrayList;

public class t1_2 {
    public Object a;
    public ArrayList d = new ArrayList();
}
