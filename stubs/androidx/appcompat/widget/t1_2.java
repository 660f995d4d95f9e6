// Stand-in for an R8-merged class that the build placed in this package: here the photo plugin's
// permission request state (a the activity that asks, d the permissions it asked for), and the
// datatransport Dagger graph's bindings, which hold the providers a to g.
package androidx.appcompat.widget;

import java.util.ArrayList;

public class t1_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d = new ArrayList<String>();
    public Object e;
    public Object f;
    public Object g;
}
