/*
 * Turns a shop-rules Template whose templateId matches the currency item type into
 * CurrencyViewData. Each field is read from the template's untyped params map, and a missing or
 * wrongly typed value falls back to an empty string, false or 0. Currency entries arrive as a list
 * of maps whose numbers are read as Double and truncated to Int. The change callback built here
 * closes over provider and template, so a later toggle in the view is routed through
 * SwitchLambdaFunction. Any other template is reported to ErrorReporter and yields null.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.parser

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.Model.Template
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.CurrencyItemViewData
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.CurrencyViewData
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ItemType
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider

import unnamed.ErrorReporter
import unnamed.ShopRulesActionFactory
import unnamed.SwitchLambdaFunction
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData

class CurrencyParser : ShopRulesActionFactory {
    override fun create(
        template: Template,
        provider: ShopRulesFragmentActionProvider
    ): ViewData? {

        if (template.templateId == ItemType.CURRENCY.id) {
            val title = template.params["title"] as? String ?: ""
            val checkBoxTitle = template.params["check_box_title"] as? String ?: ""
            val isChecked = template.params["check_box_is_checked"] as? Boolean ?: false
            val hint = template.params["help_message"] as? String ?: ""
            val disabled = template.params["disable_block"] as? Boolean ?: false
            // orEmpty turns a missing or non-list value into an empty list, so no currency rows
            // are built rather than failing.
            val items = (template.params["currency"] as? List<Map<String, Any>>).orEmpty().map {
                // Numbers must be Double to be read: an Int or String id falls back to 0. current
                // is true only when the value truncates to 1, so 1.0 gives true while 0.0, 2.0 or
                // a missing key give false.
                CurrencyItemViewData(
                    name = it["name"] as? String ?: "",
                    id = (it["id"] as? Double)?.toInt() ?: 0,
                    rate = (it["rate"] as? Double)?.toInt() ?: 0,
                    current = (it["current"] as? Double)?.toInt() == 1
                )
            }
            val hideCheckbox = template.params["hide_checkbox"] as? Boolean ?: false
            // onChanged builds a new SwitchLambdaFunction with 10, provider and template on every
            // call and passes it the item id and checked flag.
            return CurrencyViewData(
                title = title,
                checkBoxText = checkBoxTitle,
                checkBoxState = isChecked,
                helpMessage = hint,
                disabled = disabled,
                currency = items,
                hideCheckBox = hideCheckbox,
                onChanged = { id, checked -> SwitchLambdaFunction(10, provider, template).invoke(id, checked) }
            )
        } else {
            ErrorReporter.report("CurrencyParser parse failure! Template ID doesn't equal to ShopRulesFragmentContract.View.ItemType.CURRENCY.id")
            return null
        }
    }
}
