/*
 * Immutable purchase status check result with shop and purchase identifiers.
 */
package ru.zentevia.domain.entity.deal

/**
 * Only date, reviewDialogModal and maskIds may be null.
 */
data class CheckWalletOnePurchaseStatusEntity(
    val status: Int,
    val message: String,
    val date: String?,
    val shopLandingUrl: String,
    val shopUserId: Long,
    val purchaseId: Long,
    val reviewDialogModal: ReviewDialogDataEntity?,
    val forcedText: String,
    val maskIds: List<MaskIdEntity>?
)
