// Stand-in for datatransport's SQLiteEventStore (the served class can only be built inside its
// own package): an SQLite database of transport contexts and their pending events, transactions
// over it, the critical section that its work initializer runs, and persist (the scheduler's store).
package events;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import transport.TransportTarget;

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

    /** Stores an event under its context's row, adding the context when it is new. */
    public long persist(TransportTarget context, EventRecord record) {
        long contextId;
        // Contexts match on backend name only and get priority 0; datatransport also keys them by
        // priority and extras.
        try (android.database.Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", new String[]{context.backendName})) {
            if (cursor.moveToFirst()) {
                contextId = cursor.getLong(0);
            } else {
                android.content.ContentValues values = new android.content.ContentValues();
                values.put("backend_name", context.backendName);
                values.put("priority", 0);
                contextId = db.insert("transport_contexts", null, values);
            }
        }
        android.content.ContentValues event = new android.content.ContentValues();
        event.put("context_id", contextId);
        return db.insert("events", null, event);
    }

    @Override
    public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
        return runInTransaction(database -> criticalSection.execute());
    }
}
