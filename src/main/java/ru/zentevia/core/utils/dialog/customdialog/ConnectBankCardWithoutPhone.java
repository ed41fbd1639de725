/*
 * Modal-button action that opens BindCardWebViewFragment through MainActivity.showFragment. It
 * passes the activity and a Bundle holding payment_content = 2. It does nothing unless the held
 * context is a MainActivity. The button data and both deferred callbacks are never used, so
 * callers get no success or cancel signal.
 */
package ru.zentevia.core.utils.dialog.customdialog;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.CustomModalButtonData;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindCardWebViewFragment;

import unnamed.DeferredUnitAction;
import unnamed.ModalButtonAction;

public final class ConnectBankCardWithoutPhone implements ModalButtonAction {

    public final Context context;

    @Override
    public final void perform(CustomModalButtonData data, DeferredUnitAction onActionSuccess,DeferredUnitAction onActionCancel) {
        MainActivity it = null;
        if (this.context instanceof MainActivity) {
            it = (MainActivity)this.context;
        } else {
            it = null;
        }

        if (it != null) {
            MainActivity activity = (MainActivity)this.context;
            Bundle bundle = new Bundle();
            // The fragment's factory receives this bundle together with the activity.
            bundle.putInt("payment_content", 2);
            Unit unit;
            unit = Unit.INSTANCE;

            it.showFragment(BindCardWebViewFragment.Companion.newInstance(activity,bundle));
        }

    }

    public ConnectBankCardWithoutPhone(Context context) {
        super();
        this.context = context;
    }
}
