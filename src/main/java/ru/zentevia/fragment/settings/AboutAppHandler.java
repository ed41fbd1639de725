/*
 * Turns clicks on the About-app items into calls on a Listener, one method per item. It registers
 * itself as the click listener on the rules, tell-friends and rating items directly. The
 * questions-and-answers item is looked up and wired through NullSafetyView instead. onClick then
 * dispatches by view id.
 */
package ru.zentevia.fragment.settings;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.utils.nullsafety.NullSafetyView;

class AboutAppHandler implements View.OnClickListener {

    interface Listener {

        void onShowRulesClick();

        void onTellFriendsAboutAppClick();

        void onRatingApplicationClick();

        void onQuestionsAndAnswersClick();
    }

    private final Listener listener;

    protected AboutAppHandler (View parent, Listener listener) {
        this.listener = listener;
        parent.findViewById(R.id.live_master_rules_item).setOnClickListener(this);
        parent.findViewById(R.id.tell_friends_item).setOnClickListener(this);
        parent.findViewById(R.id.rating_application_item).setOnClickListener(this);
        // Only this item goes through NullSafetyView; the other three use plain findViewById, so
        // the layout must contain them.
        View questions = NullSafetyView.findViewById(parent, R.id.live_master_questions_and_answers_item);
        NullSafetyView.setOnClickListener(questions, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_master_rules_item:
                listener.onShowRulesClick();
                break;
            case R.id.tell_friends_item:
                listener.onTellFriendsAboutAppClick();
                break;
            case R.id.rating_application_item:
                listener.onRatingApplicationClick();
                break;
            case R.id.live_master_questions_and_answers_item:
                listener.onQuestionsAndAnswersClick();
                break;
            // Clicks from any other view id are ignored.
            default:
                // Nothing to do
        }
    }
}
