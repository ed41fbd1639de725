/*
 * Pairs optional pay-link parameters with an optional pay-link error; nothing stops both being
 * null together.
 */
package ru.zentevia.domain.entity.payment

data class GetPaymentInfoDataEntity(
    val payLinkParams: PayLinkParamsEntity?,
    val payLinkError: PayLinkErrorEntity?,
)
