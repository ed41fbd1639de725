/*
 * Passes an already formatted phone number, unchanged, to the view when rendered.
 */
package ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding

class PhoneNumberState(
    val formattedPhoneNumber: String
) : PhoneConfirmationState() {
    override fun render(view: PhoneConfirmationView) {
        view.updatePhoneNumber(formattedPhoneNumber)
    }
}
