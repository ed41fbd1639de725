/*
 * Maps each PaidService to a fixed event name for payment success or failure; both `when`
 * expressions are exhaustive, so a new PaidService constant will not compile until both gain a
 * branch.
 */
@file:JvmName("PaidServiceKt")

package ru.zentevia.presentation.fragment.clubcard.payment

fun getSuccessEventNameByService(service: PaidService): String {
    return when (service) {
        PaidService.TARIFF -> "TARIFF_PAYMENT_SUCCESS"
        PaidService.UPLIST -> "UPLIST_PAYMENT_SUCCESS"
        // The names are not derived from the enum names: CONTEXTUAL adds ADVERTISING and MONEY_BOX
        // drops its underscore.
        PaidService.CONTEXTUAL -> "CONTEXTUAL_ADVERTISING_PAYMENT_SUCCESS"
        PaidService.MONEY_BOX -> "MONEYBOX_PAYMENT_SUCCESS"
    }
}

fun getErrorEventNameByService(service: PaidService): String {
    return when (service) {
        PaidService.TARIFF -> "TARIFF_PAYMENT_ERROR"
        PaidService.UPLIST -> "UPLIST_PAYMENT_ERROR"
        PaidService.CONTEXTUAL -> "CONTEXTUAL_ADVERTISING_PAYMENT_ERROR"
        PaidService.MONEY_BOX -> "MONEYBOX_PAYMENT_ERROR"
    }
}
