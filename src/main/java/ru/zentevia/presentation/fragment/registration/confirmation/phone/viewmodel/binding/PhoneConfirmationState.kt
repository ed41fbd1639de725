/*
 * Abstract state that applies itself to a phone confirmation view: each subclass pushes its own
 * data in bindView.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding

import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl

abstract class PhoneConfirmationState {
    abstract fun bindView(view: PhoneConfirmationViewImpl)
}
