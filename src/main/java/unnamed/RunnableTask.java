package unnamed;

import android.os.Build;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import kotlin.Unit;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.presentation.fragment.main.ScreenRedirector;

/**
 * classId picks which of four actions run() performs; values other than 0 to 2 fall to the last
 * branch.
 */
public final class RunnableTask implements Runnable {
    public final int classId;

    public RunnableTask(int i) {
        this.classId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                int receiverMarker = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            case 1:
                ObjectList views = AndroidComposeView.s1;
                // Holding the list's lock stops it from being changed while its backing array is
                // walked.
                synchronized (views) {
                    // Before API 30 the layout bounds flag is refreshed first; only changed views are invalidated
                    if (Build.VERSION.SDK_INT < 30) {
                        // Only the first b slots of the backing array are live; later slots are
                        // ignored.
                        Object[] content = views.a;
                        int size = views.b;
                        for (int index = 0; index < size; index++) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) content[index];
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            AndroidComposeView.o1.getClass();
                            // The flag is recomputed from Companion.a(); the root is invalidated
                            // only when it actually changed.
                            androidComposeView.setShowLayoutBounds(AndroidComposeView.Companion.a());
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                AndroidComposeView.t(androidComposeView.getRoot());
                            }
                        }
                    } else {
                        Object[] content = views.a;
                        int size = views.b;
                        for (int index = 0; index < size; index++) {
                            // From API 30 every registered view is invalidated without a flag
                            // check.
                            AndroidComposeView.t(((AndroidComposeView) content[index]).getRoot());
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                break;
            case 2:
                String str = ScreenRedirector.BUNDLE_KEY;
                RxBus.Companion.getClass();
                // Posts this fixed event string to every RxBus subject subscriber.
                RxBus.subject.onNext("collage_handler_open_big_sale");
                break;
            default:
                io.appmetrica.analytics.impl.p0.e();
                break;
        }
    }
}
