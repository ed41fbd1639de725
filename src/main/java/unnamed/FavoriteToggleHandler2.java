/*
 * Two-argument callback bound to a profile presenter that takes an id as a Long and a flag as a
 * Boolean. Kind 0 passes both to the view's subscription state. Any other kind logs an
 * add-to-favourite analytics event, then passes them to the view's follow state. Both branches
 * return Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.myprofile.presenter.MyProfilePresenter;

public final class FavoriteToggleHandler2 implements Function2 {
    public final int kind;
    public final MyProfilePresenter presenter;

    public FavoriteToggleHandler2(MyProfilePresenter myProfilePresenter, int kind) {
        this.kind = kind;
        this.presenter = myProfilePresenter;
    }

    @Override
    public final Object invoke(Object obj, Object state) {
        int i = this.kind;
        MyProfilePresenter myProfilePresenter = this.presenter;
        // Both values are unboxed before the switch, so a null or wrongly typed argument throws in
        // every kind.
        long longValue = ((Long) obj).longValue();
        boolean booleanValue = ((Boolean) state).booleanValue();
        switch (i) {
            case 0:
                MyProfileView myProfileView = myProfilePresenter.view;
                // A null view skips the update without error.
                if (myProfileView != null) {
                    myProfileView.setSubscriptionState(longValue, booleanValue);
                }
                return Unit.INSTANCE;
            default:
                // The event is reported before the null check on the view, so it is logged even
                // when no view is attached.
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.ADD_TO_FAVORITE_FROM_PROFILE_HISTORY_BLOCK.getId());
                AppMetricaReporter.reportEvent(appMetricaEvent);
                MyProfileView profileView = myProfilePresenter.view;
                if (profileView != null) {
                    profileView.setFollowState(longValue, booleanValue);
                }
                return Unit.INSTANCE;
        }
    }
}
