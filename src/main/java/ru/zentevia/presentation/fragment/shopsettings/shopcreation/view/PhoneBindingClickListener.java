/*
 * Validates the phone number typed in the fragment. If the number is valid, it clears the field
 * error, shows the progress view and launches the phone-binding coroutine in the fragment's
 * lifecycle scope.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.view;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import ru.zentevia.domain.inputValidator.PhoneNumberValidator;
import ru.zentevia.domain.inputValidator.Validator;

public final class PhoneBindingClickListener implements View.OnClickListener {

    public final PhoneBindingFragment fragment;
    public final View progressView;

    public PhoneBindingClickListener(PhoneBindingFragment fragment, View progressView) {
        super();
        this.fragment = fragment;
        this.progressView = progressView;
    }

    @Override
    public final void onClick(View v) {
        String phone = this.fragment.phoneInput.getText().toString();
        View progressView = this.progressView;
        // The validator is read through getValue and cast to PhoneNumberValidator. The raw text is
        // passed untrimmed.
        Validator.ValidateResult result = ((PhoneNumberValidator) this.fragment.phoneNumberValidator.getValue()).validate(phone);
        if(!result.isValid()) {
            // An invalid number shows the validator's error on the field and returns before the
            // progress view appears.
            this.fragment.phoneInput.setError(result.error);
            return;
        }
        // Clearing the error here removes any message left from an earlier invalid attempt.
        this.fragment.phoneInput.setError(null);
        progressView.setVisibility(View.VISIBLE);
        // The coroutine receives the fragment, the phone string and the progress view.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PhoneBindingFragment$proceedPhoneBinding$1(this.fragment, phone, null, progressView, null));
    }
}
