package ru.zentevia.features.basket.logic.purchaseResult.model

/**
 * Written from its callers (PurchaseResultViewModel, the purchase result screen): the kind of
 * purchase the result screen reports.
 */
enum class TypeOfPurchase {
    ONLINE_PAYMENT,
    BY_AGREEMENT,
    DIGITAL_ITEM,
}
