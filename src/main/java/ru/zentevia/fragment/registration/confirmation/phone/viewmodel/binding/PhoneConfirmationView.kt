/*
 * Contract between the phone confirmation screen and its view model: three callback properties
 * carry user actions out to the view model, and five methods receive the rendered state back.
 */
package ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding

interface PhoneConfirmationView {

    var codeFieldChanged: (code: String) -> Unit
    var confirmationApplied: (code: String) -> Unit
    var recallNewCode: () -> Unit

    fun codeInvalid()
    fun confirmationEnabled(isEnabled: Boolean)
    fun progressBar(isVisible: Boolean)
    fun updatePhoneNumber(formattedPhoneNumber: String)
    fun updateTimer(formattedRemainingTime: String)
}
