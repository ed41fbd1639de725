/*
 * Marks the entered code as invalid on the view and disables the confirmation control.
 */
package ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding

class CodeInvalidState : PhoneConfirmationState() {
    override fun render(view: PhoneConfirmationView) {
        view.codeInvalid()
        view.confirmationEnabled(false)
    }
}
