package ru.zentevia.fragment.cart.paypal

/** The bill and token of a PayPal payment result, as OnlineConfirmationStrategy reads them. */
class PayPalMeta {
    var bill: String? = null
    var token: String? = null
}
