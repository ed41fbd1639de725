/*
 * Wraps a Function0 so it can be posted as a Runnable, with variant choosing the small behaviour
 * around the call. Every variant invokes the action once, and variant 1 does so inside an
 * android.os.Trace section. Variant 7 alone tolerates a null action, which every other variant
 * would fail on with a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingCardAdapter;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;
import ru.zentevia.presentation.fragment.works.adapter.WorksAfterSearchAdapter;

public final class ActionRunnable implements Runnable {
    public final Function0 $action;
    /**
     * Values 0 to 8 have their own case; anything else runs the default case, which also just
     * invokes the action.
     */
    public final int variant;

    public ActionRunnable(Function0 action, int variant) {
        this.variant = variant;
        this.$action = action;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.$action.invoke();
                break;
            case 1:
                Function0 outOfFrameAction = this.$action;
                AndroidComposeView.Companion companion = AndroidComposeView.o1;
                // The section is ended in finally so an exception from the action still leaves the
                // trace sections balanced.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    outOfFrameAction.invoke();
                } finally {
                    Trace.endSection();
                }
                break;
            case 2:
                this.$action.invoke();
                break;
            case 3:
                this.$action.invoke();
                break;
            case 4:
                Function0 holderAction = this.$action;
                ValueFunction valueFunction = AndroidViewHolder.z;
                holderAction.invoke();
                break;
            case 5:
                this.$action.invoke();
                break;
            case 6:
                this.$action.invoke();
                break;
            case 7:
                int i = SwipingCardAdapter.VIEW_TYPE_CARD;
                Function0 cardAction = this.$action;
                // A null action is skipped here without any error.
                if (cardAction != null) {
                    cardAction.invoke();
                }
                break;
            case 8:
                int i2 = WorksAdapter.VIEW_TYPE_DEFAULT;
                this.$action.invoke();
                break;
            default:
                int i3 = WorksAfterSearchAdapter.VIEW_TYPE_DEFAULT;
                this.$action.invoke();
                break;
        }
    }
}
