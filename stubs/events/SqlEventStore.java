// Stand-in for datatransport's SQLiteEventStore (the served class can only be built inside its
// own package): an SQLite database of transport contexts and their pending events, transactions
// over it, and the critical section that its work initializer runs.
package events;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlin.jvm.functions.Function1;

public class SqlEventStore implements EventStore, SynchronizationGuard {
    public final SQLiteDatabase db = SQLiteDatabase.create(null);

    public SqlEventStore() {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL)");
    }

    @SuppressWarnings("unchecked")
    public <T> T runInTransaction(Function1 function) {
        db.beginTransaction();
        try {
            T result = (T) function.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
        return runInTransaction(database -> criticalSection.execute());
    }
}
