/*
 * Backs the contract's View with the fragment binding. Each of the five rows passes its taps to a
 * callback supplied by the caller, and setOnClickListener keeps only the latest one. updateState
 * shows or hides each row and its group header from a State whose nullable items decide what is
 * present. progressBar toggles the included progress layout. The class keeps no state beyond the
 * binding.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import androidx.core.view.isGone
import androidx.core.view.isVisible

import ru.zentevia.databinding.FragmentShopRulesSettingsBinding
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesSettingsContract

class ShopRulesSettingsView(private val binding: FragmentShopRulesSettingsBinding) : ShopRulesSettingsContract.View {

    override fun safeDealSettingsSelected(action: () -> Unit) {
        binding.safeDeal.setOnClickListener { action.invoke() }
    }

    override fun digitalGoodsSettingsSelected(action: () -> Unit) {
        binding.digitalGoods.setOnClickListener { action.invoke() }
    }

    override fun payPalSettingsSelected(action: () -> Unit) {
        binding.payPal.setOnClickListener { action.invoke() }
    }

    override fun paymentByAgreementSettingsSelected(action: () -> Unit) {
        binding.paymentByAgreement.setOnClickListener { action.invoke() }
    }

    override fun deliveryByAgreementSettingsSelected(action: () -> Unit) {
        binding.deliveryByAgreement.setOnClickListener { action.invoke() }
    }

    override fun updateState(state: ShopRulesSettingsContract.View.State) {
        // Both groups are reset before any row is handled, because a present item only sets its
        // group visible and never hides it, so resetting later would undo that.
        with(binding) {
            // Groups stay hidden unless at least one of their items is present
            onlinePaymentServices.isGone = true
            // Example: if only paymentByAgreement is non-null, onlinePaymentServices stays gone,
            // otherServices is shown, and that is the only visible row.
            otherServices.isGone = true

            safeDeal.also { view ->
                state.safeDeal?.let { item ->
                    onlinePaymentServices.isVisible = true
                    safeDeal.setTuned(item.isTuned)
                }
                // Set after the let, so a null item only hides the row and leaves its last tuned
                // value as it was.
                view.isGone = state.safeDeal == null
            }

            digitalGoods.also { view ->
                state.digitalGoods?.let { item ->
                    onlinePaymentServices.isVisible = true
                    digitalGoods.setTuned(item.isTuned)
                }
                view.isGone = state.digitalGoods == null
            }

            payPal.also { view ->
                state.payPalSettings?.let { item ->
                    onlinePaymentServices.isVisible = true
                    payPal.setTuned(item.isTuned)
                }
                view.isGone = state.payPalSettings == null
            }

            // The two agreement rows belong to otherServices, not onlinePaymentServices.
            paymentByAgreement.also { view ->
                state.paymentByAgreement?.let { item ->
                    otherServices.isVisible = true
                    paymentByAgreement.setTuned(item.isTuned)
                }
                view.isGone = state.paymentByAgreement == null
            }

            deliveryByAgreement.also { view ->
                state.deliveryByAgreement?.let { item ->
                    otherServices.isVisible = true
                    deliveryByAgreement.setTuned(item.isTuned)
                }
                view.isGone = state.deliveryByAgreement == null
            }
        }
    }

    override fun progressBar(isVisible: Boolean) {
        with(binding.progressBar) {
            // progressBar is an included layout, so its root view is the one shown or hidden.
            root.isVisible = isVisible
        }
    }
}
