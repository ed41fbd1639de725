package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.zzd;
import com.google.android.play.core.review.zzi;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.MainActivity$bottomNavHandler$2$1;
import ru.zentevia.MainActivity$linkHandler$2$1;
import ru.zentevia.MainActivity$linkOpeningHandler$2$1;
import ru.zentevia.MainActivity$loginLogoutHandler$2$1;
import ru.zentevia.MainActivity$presentationHandler$2$1;
import ru.zentevia.core.bottomNav.BottomNavHandler;
import ru.zentevia.core.seo.ExternalLinkHandler;
import ru.zentevia.core.utils.linkHandler.LinkOpeningHandler;
import ru.zentevia.core.utils.payments.PaymentWarningWindowHandler;
import ru.zentevia.presentation.dialogs.loyalty.LoyaltyActivities;
import ru.zentevia.presentation.fragment.feed.adapter.AdultService;
import ru.zentevia.presentation.fragment.main.LoginLogoutHandler;
import ru.zentevia.presentation.fragment.main.PresentationHandler;
import ru.zentevia.presentation.view.LoyaltySaleView;

/**
 * The kind field selects which object invoke builds for the activity. Every call creates a new
 * object, except kind 6, which only writes a setting. Any kind above 11 falls to the default
 * branch.
 */
public final class MainActivityFactory implements NoArgAction2 {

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
        Context applicationContext = mainActivity;
        switch (i) {
            case 0: {
                int flags = MainActivity.STATIC_FLAGS;
                return new PaymentWarningWindowHandler(mainActivity);
            }
            case 1: {
                int flags = MainActivity.STATIC_FLAGS;
                // Falls back to the activity itself when no application context is returned, so
                // the objects below always get a non-null context.
                Context applicationContext2 = applicationContext.getApplicationContext();
                if (applicationContext2 == null) {
                    applicationContext2 = applicationContext;
                }
                return new zzd(new zzi(applicationContext2));
            }
            case 2: {
                int flags = MainActivity.STATIC_FLAGS;
                return AppUpdateManagerFactory.a(applicationContext);
            }
            case 3: {
                int flags = MainActivity.STATIC_FLAGS;
                return new BottomNavHandler(mainActivity, new MainActivity$bottomNavHandler$2$1(mainActivity));
            }
            case 4: {
                int flags = MainActivity.STATIC_FLAGS;
                return new LoginLogoutHandler(mainActivity, new MainActivity$loginLogoutHandler$2$1(mainActivity));
            }
            case 5: {
                int flags = MainActivity.STATIC_FLAGS;
                return new LinkOpeningHandler(mainActivity, new MainActivity$linkOpeningHandler$2$1(mainActivity));
            }
            case 6: {
                int flags = MainActivity.STATIC_FLAGS;
                // This kind has only a side effect: it stores acceptance of adult content and
                // returns Unit instead of a built object.
                mainActivity.getViewModel().settings.storage.putBoolean("adult_content_accepted", true);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = MainActivity.STATIC_FLAGS;
                return new ExternalLinkHandler(mainActivity, androidx.lifecycle.f.a(mainActivity), new MainActivity$linkHandler$2$1(mainActivity));
            }
            case 8: {
                int flags = MainActivity.STATIC_FLAGS;
                return new PresentationHandler(new MainActivity$presentationHandler$2$1(mainActivity), androidx.lifecycle.f.a(mainActivity));
            }
            case 9: {
                int flags = MainActivity.STATIC_FLAGS;
                // findViewById returns null when the layout has no view with this id. In that case
                // this kind returns null, and callers must handle it.
                LoyaltySaleView loyaltySaleView = (LoyaltySaleView) mainActivity.findViewById(R.id.logoImageView);
                if (loyaltySaleView != null) {
                    return new LoyaltyActivities(loyaltySaleView);
                }
                return null;
            }
            case 10: {
                int flags = MainActivity.STATIC_FLAGS;
                return new ContextAction(applicationContext, 1);
            }
            case 11: {
                int flags = MainActivity.STATIC_FLAGS;
                return new AdultService(mainActivity);
            }
            // Returns the navigation host container. The cast passes null through unchanged when
            // the view is absent.
            default: {
                int flags = MainActivity.STATIC_FLAGS;
                return (ViewGroup) mainActivity.findViewById(R.id.nav_host_fragment_activity_main);
            }
        }
    }
}
