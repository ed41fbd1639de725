/*
 * Routes a template id to the parser registered for it. Each parser is created once along with the
 * factory and reused for every template with that id.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.parser

import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.TemplateParser

class TemplateParserFactory {
    private var parsers: Map<Int, TemplateParser> = mapOf(
        SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_SERVICE.id to SecureDeliveryServiceParser(),
        SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_DIVIDER.id to SecureDeliveryDividerParser(),
        SecureDeliveryFragmentContract.View.ItemType.SAFE_DEAL_SERVICE_OFF.id to SaveDealServiceOffParser(),
        SecureDeliveryFragmentContract.View.ItemType.DELIVERY_PROVIDER_BLOCK.id to DeliveryProviderBlockParser()
    )

    /**
     * Returns null for an id with no registered parser, leaving the caller to decide whether to
     * skip the template or fail.
     */
    fun getTemplateParser(templateId: Int): TemplateParser? {
        return parsers[templateId]
    }
}
