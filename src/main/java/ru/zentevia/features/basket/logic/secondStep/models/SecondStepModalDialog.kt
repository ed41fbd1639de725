/*
 * Groups the modal dialogs of the second basket step, each nested type implementing ModalDialog.
 * Fixed messages are plain objects, while data classes carry text, an optional button label or
 * saved addresses.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.core.compose_design_system.utils.StringSource

import kotlinx.collections.immutable.ImmutableList
import unnamed.ModalDialog

sealed interface SecondStepModalDialog {

    object ItemUnavailable : ModalDialog

    object ErrorWithPayment : ModalDialog

    object ErrorPaymentIsUnavailable : ModalDialog

    object MasterChangedConditions : ModalDialog

    /**
     * buttonText defaults to null, so only the title is required.
     */
    data class CustomErrorMessageWithNavigate(
        val title: String,
        val buttonText: StringSource? = null
    ) : ModalDialog

    data class CustomMessageError(val message: String) : ModalDialog

    /** Shown on an attempt to delete the pick-up point saved as default. */
    object CannotDeleteDefaultPickupPoint : ModalDialog

    /**
     * Passes the saved addresses as an immutable list for display in a bottom sheet.
     */
    data class ShowSavedAddressesBottomSheet(val addresses: ImmutableList<SavedAddressUIModel>) : ModalDialog


    object HideModalDialog : ModalDialog
}
