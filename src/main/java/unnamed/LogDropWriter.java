/*
 * One class serves four callback interfaces, and each reads the same three fields with a different
 * meaning. Which method the caller invokes decides how payload and context are cast, so an
 * instance must be built with objects matching the interface it is used through. apply adds a
 * dropped-event count to the log_event_dropped SQLite table. execute stores a time for a transport
 * context through the uploader's event store. await forwards a task to ConfigFetchHandler.b.
 * onResult passes an app id, amount and session data to the native crash component.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class LogDropWriter implements TaskAwaiter, ResultConsumer, StoreFunction, ExecutableBlock {
    public final Object payload;
    public final Object context;
    public final long amount;

    /**
     * The two constructors differ only in parameter order and fill the same fields.
     */
    public LogDropWriter(Object obj, long j, Object obj2) {
        this.payload = obj;
        this.amount = j;
        this.context = obj2;
    }

    public LogDropWriter(Object obj, Object obj2, long j) {
        this.payload = obj;
        this.context = obj2;
        this.amount = j;
    }

    @Override
    public final Object apply(Object obj) {
        // Upsert keyed by (log_source, reason): with no matching row, a row is inserted whose
        // count equals amount; otherwise amount is added to the stored count. For example, a
        // stored 5 with amount 3 becomes 8, and a missing row is inserted with 3.
        final String[] array = new String[2];
        final String logSource = (String)this.payload;
        array[0] = logSource;
        final LogEventDropped.Reason reason = (LogEventDropped.Reason)this.context;
        final SQLiteDatabase sQLiteDatabase = (SQLiteDatabase)obj;
        final Encoding encoding = SQLiteEventStore.f;
        final int reasonCode = reason.a;
        array[1] = Integer.toString(reasonCode);
        // Existence comes from running the SELECT 1 query through SQLiteEventStore.p with a
        // SwitchingHelper.
        final boolean exists = (Boolean)SQLiteEventStore.p(sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", array), new SwitchingHelper(7));
        final long amount = this.amount;
        if (!exists) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(reasonCode));
            contentValues.put("events_dropped_count", Long.valueOf(amount));
            sQLiteDatabase.insert("log_event_dropped", (String)null, contentValues);
        }
        else {
            // amount is combined into the statement text between the two SQL fragments, while
            // log_source and reason stay bound parameters.
            sQLiteDatabase.execSQL(NavigationHelpers.i(amount, "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", " WHERE log_source = ? AND reason = ?"), new String[] { logSource, Integer.toString(reasonCode) });
        }
        return null;
    }

    @Override
    public final Object execute() {
        final Uploader uploader = (Uploader)this.payload;
        final TransportContext transportContext = (TransportContext)this.context;
        final EventStorage c = uploader.c;
        // amount acts as an offset on the value from uploader.g.a(); for example, 60000 plus
        // 1000000 gives 1060000.
        final long n = this.amount + uploader.g.a();
        final SQLiteEventStore sqLiteEventStore = (SQLiteEventStore)c;
        // The getClass call throws NullPointerException if the event store is null, before f is
        // reached.
        sqLiteEventStore.getClass();
        sqLiteEventStore.f(new ContextTimeUpdate(n, transportContext));
        return null;
    }

    @Override
    public final Object await(final Task task) {
        // Passes payload as the handler, and amount and the context map as the extra arguments.
        return ((ConfigFetchHandler)this.payload).b(task, this.amount, (HashMap)this.context);
    }

    @Override
    public final void onResult(final ComponentProvider2 componentProvider2) {
        // Here payload is the app id and context the static session data; amount is passed as the
        // middle argument to d.
        final String appId = (String)this.payload;
        final StaticSessionData data = (StaticSessionData)this.context;
        final NativeComponentFallback fallback = CrashlyticsNativeComponentDeferredProxy.c;
        ((CrashlyticsNativeComponentDeferredProxy)((NativeCrashComponent)componentProvider2.get())).d(appId, this.amount, data);
    }
}
