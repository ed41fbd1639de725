/*
 * Packs several deferred actions into one Runnable, holding a type, a target and an argument whose
 * meaning depends on the type. Type 0 advances a SwipeView card stack, type 1 sends a crash report
 * through the tracer, type 2 runs a Runnable and then calls the TransactionExecutor, and type 3
 * updates view tags for a ViewTransition. Types 4, 5 and the default only pass target and argument
 * to static helpers. The constructor does no checks, so the objects must match the types each
 * branch casts to, or run throws ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.room.TransactionExecutor;

import io.appmetrica.analytics.impl.U;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.SwipeView;
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model.SwipeCardItem;
import ru.ok.tracer.lite.TagsStorageLite;
import ru.ok.tracer.lite.TracerLite;
import ru.ok.tracer.lite.crash.report.LogStorageLite;
import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;
import ru.ok.tracer.lite.crash.report.upload.CrashUploaderLite;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run; any value other than 0 to 5 takes the default branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SwipeView swipeView = (SwipeView) this.target;
                View view = (View) this.argument;
                // While restoring, the card is rebound only when both the pending item and the
                // pending view exist; otherwise nothing happens and the given view is left in
                // place.
                if (swipeView.isRestoring) {
                    Object pendingItem = swipeView.pendingItem;
                    if (pendingItem != null) {
                        View pendingView = swipeView.pendingView;
                        if (pendingView != null) {
                            swipeView.bindCard(pendingView, pendingItem);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Outside restoring, the given card view is removed and the next queued item is
                // added in its place.
                swipeView.removeCard(view);
                Object nextItem = swipeView.cardQueue.poll();
                swipeView.addCard((SwipeCardItem) nextItem);
                return;
            case 1:
                TracerCrashReportLite tracerCrashReportLite = (TracerCrashReportLite) this.target;
                Throwable throwable = (Throwable) this.argument;
                ConcurrentHashMap concurrentHashMap = TracerCrashReportLite.j;
                tracerCrashReportLite.getClass();
                TracerLite tracerLite = tracerCrashReportLite.a;
                // When tracerLite.c is already true, the branch logs, sets f and stops before any
                // upload.
                if (tracerLite.c) {
                    Log.d("Tracer", "Tracer is disabled");
                    tracerCrashReportLite.f = true;
                    return;
                }
                // When tracerLite.e yields null, c is set to true as well, so later reports stop
                // at the first check without reading e again.
                boolean bl = (BaseContract) tracerLite.e.getValue() != null;
                if (!bl) {
                    tracerLite.c = true;
                    Log.d("Tracer", "Tracer is disabled");
                    tracerCrashReportLite.f = true;
                    return;
                }
                // When the CRASH_REPORT check on d returns true, the report is dropped with an
                // error log.
                if (tracerCrashReportLite.d.c("CRASH_REPORT")) {
                    Log.e("Tracer", "Feature CRASH_REPORT limited");
                    return;
                }

                CrashUploaderLite uploaderLite = tracerCrashReportLite.e;
                LogStorageLite logStorage = tracerCrashReportLite.c;
                List list;
                // Reads logStorage.c through CollectionsKt.i0 while holding that collection's
                // monitor, so other code locking the same object cannot change it during the read.
                synchronized (logStorage.c) {
                    list = CollectionsKt.i0(logStorage.c);
                }

                TagsStorageLite.Companion tagsCompanion = TagsStorageLite.c;
                TracerLite tracer = tracerCrashReportLite.a;

                tagsCompanion.getClass();
                tracer.getClass();

                // Uploads the throwable together with the log list and the value from
                // tracer.g.a(), passing null for the second argument.
                uploaderLite.a(throwable, null, list, tracer.g.a());
                return;
            case 2:
                Runnable runnable = (Runnable) this.target;
                final TransactionExecutor executor = (TransactionExecutor) this.argument;
                try {
                    runnable.run();
                } finally {
                    executor.a();
                }
                return;
            case 3:
                ViewTransition transition = (ViewTransition) this.target;
                View[] views = (View[]) this.argument;
                // A tag key of -1 turns a step off. When p is set, each view is stamped with the
                // current nanoTime under key p.
                if (transition.p != -1) {
                    final int count = views.length;
                    for (int index = 0; index < count; ++index) {
                        views[index].setTag(transition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                // When q is set, the tag under key q is cleared on every view.
                if (transition.q != -1) {
                    for (int length = views.length, i = 0; i < length; ++i) {
                        views[i].setTag(transition.q, null);
                    }
                    return;
                }
                return;
            case 4:
                io.appmetrica.analytics.impl.dc.a((io.appmetrica.analytics.impl.dc) this.target, (U) this.argument);
                return;
            case 5:
                com.vk.id.captcha.web.e.b((JSONObject) this.target, (com.vk.id.captcha.web.e) this.argument);
                return;
            default:
                com.vk.id.captcha.c.f.a((ValueFunction) this.target, (ArrayList) this.argument);
                return;
        }
    }
}
