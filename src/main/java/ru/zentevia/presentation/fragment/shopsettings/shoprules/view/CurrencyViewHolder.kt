/*
 * Binds CurrencyViewData onto a ShopRulesCurrencyView, copying each field and wiring the view's
 * change callback to the data's onChanged. Any other ViewData type is ignored, so the view keeps
 * whatever it was last bound to.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view

import androidx.core.view.isVisible

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.CurrencyViewData

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData

internal class CurrencyViewHolder(
    private val currencyView: ShopRulesCurrencyView
) : ShopRulesFragmentViewHolder(currencyView) {

    override fun bind(data: ViewData) {
        if (data is CurrencyViewData) {
            currencyView.disabled = data.disabled
            currencyView.title = data.title
            currencyView.checkBoxText = data.checkBoxText
            currencyView.setChecked(data.checkBoxState)
            currencyView.hintMessage = data.helpMessage
            currencyView.currencyItems = data.currency
            // A null id from the view is passed as 0, the same default the parser uses for a
            // missing id. Each bind replaces the lambda, so a reused view reports to the latest
            // data.
            currencyView.onChanged = { id, checked -> data.onChanged(id ?: 0, checked) }
            // The checkbox is hidden when hideCheckBox is true and shown otherwise.
            if (data.hideCheckBox) {
                currencyView.checkBox.isVisible = false
            } else {
                currencyView.checkBox.isVisible = true
            }
        }
    }
}
