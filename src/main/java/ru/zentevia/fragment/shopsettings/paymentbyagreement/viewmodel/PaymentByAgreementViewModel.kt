/*
 * Links the screen's view, model and router. It wires the save handler when built, and load
 * fetches the variants and shows them.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement.viewmodel

import ru.zentevia.fragment.shopsettings.paymentbyagreement.PaymentByAgreementContract

class PaymentByAgreementViewModel(
    val view: PaymentByAgreementContract.View,
    val model: PaymentByAgreementContract.Model,
    val router: PaymentByAgreementContract.Router
) : PaymentByAgreementContract.ViewModel {

    init {
        // Progress is not turned off after saving; the screen is closed once the model calls back.
        view.savePressed = {
            view.progressBar(true)
            model.savePaymentVariants(it) {
                router.close()
            }
        }
    }


    override fun load() {
        view.progressBar(true)
        model.getPaymentVariants {
            view.update(it)
            // Progress is hidden after update, so later progress calls see a filled container.
            view.progressBar(false)
        }
    }
}
