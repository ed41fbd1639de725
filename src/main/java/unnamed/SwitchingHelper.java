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

/**
 * One class serves several callback interfaces. The kind field picks what overlaps and apply do,
 * so an instance only makes sense for the interfaces its kind belongs to.
 */
public final class SwitchingHelper implements zb0, nl2, TaskAwaiter, RectOverlapStrategy, CursorFunction, ErrorCallback3 {
    /**
     * Kinds 24 to 28 are shared constants; other kinds are built per use.
     */
    public static final SwitchingHelper ofCode24 = new SwitchingHelper(24);
    public static final SwitchingHelper ofCode25 = new SwitchingHelper(25);
    public static final SwitchingHelper ofCode26 = new SwitchingHelper(26);
    public static final SwitchingHelper ofCode27 = new SwitchingHelper(27);
    public static final SwitchingHelper ofCode28 = new SwitchingHelper(28);
    public final int kind;

    /**
     * This constructor always yields kind 11, whatever coordinator is passed.
     */
    public SwitchingHelper(SessionReportingCoordinator sessionReportingCoordinator) {
        this.kind = 11;
    }

    public SwitchingHelper(int i) {
        this.kind = i;
    }

    public static TopicsManager castTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    public static Class topicsManagerClass() {
        return TopicsManager.class;
    }

    /**
     * currentNetworkTimeClock exists only from API 33.
     */
    public static Clock networkClock() {
        return SystemClock.currentNetworkTimeClock();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * The message is the prefix with the number appended and no separator, so "index " and 3 give
     * "index 3", but "index" gives "index3".
     */
    public static void throwIllegalStateWithIndex(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwDependencyException(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new DependencyException(sb.toString());
    }

    /**
     * Declared as checked, so callers must handle or rethrow SVGParseException.
     */
    public static void throwSvgParseException(String str) throws SVGParseException {
        throw new SVGParseException(str);
    }

    public static void throwIllegalArgumentWithFloat(String str, float f, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(f);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The parts are joined as str, f, obj, f2, obj2 in that order, with no separators added.
     */
    public static void throwIllegalArgumentWithFloats(String str, float f, Object obj, float f2, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(f);
        sb.append(obj);
        sb.append(f2);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateWithCount(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    @Override
    public boolean overlaps(Rect rect, Rect rect2) {
        // Kind 17 calls rect.k(rect2); every other kind calls rect2.a with rect.f(), so the two
        // rectangles swap roles.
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
        // Kind 6 turns the cursor into a list of contexts; every other kind only reports whether
        // the cursor has any rows.
        switch (kind) {
            case 6:
                Encoding encoding = SQLiteEventStore.f;
                ArrayList list = new ArrayList();
                // Columns are read by position 1, 2 and 3, so the query's select order must match;
                // column 0 is not read.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.a();
                    builder.b(cursor.getString(1));
                    builder.d(PriorityMapping.b(cursor.getInt(2)));
                    String encoded = cursor.getString(3);
                    // A null column 3 stays null; otherwise it is Base64-decoded with default
                    // flags (0).
                    builder.c(encoded == null ? null : Base64.decode(encoded, 0));
                    list.add(builder.a());
                }
                return list;
            default:
                Encoding encoding2 = SQLiteEventStore.f;
                return Boolean.valueOf(cursor.getCount() > 0);
        }
    }

    /**
     * Identity transfer: the input is returned unchanged.
     */
    @Override
    public double applyDouble(double d) {
        Rgb.Companion companion = Rgb.r;
        return d;
    }

    /**
     * Returns TRUE only on the branch that logs a successful enqueue; every other outcome returns
     * FALSE.
     */
    @Override
    public Object await(Task task) {
        Logger logger = Logger.b;
        boolean z = false;
        if (task.q()) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.m();
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c(), null);
            File file = report.b();
            // A failed delete is only logged, and the result is still TRUE.
            if (file.delete()) {
                logger.b("Deleted report file: " + file.getPath(), null);
            } else {
                logger.f("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            z = true;
        } else {
            logger.f("Crashlytics report could not be enqueued to DataTransport", task.l());
        }
        return Boolean.valueOf(z);
    }

    /**
     * Errors are dropped without logging.
     */
    @Override
    public void onError(Exception exc) {
    }
}
