/*
 * Handles the two menu actions on a feedback page. Kind 0 opens a support request prefilled from
 * the page's arguments, and any other kind shows a confirmation dialog for hiding the review. Both
 * return true, so the click counts as handled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.blockContent.BlockContentType;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.feedback.page.FeedbackHideReviewAction;
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageFragment;
import ru.zentevia.presentation.fragment.support.SupportFragment;

public final class FeedbackMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final int kind;
    public final FeedbackPageFragment fragment;

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int kind = this.kind;
        FeedbackPageFragment feedbackPageFragment = this.fragment;
        switch (kind) {
            case 0:
                FeedbackPageFragment.Companion companion = FeedbackPageFragment.Companion;
                Bundle bundle = new Bundle();
                // requireArguments throws if the fragment has no arguments. A missing "feedback"
                // string becomes empty, and a missing "obr_id" becomes 0, sent as the text "0".
                bundle.putString(SupportFragment.PRESET_MESSAGE_ARG, feedbackPageFragment.requireArguments().getString("feedback", ""));
                bundle.putString(SupportFragment.REVIEW_ID_ARG, String.valueOf(feedbackPageFragment.requireArguments().getLong("obr_id")));
                bundle.putInt(SupportFragment.CONTENT_TYPE_ARG, BlockContentType.PURCHASE_FEEDBACK.getId());
                // The support screen also gets the purchase-feedback content type id and a fixed
                // rubric id.
                bundle.putInt(SupportFragment.RUBRIC_ID_ARG, 466);
                Fragment supportFragment = new SupportFragment();
                supportFragment.setArguments(bundle);
                NavigationEvent.navigate(supportFragment);
                return true;
            default:
                FeedbackPageFragment.Companion companion2 = FeedbackPageFragment.Companion;
                Context context = feedbackPageFragment.requireContext();
                // The hide action is handed to the confirmation dialog rather than run here.
                // requireContext throws if the fragment is not attached.
                DialogUtils.showConfirmDialog(context, new FeedbackHideReviewAction(feedbackPageFragment));
                return true;
        }
    }

    public FeedbackMenuItemListener(FeedbackPageFragment feedbackPageFragment, int kind) {
        this.kind = kind;
        this.fragment = feedbackPageFragment;
    }
}
