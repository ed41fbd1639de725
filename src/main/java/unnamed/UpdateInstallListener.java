/*
 * Listens for Play in-app update install state changes and, once the update has been downloaded,
 * shows a two-button dialog built from MainActivity string resources; every other status is
 * ignored.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.dialog.DialogUtils;

public final class UpdateInstallListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public UpdateInstallListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.play.core.listener.StateUpdatedListener
    public final void onStateUpdate(InstallState installState) {
        int i = MainActivity.DEFAULT_INDEX;
        // 11 is InstallStatus.DOWNLOADED in the Play Core library; statuses such as downloading or
        // failed fall through without a dialog.
        if (installState.installStatus() == 11) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            MainActivity mainActivity = this.activity;
            String title = mainActivity.getString(R.string.txt_update_app_title);
            String message = mainActivity.getString(R.string.txt_update_app_msg);
            // A null message string fails here with NullPointerException before any dialog is
            // built.
            message.getClass();
            String positiveText = mainActivity.getString(R.string.text_btn_download);
            String negativeText = mainActivity.getString(R.string.txt_no);
            NotificationSettingsClickListener2 notificationSettingsClickListener2 = new NotificationSettingsClickListener2(mainActivity, 2);
            DialogAction dialogAction = new DialogAction(17);
            dialogUtils.getClass();
            dialogUtils.showTwoButtonDialog(mainActivity, title, message, positiveText, negativeText, notificationSettingsClickListener2, dialogAction, true);
        }
    }
}
