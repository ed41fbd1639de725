/*
 * Phone-confirmation state that writes a given code into the code input, replacing whatever text
 * it held; the code is fixed when the state is built.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl;

public final class SetOtpCode extends PhoneConfirmationState {

    public final String code;

    public SetOtpCode(String code) {
        super();
        this.code = code;
    }

    @Override
    public final void bindView(PhoneConfirmationViewImpl view) {
        view.codeInput.setText(code);
    }

}
