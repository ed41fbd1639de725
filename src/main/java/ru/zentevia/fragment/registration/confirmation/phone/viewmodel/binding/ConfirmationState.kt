/*
 * Turns the view's confirmation control on or off from its single flag when rendered.
 */
package ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding

class ConfirmationState(
    val isActive: Boolean
) : PhoneConfirmationState() {
    override fun render(view: PhoneConfirmationView) {
        view.confirmationEnabled(isActive)
    }
}
