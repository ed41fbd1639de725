/*
 * Passes a preformatted remaining-time string to the view's timer display when rendered.
 */
package ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding

class TimerState(
    val formattedTimer: String
) : PhoneConfirmationState() {
    override fun render(view: PhoneConfirmationView) {
        view.updateTimer(formattedTimer)
    }
}
