package ru.zentevia.utils

/**
 * Типы принимаемых средств для оформления онлайн-продажи товара.
 */
enum class OnlineSaleType {
    /**
     * Принимается банковская карта.
     */
    BankCard,

    /**
     * Принимается PayPal.
     */
    PayPal
}
