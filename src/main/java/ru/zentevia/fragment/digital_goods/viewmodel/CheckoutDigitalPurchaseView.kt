/*
 * Describes the purchase screen for the view model: the lambda overloads take click handlers, and
 * the value overloads take the text and image to show.
 */
package ru.zentevia.fragment.digital_goods.viewmodel

interface CheckoutDigitalPurchaseView {

    fun progressBar(isShown: Boolean)

    fun masterHeader(action: () -> Unit)

    fun masterHeader(name: String, address: String)

    fun work(action: () -> Unit)

    fun work(name: String, price: String, fileFormat: String, imageUrl: String?)

    fun done(action: (phone: String, email: String) -> Unit)

    fun doneLabel(price: String)

    var isDoneEnabled: Boolean

}
