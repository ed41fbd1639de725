/*
 * Builds or looks up one `MainActivity`-bound value each time it is invoked, with `kind` fixed at
 * construction choosing which one. Most kinds create handlers or managers, each paired with a
 * listener bound to the activity. One kind only writes a setting, and others return views. Values
 * 0 to 11 select a specific case; any other value falls through to the nav host lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.MainActivityBottomNavHolder;
import ru.zentevia.MainActivityLinkListener;
import ru.zentevia.MainActivityLinkOpeningListener;
import ru.zentevia.MainActivityLoginCallback;
import ru.zentevia.MainActivityPresentationListener;
import ru.zentevia.core.bottomNav.BottomNavHandler;
import ru.zentevia.core.seo.ExternalLinkHandler;
import ru.zentevia.core.utils.linkHandler.LinkOpeningHandler;
import ru.zentevia.core.utils.payments.PaymentWarningWindowHandler;
import ru.zentevia.presentation.dialogs.loyalty.LoyaltyActivities;
import ru.zentevia.presentation.fragment.feed.adapter.AdultService;
import ru.zentevia.presentation.fragment.main.LoginLogoutHandler;
import ru.zentevia.presentation.fragment.main.PresentationHandler;
import ru.zentevia.presentation.view.LoyaltySaleView;

public final class MainActivityFactory implements Function0 {

    public final int kind;
    public final MainActivity activity;

    public MainActivityFactory(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                return new PaymentWarningWindowHandler(mainActivity);
            }
            case 1: {
                // Falls back to the activity itself when the application context is null.
                Context applicationContext2 = mainActivity.getApplicationContext();
                if (applicationContext2 == null) {
                    applicationContext2 = mainActivity;
                }
                return ReviewManagerFactory.create(applicationContext2);
            }
            case 2: {
                return AppUpdateManagerFactory.create(mainActivity);
            }
            case 3: {
                // Cases 3, 4 and 5 each pair a handler with a holder or listener bound to the same
                // activity.
                return new BottomNavHandler(mainActivity, new MainActivityBottomNavHolder(mainActivity));
            }
            case 4: {
                return new LoginLogoutHandler(mainActivity, new MainActivityLoginCallback(mainActivity));
            }
            case 5: {
                return new LinkOpeningHandler(mainActivity, new MainActivityLinkOpeningListener(mainActivity));
            }
            case 6: {
                // Kind 6 only persists the adult-content flag as true and returns `Unit`; it
                // returns no object.
                mainActivity.getViewModel().getSettings().getPersisted().putBoolean("adult_content_accepted", true);
                return Unit.INSTANCE;
            }
            case 7: {
                // Cases 7 and 8 also receive the activity's `lifecycleScope`, which is cancelled
                // when the activity is destroyed.
                return new ExternalLinkHandler(mainActivity, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), new MainActivityLinkListener(mainActivity));
            }
            case 8: {
                return new PresentationHandler(new MainActivityPresentationListener(mainActivity), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity));
            }
            case 9: {
                // Returns null when the view is absent; if it is present, the cast expects a
                // `LoyaltySaleView`.
                LoyaltySaleView loyaltySaleView = (LoyaltySaleView) mainActivity.findViewById(R.id.logoImageView);
                if (loyaltySaleView != null) {
                    return new LoyaltyActivities(loyaltySaleView);
                }
                return null;
            }
            case 10: {
                return new GlobalLayoutHandler(mainActivity, 1);
            }
            case 11: {
                return new AdultService(mainActivity);
            }
            default: {
                // Also null when the nav host view cannot be found.
                return (ViewGroup) mainActivity.findViewById(R.id.nav_host_fragment_activity_main);
            }
        }
    }
}
