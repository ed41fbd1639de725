/*
 * Applies values from restore-account observers to the fragment's UI, with the action code fixed
 * at construction choosing what happens. Code 0 shows a String as an error message through
 * DialogUtils; 1 switches a view's visibility by a Boolean; 2 passes a phone String on to binding
 * member c or calls c.b(); any other code enables or disables the restore-by-phone button.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountFragment;

public final class RestoreAccountCallback implements ValueFunction {
    public final int action;
    public final RestoreAccountFragment fragment;

    public RestoreAccountCallback(RestoreAccountFragment restoreAccountFragment, int action) {
        this.action = action;
        this.fragment = restoreAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                String message = (String) obj;
                RestoreAccountFragment.Companion companion = RestoreAccountFragment.INSTANCE;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                message.getClass();
                RestoreAccountFragment restoreAccountFragment = this.fragment;
                // requireContext throws if the fragment is not attached when the message arrives.
                Context context = restoreAccountFragment.requireContext();
                context.getClass();
                DialogUtils.showErrorMessage$default(dialogUtils, message, context, null, 12);
                return Unit.INSTANCE;
            case 1:
                Boolean it = (Boolean) obj;
                RestoreAccountFragment.Companion companion2 = RestoreAccountFragment.INSTANCE;
                // A true value gives VISIBLE (0) and false gives GONE (8).
                this.fragment.getBinding().d.b.setVisibility(!it.booleanValue() ? 8 : 0);
                break;
            case 2:
                String phone = (String) obj;
                RestoreAccountFragment.Companion companion3 = RestoreAccountFragment.INSTANCE;
                phone.getClass();
                // An empty string calls c.b() instead of passing "" to c.h.
                if (phone.length() > 0) {
                    this.fragment.getBinding().c.h(phone, false);
                    break;
                } else {
                    this.fragment.getBinding().c.b();
                    break;
                }
            // Every code other than 0, 1 and 2 lands here, and a null Boolean throws at getClass.
            default:
                Boolean enabled = (Boolean) obj;
                RestoreAccountFragment.Companion companion4 = RestoreAccountFragment.INSTANCE;
                View buttonRestoreByPhone = this.fragment.getBinding().b;
                enabled.getClass();
                buttonRestoreByPhone.setEnabled(enabled.booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
