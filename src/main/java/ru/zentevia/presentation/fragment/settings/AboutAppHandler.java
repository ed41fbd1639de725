/*
 * Routes clicks from the settings screen's about-app block. The constructor registers this handler
 * on the rules, tell-friends, rate-app and feedback views, and onClick dispatches on the clicked
 * view's id. Each branch reaches the SettingsFragment through the host, which must be a
 * SettingsAboutAppCallback. It then performs the action (opening a fragment, showing the share
 * dialog or requesting the in-app review flow) and records an analytics event through the
 * fragment's view model.
 */
package ru.zentevia.presentation.fragment.settings;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.rateApp.CommonShareHandler;
import ru.zentevia.core.utils.nullSafety.NullSafetyView;
import ru.zentevia.presentation.fragment.faq.FaqListFragment;
import ru.zentevia.presentation.fragment.rules.RulesFragment;

import unnamed.ClickHost;
import com.google.android.play.core.review.ReviewManager;
import unnamed.ReviewFlowCallback;
import unnamed.ReviewTaskListener;
import unnamed.TaskSuccessListener;

class AboutAppHandler implements View.OnClickListener
{
    public final ClickHost host;

    public AboutAppHandler(View view, ClickHost host)
    {
        this.host = host;

        view.findViewById(R.id.btn_rules)
            .setOnClickListener(this);
        view.findViewById(R.id.tell_your_friends)
            .setOnClickListener(this);
        view.findViewById(R.id.txt_rate_app)
            .setOnClickListener(this);
        // The feedback view goes through NullSafetyView.setOnClickListenerSafe, while the other
        // three findViewById results are dereferenced directly, so those views must exist in the
        // layout.
        NullSafetyView.setOnClickListenerSafe(view.findViewById(R.id.btn_feedback), this);
    }

    @Override
    public void onClick(View view)
    {
        int viewId = view.getId();

        if (viewId == R.id.btn_rules) {
            // This cast assumes the handler was built with a SettingsAboutAppCallback host; any
            // other ClickHost throws ClassCastException here.
            SettingsFragment fragment = ((SettingsAboutAppCallback) this.host).fragment;

            fragment.getMainActivity().addFragment(new RulesFragment());

            fragment.getViewModel().trackEvent(AppmetricaEventType.RULES_CLICK_SETTINGS_SCREEN);
        } else if (viewId == R.id.tell_your_friends) {
            SettingsFragment fragment = ((SettingsAboutAppCallback) this.host).fragment;

            // reload the share targets before showing the dialog
            CommonShareHandler shareHandler = fragment.tellFriendsHandler.shareHandler;
            // Targets are queried again on every click and the adapter is cleared before it is
            // refilled, so the dialog shows current targets without rows left over from earlier
            // clicks.
            shareHandler.shareItems = shareHandler.queryShareTargets();
            shareHandler.adapter.clear();
            shareHandler.adapter.addAll(shareHandler.shareItems);
            shareHandler.dialog.show();

            fragment.getViewModel().trackEvent(AppmetricaEventType.TELL_FRIENDS_CLICK_SETTINGS_SCREEN);
        } else if (viewId == R.id.txt_rate_app) {
            SettingsFragment fragment = ((SettingsAboutAppCallback) this.host).fragment;

            FragmentActivity activity = fragment.requireActivity();

            // The hosting activity must be a MainActivity, which holds the review manager behind
            // getValue().
            MainActivity mainActivity = (MainActivity) activity;
            // requestReviewFlow returns a Task; the success listener wraps a ReviewFlowCallback
            // for the activity, and failure goes to a ReviewTaskListener bound to the same
            // activity. Both run after this method returns.
            Task task = ((ReviewManager) mainActivity.reviewManager.getValue()).requestReviewFlow();
            ReviewFlowCallback callback = new ReviewFlowCallback(mainActivity, 1);
            task.addOnSuccessListener(new TaskSuccessListener(callback, 4));
            task.addOnFailureListener(new ReviewTaskListener(mainActivity));

            // The event is tracked at once, whether or not the review flow later succeeds.
            fragment.getViewModel().trackEvent(AppmetricaEventType.RATE_APP_CLICK_SETTINGS_SCREEN);
        } else if (viewId == R.id.btn_feedback) {
            SettingsFragment fragment = ((SettingsAboutAppCallback) this.host).fragment;

            fragment.getMainActivity().addFragment(new FaqListFragment());

            fragment.getViewModel().trackEvent(AppmetricaEventType.QA_CLICK_SETTINGS_SCREEN);
        }
    }
}
