/*
 * Click listener that opens the profile of a fixed user through the feedback page's activity, then
 * reports an analytics event.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.MainActivity;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import org.koin.java.KoinJavaComponent;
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

        Bundle bundle = new Bundle();
        // The user id travels in the fragment's arguments under the key user_id.
        bundle.putLong("user_id", this.userId);


        ProfileFragment fr = ProfileFragment.newInstance(bundle);
        MainActivity activity = this.uiHandler.activity;

        // getClass null-checks the activity, so a handler without one throws before any fragment
        // is added.
        activity.getClass();
        activity.addFragment(fr);

        // The analytics object is fetched from Koin on each click, and the event is reported only
        // after addFragment returns.
        YandexAnalytics yandexAnalytics = KoinJavaComponent.get(YandexAnalytics.class);

        YandexAnalytics.reportEventWithoutParams(yandexAnalytics, AppmetricaEventType.PROFILE_CLICK_FROM_THE_REVIEW.getEventName());
    }
}
