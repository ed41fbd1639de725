/*
 * Click listener for the disable-safe-delivery dialog. Each tap launches the dialog's coroutine in
 * the fragment's lifecycle scope, so repeated taps start separate coroutines, and all of them are
 * cancelled when that lifecycle ends.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DisableSafeDeliveryClickListener implements View.OnClickListener {
    public final DisableSafeDeliveryDialogFragment fragment;

    public DisableSafeDeliveryClickListener(DisableSafeDeliveryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int requestCode = DisableSafeDeliveryDialogFragment.requestCode;
        DisableSafeDeliveryDialogFragment fragment = this.fragment;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DisableSafeDeliveryDialogFragment$onCreateView$1$1(fragment, null));
    }
}
