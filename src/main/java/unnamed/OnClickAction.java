/*
 * Click listener with two behaviours chosen by mode. Mode 0 treats the target as a
 * CardBindingResultFragment, posts "on_two_step" when twoStep is true or "on_retry_binding"
 * otherwise on its RxBusSession if there is one, then pops the parent fragment back stack. Any
 * other mode treats the target as an AlertDialog and dismisses it only when twoStep is false.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.CardBindingResultFragment;

public final class OnClickAction implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final boolean twoStep;

    /**
     * Parameters come in the order mode, flag, target, unlike the field order.
     */
    public OnClickAction(int i, boolean z, Object obj) {
        this.mode = i;
        this.twoStep = z;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RxBusSession rxBusSession;
        int i = this.mode;
        Object obj = this.target;
        boolean z = this.twoStep;
        switch (i) {
            case 0:
                CardBindingResultFragment cardBindingResultFragment = (CardBindingResultFragment) obj;
                if (z) {
                    rxBusSession = cardBindingResultFragment.getRxBusSession();
                    if (rxBusSession != null) {
                        rxBusSession.post("on_two_step");
                    }
                } else {
                    rxBusSession = cardBindingResultFragment.getRxBusSession();
                    if (rxBusSession != null) {
                        rxBusSession.post("on_retry_binding");
                    }
                }
                // The back stack is popped even when the session is null and no event was posted.
                cardBindingResultFragment.getParentFragmentManager().popBackStack();
                return;
            default:
                AlertDialog alertDialog = (AlertDialog) obj;
                CustomDialogUtils customDialogUtils = CustomDialogUtils.instance;
                // With twoStep true the click leaves the dialog open and does nothing else.
                if (!z) {
                    alertDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
