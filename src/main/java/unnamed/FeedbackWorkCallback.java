/*
 * Runs the hide action for one feedback row as a no-argument Kotlin callback whose behaviour is
 * fixed by the constructor used. A mode 0 instance shows a confirmation dialog and hands it a mode
 * 1 instance built from the same feedback, listener and holder. When the mode 1 instance runs, it
 * finds the hosting FeedbackWorkFragment, shows its loading state and asks its request controller
 * to hide the review by obrId, passing follow-up actions bound to the fragment and row position.
 * Both modes return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.feedbackwork.FeedbackWorkFragment;
import ru.zentevia.presentation.fragment.feedbackwork.adapter.ViewHolderFeedbackWorkItem;
import ru.zentevia.presentation.fragment.feedbackwork.handler.FeedbackWorkRequestController;
import ru.zentevia.presentation.fragment.feedbackwork.handler.FeedbackWorkUiHandler;

public final class FeedbackWorkCallback implements Function0 {

    public final int mode;
    public final FeedbackMiniUIModel feedback;
    public final PhotoClickListener photoClickListener;
    public final ViewHolderFeedbackWorkItem holder;

    @Override
    public final Object invoke() {

        // Only the two constructors set mode, to 0 or 1; anything but 0 takes the default branch.
        switch (this.mode) {
            case 0:

                // The menu button supplies the Context the dialog needs, since the view holder has
                // none of its own.
                Context context = this.holder.menuButton.getContext();

                // Ask for confirmation first; the confirmed action runs in mode 1
                FeedbackWorkCallback callback = new FeedbackWorkCallback(this.feedback, this.photoClickListener, this.holder);

                DialogUtils.showConfirmDialog(context, callback);
                return Unit.INSTANCE;

            default:

                Long longId = this.feedback.getObrId();
                Unit result;

                // With no obrId nothing is requested and no loading state is shown; Unit is still
                // returned.
                if (longId != null) {

                    long obrId = longId;
                    // Read before the request starts, so the follow-up action gets the row
                    // position at confirmation time; RecyclerView gives NO_POSITION (-1) if the
                    // holder is not bound.
                    int position = this.holder.getBindingAdapterPosition();

                    // The fragment is the FeedbackWorkFragment whose view holds this row; a row
                    // outside a fragment throws IllegalStateException.
                    FeedbackWorkFragment fragment = FragmentManager.findFragment(this.holder.itemView);

                    FeedbackWorkUiHandler handler = fragment.uiHandler;
                    if (handler != null) {
                        handler.setLoadingVisible(true);
                    }

                    FeedbackWorkRequestController controller = fragment.requestController;
                    if (controller != null) {
                        // MultiActionThunk gets the fragment, the captured position and 1;
                        // FeedbackWorkFragmentAction gets the fragment and 2.
                        controller.performHideReviewRequest(obrId, (Function0) new MultiActionThunk(fragment, position, 1), new FeedbackWorkFragmentAction(fragment, 2));
                    }

                    result = Unit.INSTANCE;
                } else {
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }

    /**
     * Argument order (feedback, photoClickListener, holder) selects mode 1.
     */
    public FeedbackWorkCallback(FeedbackMiniUIModel feedback, PhotoClickListener photoClickListener, ViewHolderFeedbackWorkItem holder) {
        this.mode = 1;
        this.feedback = feedback;
        this.photoClickListener = photoClickListener;
        this.holder = holder;
    }

    /**
     * Argument order (holder, feedback, photoClickListener) selects mode 0.
     */
    public FeedbackWorkCallback(ViewHolderFeedbackWorkItem holder, FeedbackMiniUIModel feedback, PhotoClickListener photoClickListener) {
        this.mode = 0;
        this.holder = holder;
        this.feedback = feedback;
        this.photoClickListener = photoClickListener;
    }
}
