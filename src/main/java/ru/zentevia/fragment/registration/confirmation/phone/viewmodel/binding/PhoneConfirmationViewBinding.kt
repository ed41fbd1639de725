/*
 * Connects a view to its view model by pointing the view's three action callbacks at view model
 * methods, and by applying every state passed to the view model's render callback to this view.
 */
package ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding

import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel

fun PhoneConfirmationView.bind(viewModel: PhoneConfirmationViewModel) {

    codeFieldChanged = viewModel::codeChanged
    confirmationApplied = viewModel::codeApplied
    recallNewCode = viewModel::recallNewCode

    viewModel.render = { state -> state.render(this) }
}
