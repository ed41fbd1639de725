/*
 * Turns a delivery-provider block template into view data. It first checks the template id, then
 * reads each field from the untyped params map, falling back to a default when a value is missing
 * or has the wrong type. Finally it wraps three action lookups as callbacks. The callbacks capture
 * the provider and the template, so each action is resolved only when the view invokes it, and
 * each receives the full params map.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToLong
import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.shopsettings.securedelivery.ActionProvider
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.TemplateParser

class DeliveryProviderBlockParser: TemplateParser {
    override fun parseTemplate(template: SecureDeliveryFragmentContract.Model.Template, actionProvider: ActionProvider): SecureDeliveryFragmentContract.View.ViewData {
        // Makes a template routed to the wrong parser fail loudly instead of producing a block
        // built entirely from fallbacks.
        if (template.templateId != SecureDeliveryFragmentContract.View.ItemType.DELIVERY_PROVIDER_BLOCK.id) {
            throw RuntimeException("DeliveryProviderBlockParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.DELIVERY_PROVIDER_BLOCK.id")
        }
        // Each safe cast yields the fallback when the key is absent or holds another type; for
        // example, a show_button sent as the string "true" fails the Boolean cast and becomes
        // false.
        val title = template.params["title"] as? String ?: ""
        val subTitle = template.params["sub_title"] as? String ?: ""
        val icon = template.params["icon"] as? String ?: ""
        val buttonLabel = template.params["button_label"] as? String ?: ""
        val showButton = template.params["show_button"] as? Boolean ?: false
        val switchTurnOn = template.params["switch_turn_on"] as? Boolean ?: false
        val switchEnabled = template.params["switch_enabled"] as? Boolean ?: false
        val enabled = template.params["enabled"] as? Boolean ?: false
        val deliveryId = convertToInt(template.params["delivery_id"])
        val priceFromTpl = template.params["price_from_tpl"] as? Boolean ?: false
        val priceTplStatus = template.params["price_tpl_status"] as? Boolean ?: false
        val price = template.params["price"] as? String ?: ""
        val city = template.params["city"] as? String ?: ""
        val cityOrigin = template.params["city_origin"] as? String ?: ""
        // Numeric ids may arrive as Double; convert through Long to drop the fractional part
        val cityId = if ((template.params["city_id"] is Double)) {
            convertToString(convertToLong(template.params["city_id"]))
        } else {
            convertToString(template.params["city_id"])
        }
        val priceHint = template.params["price_hint"] as? String ?: ""
        val pricePlaceholder = template.params["price_placeholder"] as? String ?: ""
        val servicePriceTitle = template.params["service_price_title"] as? String ?: ""
        val citiesRequest = template.params["cities_request"] as? String ?: ""
        val currency = template.params["currency"] as? String ?: ""

        // The action is looked up by id at call time, so if the provider has no action for that id
        // the tap does nothing instead of failing.
        val onEnabled: () -> Unit = {
            val action = actionProvider.findAction(template.action.id)
            action?.perform(template.params)
        }
        val onSwitchOn: () -> Unit = {
            val action = actionProvider.findAction(template.action.switchOnId)
            action?.perform(template.params)
        }
        val onSwitchOff: (id: Int) -> Unit = {
            val action = actionProvider.findAction(template.action.switchOffId)
            action?.perform(template.params)
        }
        // The arguments are positional, so their order must follow the constructor's parameter
        // list; citiesRequest comes before servicePriceTitle and pricePlaceholder here, and
        // swapping two String arguments would still compile.
        val viewData = SecureDeliveryFragmentContract.View.DeliveryProviderBlockViewData(
            title, subTitle, icon, buttonLabel, showButton, switchTurnOn, switchEnabled,
            enabled, deliveryId, priceFromTpl, priceTplStatus, price, city, cityOrigin,
            cityId, priceHint, citiesRequest, servicePriceTitle, pricePlaceholder, currency,
            onEnabled,
            onSwitchOn,
            onSwitchOff
        )
        return viewData
    }
}
