/*
 * Phone-confirmation state for a rejected code: it puts an error message from a string resource on
 * the input layout and disables the back button.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl;

public final class CodeInvalidState extends PhoneConfirmationState {

    public CodeInvalidState() {
        super();
    }

    @Override
    public final void bindView(PhoneConfirmationViewImpl view) {
        view.inputLayout.setError(view.rootView.getContext().getString(2131953954));
        view.backButton.setEnabled(false);
    }

}
