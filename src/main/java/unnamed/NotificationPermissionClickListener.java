/*
 * Handles clicks for buttons of a PaymentStatusDialog, choosing by the variant fixed at
 * construction which of the dialog's two handlers runs, and each handler call gets the stored flag
 * as a Boolean. Variants 0 and 2 call the primary handler, 1 checks notifications first, and any
 * other value calls the secondary handler.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final int variant;
    public final boolean flag;
    public final PaymentStatusDialog dialog;

    public NotificationPermissionClickListener(PaymentStatusDialog paymentStatusDialog, boolean z, int i) {
        this.variant = i;
        this.dialog = paymentStatusDialog;
        this.flag = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        boolean z = this.flag;
        PaymentStatusDialog paymentStatusDialog = this.dialog;
        switch (i) {
            case 0:
                paymentStatusDialog.primaryClickHandler.invoke(Boolean.valueOf(z));
                return;
            case 1:
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                // While notifications are off, the primary handler is not called;
                // awaitingPermission is set and the app's notification settings screen opens
                // instead. requireContext throws if the dialog is no longer attached.
                if (!NotificationManagerCompat.from(paymentStatusDialog.requireContext()).areNotificationsEnabled()) {
                    paymentStatusDialog.awaitingPermission = true;
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    // From API 26 the platform extra carries the package name; older releases get
                    // the package and uid under the app_package and app_uid keys.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", paymentStatusDialog.requireContext().getPackageName());
                    } else {
                        intent.putExtra("app_package", paymentStatusDialog.requireContext().getPackageName());
                        intent.putExtra("app_uid", paymentStatusDialog.requireContext().getApplicationInfo().uid);
                    }
                    paymentStatusDialog.startActivity(intent);
                    return;
                }
                paymentStatusDialog.primaryClickHandler.invoke(Boolean.valueOf(z));
                return;
            case 2:
                paymentStatusDialog.primaryClickHandler.invoke(Boolean.valueOf(z));
                return;
            default:
                paymentStatusDialog.secondaryClickHandler.invoke(Boolean.valueOf(z));
                return;
        }
    }
}
