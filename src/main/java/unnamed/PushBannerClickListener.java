/*
 * Click handling for the purchases screen's push-notification banner: mode 0 is the close action
 * and any other mode is the switch. Closing hides the banner's second layout and logs an analytics
 * event. If the fragment has a request controller, it also stores the close time and a delay value
 * in SettingsPersisted. The switch resets itself, logs its own event, then opens the in-app push
 * settings if notifications are enabled, or the system notification settings if not.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.databinding.FragmentBlitzDealsBinding;
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsFragment;
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment;

public final class PushBannerClickListener implements View.OnClickListener {
    public final int mode;
    public final PurchasesFragment fragment;

    public PushBannerClickListener(PurchasesFragment purchasesFragment, int i) {
        this.mode = i;
        this.fragment = purchasesFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                PurchasesFragment purchasesFragment = this.fragment;
                FragmentBlitzDealsBinding fragmentBlitzDealsBinding = purchasesFragment.binding;
                // The binding can be null once the fragment's view is gone. In that case the UI
                // update is skipped, but logging and persistence still run.
                View view = fragmentBlitzDealsBinding != null ? fragmentBlitzDealsBinding.secondLayout : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                AppMetricaEvent aMEvent = new AppMetricaEvent();
                aMEvent.setEvent(AppmetricaEventType.CLOSE_BLOCK_ENABLE_PUSH_ACTIVE_ORDERS_SCREEN.getEventName());
                AppMetricaReporter.reportEvent(aMEvent);
                if (purchasesFragment.requestController != null) {
                    long time = System.currentTimeMillis();
                    // putLong and putInt take the value first and the key second.
                    SettingsPersisted.persisted.putLong(time, "purchase_notification_banner_show_state");
                    // The first close stores 4. Once a nonzero value is stored, every later close
                    // stores 30.
                    if (SettingsPersisted.persisted.getInt("purchase_notification_closed_time_delay", 0) == 0) {
                        SettingsPersisted.persisted.putInt(4, "purchase_notification_closed_time_delay");
                        return;
                    } else {
                        SettingsPersisted.persisted.putInt(30, "purchase_notification_closed_time_delay");
                        return;
                    }
                }
                return;
            default:
                PurchasesFragment purchasesFragment2 = this.fragment;
                FragmentBlitzDealsBinding fragmentBlitzDealsBinding2 = purchasesFragment2.binding;
                SwitchCompat switchCompat = fragmentBlitzDealsBinding2 != null ? fragmentBlitzDealsBinding2.switchView : null;
                if (switchCompat != null) {
                    // The switch is turned back off at once, and its state plays no part in what
                    // happens next.
                    switchCompat.setChecked(false);
                }
                AppMetricaEvent aMEvent2 = new AppMetricaEvent();
                aMEvent2.setEvent(AppmetricaEventType.CLICK_SWITCH_BLOCK_ENABLE_PUSH_ACTIVE_ORDERS_SCREEN.getEventName());
                AppMetricaReporter.reportEvent(aMEvent2);
                // If notifications are already allowed, the in-app push settings screen opens and
                // no system settings screen is launched.
                if (NotificationManagerCompat.from(purchasesFragment2.requireContext()).areNotificationsEnabled()) {
                    NavigationEvent.INSTANCE.getClass();
                    PushSettingsFragment.Companion.getClass();
                    NavigationEvent.navigateTo(new PushSettingsFragment());
                    return;
                }
                Intent intent = new Intent();
                // API 26 and later have a per-app notification settings screen, chosen with the
                // package extra. Older releases fall back to the app details screen, addressed by
                // a package: URI.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", purchasesFragment2.requireContext().getPackageName());
                } else {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + purchasesFragment2.requireContext().getPackageName()));
                }
                // The settings intent is wrapped in a PendingIntent so it can be launched through
                // the activity's startIntentSenderForResult.
                PendingIntent activity = PendingIntent.getActivity(purchasesFragment2.requireContext(), 0, intent, 201326592);
                ComponentActivity componentActivity = purchasesFragment2.mainActivity;
                // Without a host activity, nothing is launched.
                if (componentActivity != null) {
                    try {
                        componentActivity.startIntentSenderForResult(activity.getIntentSender(), 1488228, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        // SendIntentException is a checked exception. sneakyThrow rethrows it
                        // unchanged without a throws clause, and the outer throw tells the
                        // compiler this branch ends here.
                        throw sneakyThrow(e);
                    }
                    return;
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
