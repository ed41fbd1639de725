// Moved out of SwitchingHelper.java unchanged: the constructor SwitchingHelper(SessionReportingCoordinator) and the members
// throwSvgParseException, overlaps, apply, applyDouble and await, with "zb0, nl2, TaskAwaiter, RectOverlapStrategy,
// CursorFunction" of its implements list, that only library internals reach (crashlytics, datatransport, androidsvg, compose
// under R8 names); kept out of the build. App code uses only SwitchingHelper's static helpers.
package unnamed;

import android.adservices.topics.TopicsManager;
import android.database.Cursor;
import android.os.SystemClock;
import android.util.Base64;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.TextInclusionStrategy;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.DependencyException;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import java.time.Clock;
import java.io.File;
import java.util.ArrayList;
import java.util.NoSuchElementException;

// was: public final class SwitchingHelper implements zb0, nl2, TaskAwaiter, RectOverlapStrategy, CursorFunction, ErrorCallback3
final class SwitchingHelperLibInternals {
    /**
     * The coordinator argument is not stored. The only effect is kind 11, which none of the switch
     * cases below names, so each of them takes its default branch.
     */
    public SwitchingHelper(SessionReportingCoordinator sessionReportingCoordinator) {
        this.kind = 11;
    }

    public static void throwSvgParseException(String str) throws SVGParseException {
        throw new SVGParseException(str);
    }

    @Override
    public boolean overlaps(Rect rect, Rect rect2) {
        // Kind 17 asks rect.k(rect2). Every other kind, 11 included, passes rect.f() to rect2.a,
        // so the two branches test in opposite directions.
        switch (this.kind) {
            case 17:
                TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
                return rect.k(rect2);
            default:
                TextInclusionStrategy.Companion companion2 = TextInclusionStrategy.Companion.a;
                return rect2.a(rect.f());
        }
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Cursor cursor = (Cursor) obj;
        switch (kind) {
            case 6:
                Encoding encoding = SQLiteEventStore.f;
                ArrayList list = new ArrayList();
                // moveToNext starts from the cursor's current position, so rows it has already
                // passed are not read. An empty cursor gives an empty list.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.a();
                    builder.b(cursor.getString(1));
                    // The integer in column 2 is mapped to a priority through PriorityMapping.b.
                    // Column 1 is used as the builder's b value.
                    builder.d(PriorityMapping.b(cursor.getInt(2)));
                    String encoded = cursor.getString(3);
                    // Column 3 is optional Base64 text. A null column stays null instead of being
                    // decoded.
                    builder.c(encoded == null ? null : Base64.decode(encoded, 0));
                    list.add(builder.a());
                }
                return list;
            default:
                Encoding encoding2 = SQLiteEventStore.f;
                // The result is true when the cursor has at least one row. A count of 0 gives
                // false.
                return Boolean.valueOf(cursor.getCount() > 0);
        }
    }

    @Override
    public double applyDouble(double d) {
        Rgb.Companion companion = Rgb.r;
        // The input is returned unchanged, so this is an identity function for every kind.
        return d;
    }

    @Override
    public Object await(Task task) {
        Logger logger = Logger.b;
        boolean z = false;
        // When q() is true, m() is read as the enqueued report and its file is deleted.
        if (task.q()) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.m();
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c(), null);
            File file = report.b();
            if (file.delete()) {
                logger.b("Deleted report file: " + file.getPath(), null);
            } else {
                logger.f("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            // True is returned even when the file could not be deleted; only the branch where q()
            // is false gives false.
            z = true;
        } else {
            // In the failure case, task.l() is passed as the second argument of f, next to the
            // message.
            logger.f("Crashlytics report could not be enqueued to DataTransport", task.l());
        }
        return Boolean.valueOf(z);
    }
}
