/*
 * Carries required status and message strings, plus an optional list of MaskIdEntity and optional
 * ReviewDialogDataEntity; equality compares all four fields.
 */
package ru.zentevia.domain.entity.payment

import ru.zentevia.domain.entity.loyaltyProgram.MaskIdEntity
import ru.zentevia.domain.entity.requestReview.ReviewDialogDataEntity

data class FinishPaymentDataEntity(
    val status: String,
    val message: String,
    val maskIds: List<MaskIdEntity>?,
    val reviewDialogData: ReviewDialogDataEntity?,
)
