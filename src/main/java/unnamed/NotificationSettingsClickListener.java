/*
 * Click handler for a NotificationModalDialog whose behaviour is fixed by the type given at
 * construction. Type 0 reports a PUSH_FAV_CLOSE event and then calls W(false, false) on the
 * dialog. Any other type reports PUSH_FAV_BUTTON_CLICK and then, depending on a stored flag,
 * either navigates to PushSettingsFragment or opens the system notification settings for this app.
 * It finishes with the same W call.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import java.util.Objects;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.dialogs.NotificationModalDialog;
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsFragment;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the close path, every other value for the button path.
     */
    public final int type;
    public final NotificationModalDialog dialog;

    public NotificationSettingsClickListener(NotificationModalDialog notificationModalDialog, int i) {
        this.type = i;
        this.dialog = notificationModalDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        NotificationModalDialog notificationModalDialog = this.dialog;
        switch (i) {
            case 0:
                NotificationModalDialog.Companion unused = NotificationModalDialog.Companion;
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.PUSH_FAV_CLOSE.eventName);
                AppMetricaReporter.reportEvent(appMetricaEvent);
                notificationModalDialog.W(false, false);
                return;
            default:
                NotificationModalDialog.Companion unused2 = NotificationModalDialog.Companion;
                AppMetricaEvent appMetricaEvent2 = new AppMetricaEvent();
                appMetricaEvent2.setEvent(AppmetricaEventType.PUSH_FAV_BUTTON_CLICK.eventName);
                AppMetricaReporter.reportEvent(appMetricaEvent2);
                // The flag counts as true when the key has never been stored, so the in-app
                // PushSettingsFragment route is the default.
                if (UserPersisted.persisted.getBoolean("phone_settings_app_notifications", true)) {
                    new CommonRouterImpl(Objects.requireNonNull(notificationModalDialog.requireContext()));
                    NavigationEvent.navigate(new PushSettingsFragment());
                } else {
                    Intent intent = new Intent();
                    // API 26 and later get the package under android.provider.extra.APP_PACKAGE;
                    // below that the same action carries app_package and app_uid extras instead.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", notificationModalDialog.requireActivity().getPackageName());
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", notificationModalDialog.requireActivity().getPackageName());
                        intent.putExtra("app_uid", notificationModalDialog.requireActivity().getApplicationInfo().uid);
                    }
                    // requireActivity above throws if the dialog is not attached, so this branch
                    // only reaches here from an attached dialog.
                    notificationModalDialog.startActivity(intent);
                }
                notificationModalDialog.W(false, false);
                return;
        }
    }
}
