package ru.zentevia.presentation.fragment.advertising.confirmPayment

import android.view.View
import ru.zentevia.common.utils.ConvertUtils

/**
 * Builds the payment request from the current screen state, hands it to the fragment's callback
 * and disables the pay button.
 */
class PayButtonClickListener(val fragment: ConfirmPaymentFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.readyCallback?.run {
            // Checkbox states are sent as 1 or 0. A missing checkbox counts as 0.
            val setAutopayment = if (fragment.termsCheckBox?.isChecked == true) 1 else 0
            val saveCard = if (fragment.rulesCheckBox?.isChecked == true) 1 else 0
            val model = presenter.model
            val view = presenter.view as ConfirmPaymentFragment
            val selectedDropdown = view.packDropdown!!.selectedDropdown
            // способ оплаты, выбранный в выпадающем списке
            val method = if (selectedDropdown != null) {
                view.items.map { it as PaymentMethod }.firstOrNull { selectedDropdown.id == it.id }
            } else {
                null
            }
            // Requires a selected dropdown item whose id matches one of view.items.
            // Otherwise the !! throws before onPayClick.
            val paymentMethodId = ConvertUtils.toInt(method!!.id)
            model.fragment.callback.invoke(
                mapOf(
                    "payment_method_id" to paymentMethodId.toString(),
                    "pack_id" to model.packId.toString(),
                    "campaign_id" to model.campaignId.toString(),
                    "set_autopayment" to setAutopayment,
                    "save_card" to saveCard
                )
            )
        }
        // Runs even when readyCallback is null, so the button is disabled on every click. The
        // payment itself starts in the callback; the fragment re-enables the button after a delay.
        fragment.payButton?.isEnabled = false
    }
}
