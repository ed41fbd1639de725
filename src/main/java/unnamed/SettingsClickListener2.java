/*
 * Click listener for a settings fragment whose kind picks the action. Kind 0 opens push settings
 * when notifications are enabled, otherwise shows a two-button dialog, and logs a push click in
 * either case. Kind 1 shows the email notification screen through the coordinator and logs an
 * email click. Kind 2 and any other kind send action 5 to the view model.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import ru.zentevia.R;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsFragment;
import ru.zentevia.presentation.fragment.settings.SettingsFragment;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsClickListener2(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                SettingsFragment.Companion companion = SettingsFragment.Companion;
                // NotificationManagerCompat reports whether the app may post notifications at all,
                // so push settings open only when they would have an effect.
                if (NotificationManagerCompat.from(settingsFragment.requireContext()).areNotificationsEnabled()) {
                    NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                    // The getClass calls in this method act only as null checks; their results are
                    // never used.
                    navigationEvent.getClass();
                    PushSettingsFragment.Companion.getClass();
                    NavigationEvent.navigateTo(new PushSettingsFragment());
                } else {
                    DialogUtils dialogUtils = DialogUtils.INSTANCE;
                    Context requireContext = settingsFragment.requireContext();
                    requireContext.getClass();
                    String string = settingsFragment.getString(R.string.settings_label_push);
                    String messageString = settingsFragment.getString(R.string.settings_notification_disabled_desc);
                    messageString.getClass();
                    String negativeString = settingsFragment.getString(R.string.settings_is_not_allowed);
                    String positiveString = settingsFragment.getString(R.string.settings_allow);
                    DialogClickListener3 dialogClickListener3 = new DialogClickListener3(settingsFragment, 10);
                    dialogUtils.getClass();
                    // The not-allowed label is passed before the allow label, together with a
                    // DialogClickListener3 of kind 10, a DismissListener of 9 and a final true.
                    DialogUtils.showTwoButtonDialog(requireContext, string, messageString, negativeString, positiveString, dialogClickListener3, new DismissListener(9), true);
                }
                // This sits after the if/else, so the push click is logged on both paths.
                settingsFragment.getViewModel().trackEvent(AppmetricaEventType.PUSH_CLICK_SETTINGS_SCREEN);
                return;
            // The cast needs the coordinator to be a CommonCoordinatorImpl; any other
            // implementation throws ClassCastException.
            case 1:
                ((CommonCoordinatorImpl) settingsFragment.getCoordinator()).showEmailNotification(false);
                settingsFragment.getViewModel().trackEvent(AppmetricaEventType.EMAIL_CLICK_SETTINGS_SCREEN);
                return;
            // Kind 2 and the default branch both call onAction(5), so they behave the same.
            case 2:
                SettingsFragment.Companion companionForCase2 = SettingsFragment.Companion;
                settingsFragment.getViewModel().onAction(5);
                return;
            default:
                SettingsFragment.Companion companionForDefault = SettingsFragment.Companion;
                settingsFragment.getViewModel().onAction(5);
                return;
        }
    }
}
