// Stand-in for a merged library class under R8's name: here the datatransport Dagger graph's
// bindings, which hold the providers a to g.
package androidx.appcompat.widget;

public class t1_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
