/*
 * Records one more upload attempt for a batch of events. For a non-empty batch it increments
 * num_attempts for those ids, passes each transport's count of events at 16 or more attempts to
 * the store's k with MAX_RETRIES_REACHED, and deletes those rows. Whatever the batch, it then
 * hands the store's f a NextCallTimeRecorder built from uploader.g.a() plus timestamp and the
 * context, and returns null.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class EventRetryTask implements GuardedTask {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext context;
    public final long timestamp;

    public EventRetryTask(Uploader uploader, Iterable events, TransportContext transportContext, long j) {
        this.uploader = uploader;
        this.events = events;
        this.context = transportContext;
        this.timestamp = j;
    }

    @Override
    public final Object execute() {
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) this.uploader.c;
        // An empty Iterable skips all SQL.
        if (this.events.iterator().hasNext()) {
            // Count one more attempt for each event and drop those that reached the retry limit.
            String m = SQLiteEventStore.m(this.events);
            // The extra 88 characters exceed the 63-character UPDATE prefix, so appending m never
            // forces the builder to grow.
            StringBuilder sb = new StringBuilder(m.length() + 88);
            sb.append("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ");
            sb.append(m);
            String sb2 = sb.toString();
            SQLiteDatabase database = sQLiteEventStore.b();
            // One transaction covers the update, the count and the delete. If any step throws,
            // endTransaction runs without setTransactionSuccessful and all changes roll back.
            database.beginTransaction();
            try {
                database.compileStatement(sb2).execute();
                // Counting before the delete makes the totals match the rows removed. For example,
                // three rows of one transport at 16 attempts give one k call with 3.
                Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        int i = rawQuery.getInt(0);
                        String string = rawQuery.getString(1);
                        sQLiteEventStore.k(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    rawQuery.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        sQLiteEventStore.f(new NextCallTimeRecorder(this.uploader.g.a() + this.timestamp, this.context));
        return null;
    }
}
