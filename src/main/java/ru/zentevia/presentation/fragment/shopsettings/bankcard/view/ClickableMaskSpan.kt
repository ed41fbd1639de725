/*
 * On tap, a span fetches the action for the item's id from the view's action provider and executes
 * it with an empty map. If no action exists for that id, it does nothing.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view

import android.text.style.ClickableSpan
import android.view.View
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.DescriptionMaskItem
import unnamed.ActionExecutor

class ClickableMaskSpan(private val servicesView: AdvancedServicesView, private val item: DescriptionMaskItem): ClickableSpan() {
    override fun onClick(widget: View) {
        val action = AdvancedServicesView.actionProviderOf(servicesView).getAction(item.id)
        if (action != null) {
            ActionExecutor.execute(action, mapOf())
        }
    }
}
