/*
 * Bundles three TopicPageFragment actions behind one Action, chosen by caseIndex. Case 0 returns
 * the fragment's activity, case 1 returns the fragment itself, and any other index invalidates the
 * activity's options menu and returns Unit.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.topic.TopicPageFragment;

public final class TopicPageLambda implements Action {
    public final int caseIndex;
    public final TopicPageFragment target;

    public TopicPageLambda(TopicPageFragment topicPageFragment, int i) {
        this.caseIndex = i;
        this.target = topicPageFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        TopicPageFragment topicPageFragment = this.target;
        switch (i) {
            case 0:
                return topicPageFragment.activity;
            case 1:
                {
                    TopicPageFragment.Companion companion = TopicPageFragment.Companion;
                    return topicPageFragment;
                }
            default:
                {
                    AppCompatActivity activity = topicPageFragment.activity;
                    // Throws NullPointerException here when the activity field is null, before the
                    // menu call.
                    activity.getClass();
                    activity.invalidateOptionsMenu();
                    return Unit.INSTANCE;
                }
        }
    }
}
