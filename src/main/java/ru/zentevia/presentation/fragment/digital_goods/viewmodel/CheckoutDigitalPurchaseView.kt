/*
 * Lists what the checkout view model can ask of its screen: fill the header, item and pay label,
 * toggle the pay button and progress, and register click callbacks.
 */
package ru.zentevia.presentation.fragment.digital_goods.viewmodel

interface CheckoutDigitalPurchaseView {
    fun isDoneEnabled(): Boolean
    fun setDoneEnabled(value: Boolean)
    fun masterHeader(name: String, address: String)
    fun masterHeader(action: () -> Unit)
    fun work(name: String, price: String, fileFormat: String, imageUrl: String)
    fun work(action: () -> Unit)
    fun doneLabel(price: String)
    fun done(action: (String, String) -> Unit)
    fun onNeedOpenRules(action: () -> Unit)
    fun onNeedOpenPrivacyPolicy(action: () -> Unit)
    fun progressBar(isShown: Boolean)
}
