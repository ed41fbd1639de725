/*
 * Phone-confirmation state that only sets whether the back button is enabled, using the flag fixed
 * at construction, and leaves every other view as it is.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl;

public final class ConfirmationState extends PhoneConfirmationState {

    public final boolean enabled;

    public ConfirmationState(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final void bindView(PhoneConfirmationViewImpl view) {
        view.backButton.setEnabled(enabled);
    }

}
