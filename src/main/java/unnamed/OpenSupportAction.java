/*
 * No-argument action that opens the support screen prefilled from one feedback item. It puts the
 * feedback text, the feedback's obrId as a string, a fixed rubric id and the OBJECT_REVIEW content
 * type id into a Bundle. It then attaches that Bundle to a new SupportFragment and hands the
 * fragment to NavigationEvent.navigate.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.blockContent.BlockContentType;
import ru.zentevia.presentation.fragment.support.SupportFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

public final class OpenSupportAction implements NoArgFunction {
    public final int variant;
    public final FeedbackMiniUIModel feedback;

    public OpenSupportAction(FeedbackMiniUIModel feedbackMiniUIModel, int variant) {
        this.variant = variant;
        this.feedback = feedbackMiniUIModel;
    }

    /**
     * The 0 branch and every other variant build the same Bundle, navigate the same way and return
     * Unit.
     */
    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int i = this.variant;
        FeedbackMiniUIModel feedbackMiniUIModel = this.feedback;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                SupportFragment.Companion.getClass();
                bundle.putString(SupportFragment.PRESET_MESSAGE_ARG, feedbackMiniUIModel.getFeedback());
                // The review id is stored as a string, so whoever reads it must use getString, not
                // getInt or getLong.
                bundle.putString(SupportFragment.REVIEW_ID_ARG, String.valueOf(feedbackMiniUIModel.getObrId()));
                // The rubric id is the fixed value 466 for every feedback item.
                bundle.putInt(SupportFragment.RUBRIC_ID_ARG, 466);
                bundle.putInt(SupportFragment.CONTENT_TYPE_ARG, BlockContentType.OBJECT_REVIEW.getId());
                NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                Fragment fragment = new SupportFragment();
                // The arguments are attached before the fragment goes to navigate, so the fragment
                // carries them from the moment navigation receives it.
                fragment.setArguments(bundle);
                navigationEvent.getClass();
                NavigationEvent.navigate(fragment);
                return Unit.INSTANCE;
            default:
                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                Bundle bundle2 = new Bundle();
                SupportFragment.Companion.getClass();
                bundle2.putString(SupportFragment.PRESET_MESSAGE_ARG, feedbackMiniUIModel.getFeedback());
                bundle2.putString(SupportFragment.REVIEW_ID_ARG, String.valueOf(feedbackMiniUIModel.getObrId()));
                bundle2.putInt(SupportFragment.RUBRIC_ID_ARG, 466);
                bundle2.putInt(SupportFragment.CONTENT_TYPE_ARG, BlockContentType.OBJECT_REVIEW.getId());
                NavigationEvent navigationEvent2 = NavigationEvent.INSTANCE;
                Fragment fragment2 = new SupportFragment();
                fragment2.setArguments(bundle2);
                navigationEvent2.getClass();
                NavigationEvent.navigate(fragment2);
                return Unit.INSTANCE;
        }
    }
}
