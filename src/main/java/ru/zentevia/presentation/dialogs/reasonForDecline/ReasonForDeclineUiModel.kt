package ru.zentevia.presentation.dialogs.reasonForDecline

/**
 * Screen state of the decline-reason dialog as ReasonForDeclineViewModel builds it: string ids of
 * the field hint and the label, and the drawable id of the send button's background.
 */
data class ReasonForDeclineUiModel(
    val reasonHint: Int,
    val reasonText: Int,
    val backgroundResource: Int
)
