/*
 * Shows or hides the view's progress bar according to its single visibility flag.
 */
package ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding

class ProgressBarState(
    val isVisible: Boolean
) : PhoneConfirmationState() {
    override fun render(view: PhoneConfirmationView) {
        view.progressBar(isVisible)
    }
}
