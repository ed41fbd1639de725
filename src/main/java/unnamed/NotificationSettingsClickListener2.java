package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import ru.zentevia.MainActivity;

/**
 * Stands in for the buttons of MainActivity's push-permission prompt. Kind 0 (positive) opens the
 * system notification settings of this app for a result (MainActivity.onActivityResult checks
 * request 1488228); any other kind (negative) only closes the dialog.
 */
public final class NotificationSettingsClickListener2 implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public NotificationSettingsClickListener2(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.activity.getPackageName());
            this.activity.startActivityForResult(intent, 1488228);
        }
        dialog.dismiss();
    }
}
