/*
 * Modal-button action that shows the dialog fragment from
 * BindPhoneDialogFragment.Companion.newInstance through showDialogFragment, when the held context
 * is a MainActivity. Any other context, or a null one, makes it do nothing. The button data and
 * both callbacks are not used.
 */
package ru.zentevia.core.utils.dialog.customdialog;

import android.content.Context;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.CustomModalButtonData;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindPhoneDialogFragment;

import unnamed.DeferredUnitAction;
import unnamed.ModalButtonAction;

public final class ConnectBankCardWithPhone implements ModalButtonAction {

    public final Context context;

    @Override
    public final void perform(CustomModalButtonData data, DeferredUnitAction onActionSuccess,DeferredUnitAction onActionCancel){
        MainActivity it = null;
        if (this.context instanceof MainActivity) {
            it = (MainActivity)this.context;
        } else {
            it = null;
        }

        if (it != null) {

              // Casting context again gives the same activity object as it, since that object
              // passed the instanceof check above.
              it.showDialogFragment(BindPhoneDialogFragment.Companion.newInstance((MainActivity)this.context));
        }

    }

    public ConnectBankCardWithPhone(Context context) {
        super();
        this.context = context;
    }
}
