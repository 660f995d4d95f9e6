// Stand-in for the framework SQLite open-helper under R8's name: context (a), name (b), the
// database reference (c), no-backup (d), data-loss recovery (e) and write-ahead logging (g).
package T4;

import android.content.Context;

public class g_2 {
    public Context a;
    public String b;
    public C3.o_2 c;
    public boolean d;
    public boolean e;
    public boolean g;
}
