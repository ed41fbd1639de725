package ru.zentevia.features.basket.logic.firstStep.models

import unnamed.ModalDialogState

/**
 * Written from its callers (FistStepBasketViewModel, the first basket step screen and its
 * dialog actions): the modal dialog the first basket step shows. HideModalDialog shows none.
 * A sellerId of Long.MAX_VALUE is the unavailable works group.
 */
sealed interface FirstStepModalDialog : ModalDialogState {

    object HideModalDialog : FirstStepModalDialog

    object DeleteAllWorks : FirstStepModalDialog

    data class DeleteSelectedWorks(val sellerId: Long) : FirstStepModalDialog

    data class DeleteOneWork(val workId: Long, val sellerId: Long) : FirstStepModalDialog

    /** A null workId stands for all the seller's selected unavailable works. */
    data class DeleteUnavailableWork(val workId: Long? = null, val sellerId: Long) : FirstStepModalDialog

    data class ErrorPaymentIsUnavailable(val sellerId: Long) : FirstStepModalDialog

    data class ErrorWithMessage(val message: String) : FirstStepModalDialog
}
