package unnamed;

import androidx.lifecycle.Lifecycle;

import ru.zentevia.MainActivity;

public abstract class LifecycleExtensions {
    /**
     * A null activity skips the action; one below RESUMED keeps it until it is next resumed.
     */
    public static final void runWhenResumed(MainActivity activity, ValueFunction action) {
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            Lifecycle.State state = lifecycle.getCurrentState();

            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                action.invoke(activity);
            } else {
                ViewShowExtKt.runWhenResumed(activity, () -> { action.invoke(activity); return kotlin.Unit.INSTANCE; });
            }
        }
    }
}
