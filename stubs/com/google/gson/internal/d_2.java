// Stand-in for the R8-merged datatransport lambda that the files name in gson's package: kind 26
// loads the transport contexts that have pending events from the event store's database.
package com.google.gson.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object db) {
        // Every kind loads the contexts here; R8's merged lambda picks its body by kind.
        List<TransportContext> contexts = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT DISTINCT t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id ORDER BY t._id", null)) {
            while (cursor.moveToNext()) {
                contexts.add(TransportContext.builder()
                        .setBackendName(cursor.getString(1))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                        .setExtras(cursor.isNull(3) ? null : Base64.decode(cursor.getString(3), Base64.DEFAULT))
                        .build());
            }
        }
        return contexts;
    }
}
