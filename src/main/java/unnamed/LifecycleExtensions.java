package unnamed;

import androidx.lifecycle.Lifecycle;

import ru.zentevia.MainActivity;

public abstract class LifecycleExtensions {
    /**
     * A null activity, or one below RESUMED, skips the action; it is not kept for a later resume.
     */
    public static final void runWhenResumed(MainActivity activity, ValueFunction action) {
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            Lifecycle.State state = lifecycle.getCurrentState();

            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                action.invoke(activity);
            }
        }
    }
}
