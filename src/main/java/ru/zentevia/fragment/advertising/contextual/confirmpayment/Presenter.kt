/*
 * Drives the payment-confirmation screen by loading page data from the Model, then filling the
 * view's packet name, cost, view count and method list before installing a Listener. The progress
 * indicator is shown before loading and hidden on both success and error. A payment click passes
 * the checked method's id, converted to Int, to Model.appendPaymentData.
 */
package ru.zentevia.fragment.advertising.contextual.confirmpayment

import ru.zentevia.fragment.newmain.action.convertToInt

class Presenter(private val model: Model, private val view: ConfirmPaymentView, private val router: Router) {
    fun viewIsReady() {
        view.setProgressViewVisible(true)
        model.getPageData(
            onSuccess = { data ->
                view.setPacketName(data.packName)
                view.setPaymentCost(data.packCost)
                view.setPacketViews(data.quantity)
                view.items = data.paymentMethods
                view.listener = object : Listener {
                    override fun onButtonPaymentClicked() {
                        // A method must be checked when the button is clicked, because with none
                        // checked the !! throws.
                        model.appendPaymentData(view.checkedPaymentMethod!!.id.convertToInt(), {

                        }, {

                        })
                    }

                    // Returns true for every method.
                    override fun onPaymentMethodSwitched(method: PaymentMethod): Boolean {
                        return true
                    }
                }
                view.setProgressViewVisible(false)
            },
            onError = {
                view.setProgressViewVisible(false)
            }
        )
    }
}
