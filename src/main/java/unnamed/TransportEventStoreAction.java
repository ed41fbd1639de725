/*
 * Runs one of two reads against the uploader's SQLite event store for a transport context, with
 * the branch chosen by kind. Kind 0 reports whether any event row exists for the context. Any
 * other kind returns the Iterable produced by the store's f method. The uploader's c field must
 * hold a SQLiteEventStore, or either branch throws ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class TransportEventStoreAction implements Executable {
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public TransportEventStoreAction(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                SQLiteEventStore eventStore = (SQLiteEventStore) this.uploader.c;
                TransportContext transportContext = this.transportContext;
                SQLiteDatabase database = eventStore.b();
                // The context id lookup and the existence query share one transaction.
                // endTransaction in finally always runs and commits only if
                // setTransactionSuccessful was reached; otherwise it rolls back.
                database.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = SQLiteEventStore.e(database, transportContext);
                    // A context with no stored id cannot have events, so FALSE is returned without
                    // querying.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first match, so moveToNext is true exactly when at
                        // least one event row has this context_id.
                        Cursor cursor = eventStore.b().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // If an exception escapes the block, the transaction is rolled back and this line
                // is not reached.
                return hasEvents;
            default:
                SQLiteEventStore eventStore2 = (SQLiteEventStore) this.uploader.c;
                TransportContext transportContext2 = this.transportContext;
                // A null store throws NullPointerException here, before f runs.
                eventStore2.getClass();
                return (Iterable) eventStore2.f(new com.google.android.datatransport.runtime.scheduling.persistence.b(eventStore2, transportContext2));
        }
    }
}
