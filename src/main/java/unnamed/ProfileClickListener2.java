package unnamed;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.MainActivity;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageFragment;
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageFragment$onCreateView$2;
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageUiHandler;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;

public final class ProfileClickListener2 implements View.OnClickListener {
    public final FeedbackPageUiHandler uiHandler;

    public final long userId;
    public ProfileClickListener2(final FeedbackPageUiHandler uiHandler, final long userId) {
        this.uiHandler = uiHandler;
        this.userId = userId;
    }

    @Override
    public final void onClick(final View view)
    {
        // The cast requires the handler's listener to be FeedbackPageFragment$onCreateView$2; any
        // other listener throws ClassCastException before navigation.
        FeedbackPageFragment fragment = ((FeedbackPageFragment$onCreateView$2) this.uiHandler.listener).fragment;

        FeedbackPageFragment.Companion companion = FeedbackPageFragment.Companion;
        fragment.getClass();

        Bundle bundle = new Bundle();
        // The profile screen receives the user id under the "user_id" key.
        bundle.putLong("user_id", this.userId);


        ProfileFragment fr = ProfileFragment.newInstance(bundle);
        MainActivity activity = fragment.activity;

        // A null activity throws here, before the fragment is added and before the event is
        // reported.
        activity.getClass();
        activity.addFragment(fr);

        YandexAnalytics yandexAnalytics = (YandexAnalytics) fragment.yandexAnalytics.getValue();

        // The event is sent only after addFragment returns, so a failed navigation reports
        // nothing.
        YandexAnalytics.reportEventWithoutParams(yandexAnalytics, AppmetricaEventType.PROFILE_CLICK_FROM_THE_REVIEW.eventName);
    }
}
