/*
 * Connects a PhoneConfirmationView and its view model in both directions: the view's input
 * callbacks forward to view-model methods, and rendering flows back.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding

import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel

fun PhoneConfirmationView.bind(viewModel: PhoneConfirmationViewModel) {
    codeFieldChanged = viewModel::codeChanged
    confirmationApplied = viewModel::codeApplied
    recallNewCode = viewModel::recallNewCode
    // Inside the lambda, this is still the view receiver, so each state renders onto the bound
    // view.
    viewModel.setRender { state -> state.render(this) }
}
