/*
 * Turns a click on the confirmation screen into a view model coroutine, using actionType to choose
 * between submitting the typed code and requesting a new one. Each branch reads the auth variant
 * from the fragment. The phone-binding variant uses phone-specific coroutines fed by the
 * phone_number argument.
 */
package ru.zentevia.presentation.fragment.account.confirmation;

import android.view.View;

import ru.zentevia.common.ext.CoroutineExtKt;

import unnamed.ViewModelScopes;

public final  class ConfirmationButtonClickListener implements View.OnClickListener {

    /**
     * Only 0 is singled out, so every other value, negatives included, acts as resend.
     */
    public final  int actionType;
    public final  AccountConfirmationFragment fragment;

    public ConfirmationButtonClickListener(AccountConfirmationFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 submits the entered code, anything else requests a new one
        switch (actionType) {
            case 0:
                AccountConfirmationFragment.Companion companion = AccountConfirmationFragment.Companion;
                AccountConfirmationViewModel model = this.fragment.getViewModel();
                AuthVariant authVariant = this.fragment.getAuthVariant();
                String code = String.valueOf(this.fragment.getBinding().codeInput.getText());
                // A missing phone_number argument gives an empty string; requireArguments throws
                // IllegalStateException if the fragment has no arguments at all.
                String string$default = this.fragment.requireArguments().getString("phone_number", "");
                model.getClass();
                // Only BINDING_PHONE sends the phone with the code; every other variant submits
                // the code alone.
                if (authVariant == AuthVariant.BINDING_PHONE) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountConfirmationViewModel$onCodeSubmitBindingPhone$1(model, string$default, code, null));
                    return;
                } else {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountConfirmationViewModel$onCodeSubmit$1(model, code, null));
                    return;
                }
            default:
                AccountConfirmationFragment.Companion companion2 = AccountConfirmationFragment.Companion;
                AccountConfirmationViewModel model2 = this.fragment.getViewModel();
                AuthVariant authVariant2 = this.fragment.getAuthVariant();
                String string$default2 = this.fragment.requireArguments().getString("phone_number", "");
                model2.getClass();
                if (authVariant2 == AuthVariant.BINDING_PHONE) {
                    // Both resend paths pass TRUE to isLoadingLiveData before launching; neither
                    // submit path does.
                    model2.isLoadingLiveData.h(Boolean.TRUE);
                    // The phone-binding resend uses launchWithSideEffects instead of a plain
                    // launch and carries the phone from the arguments.
                    CoroutineExtKt.launchWithSideEffects(ViewModelScopes.getViewModelScope(model2), null, null, null, new AccountConfirmationViewModel$resendCodeBindingPhone$1(model2, string$default2, null), 15);
                    return;
                } else {
                    model2.isLoadingLiveData.h(Boolean.TRUE);
                    // Other variants resend without any phone.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.getViewModelScope(model2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountConfirmationViewModel$onResendCode$1(model2, null));
                    return;
                }
        }
    }
}
