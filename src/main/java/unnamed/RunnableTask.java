package unnamed;

import android.os.Build;

import androidx.collection.ObjectList;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ViewRootForTest;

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
                // AlarmManagerSchedulerBroadcastReceiver's upload-done callback (private in the served
                // library) does nothing.
                break;
            case 1:
                // javac cannot read AndroidComposeView's class file ("undeclared type variable"), so its
                // public static accessors are called by name and each view is used through the public
                // Owner and ViewRootForTest interfaces it implements.
                ObjectList views = (ObjectList) callStatic("androidx.compose.ui.platform.AndroidComposeView", "access$getComposeViews$cp", null);
                // Holding the list's lock stops it from being changed while its backing array is
                // walked.
                synchronized (views) {
                    // Before API 30 the layout bounds flag is refreshed first; only changed views are invalidated
                    if (Build.VERSION.SDK_INT < 30) {
                        // Only the first b slots of the backing array are live; later slots are
                        // ignored.
                        Object[] content = views.content;
                        int size = views._size;
                        for (int index = 0; index < size; index++) {
                            Owner androidComposeView = (Owner) content[index];
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            // The flag is recomputed from Companion.a(); the root is invalidated
                            // only when it actually changed.
                            androidComposeView.setShowLayoutBounds((Boolean) callStatic("androidx.compose.ui.platform.AndroidComposeView$Companion", "access$getIsShowingLayoutBounds",
                                    callStatic("androidx.compose.ui.platform.AndroidComposeView", "Companion", null)));
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                ((ViewRootForTest) androidComposeView).invalidateDescendants();
                            }
                        }
                    } else {
                        Object[] content = views.content;
                        int size = views._size;
                        for (int index = 0; index < size; index++) {
                            // From API 30 every registered view is invalidated without a flag
                            // check.
                            ((ViewRootForTest) content[index]).invalidateDescendants();
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                break;
            case 2:
                String str = ScreenRedirector.BUNDLE_KEY;
                // Posts this fixed event string to every RxBus subject subscriber.
                RxBus.subject.onNext("collage_handler_open_big_sale");
                break;
            default:
                io.appmetrica.analytics.impl.p0.e();
                break;
        }
    }

    /** Calls the named public static method (with arg when it takes one), or reads the named public static field. */
    private static Object callStatic(String className, String method, Object arg) {
        try {
            Class<?> c = Class.forName(className);
            if (!method.startsWith("access$")) {
                return c.getField(method).get(null);
            }
            for (java.lang.reflect.Method m : c.getMethods()) {
                if (m.getName().equals(method)) {
                    return m.getParameterCount() == 0 ? m.invoke(null) : m.invoke(null, arg);
                }
            }
            throw new NoSuchMethodException(method);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
