// Stand-in for Room's SharedSQLiteStatement under R8's name: a is its database, b its SQL.
package M4;

import androidx.work.impl.WorkDatabase;

public abstract class n_2 {
    public WorkDatabase a;

    public abstract String b();
}
