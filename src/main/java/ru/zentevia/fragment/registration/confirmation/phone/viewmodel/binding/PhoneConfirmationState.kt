/*
 * Sealed base for the states pushed to the confirmation view; each subclass applies itself to a
 * view through render.
 */
package ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding

sealed class PhoneConfirmationState {
    abstract fun render(view: PhoneConfirmationView)
}
