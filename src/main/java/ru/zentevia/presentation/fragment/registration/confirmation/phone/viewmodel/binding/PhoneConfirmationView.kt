/*
 * Contract for the phone-code confirmation screen. The view receives display updates through its
 * functions and reports user input outward through three assignable callback properties, which
 * whoever binds it must set.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding

interface PhoneConfirmationView {
    fun updateTimer(formattedRemainingTime: String)
    fun updatePhoneNumber(formattedPhoneNumber: String)
    fun confirmationEnabled(isEnabled: Boolean)
    fun codeInvalid()
    fun progressBar(isVisible: Boolean)
    fun setOtpCode(code: String)
    var codeFieldChanged: (String) -> Unit
    var confirmationApplied: (String) -> Unit
    var recallNewCode: () -> Unit
}
