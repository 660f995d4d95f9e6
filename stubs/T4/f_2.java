// Stand-in for the framework SQLite open-helper's SQLiteOpenHelper under R8's name: it opens the
// named file (or an in-memory database for a null name); the schema is the caller's.
package T4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class f_2 extends SQLiteOpenHelper {
    public final Qb.g_2 reference;
    public final C3.o_2 database;
    public final boolean allowDataLossOnRecovery;

    public f_2(Context context, String name, Qb.g_2 reference, C3.o_2 database, boolean allowDataLossOnRecovery) {
        super(context, name, null, 1);
        this.reference = reference;
        this.database = database;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /**
     * Builds no schema; Room's open helper runs its callback here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
