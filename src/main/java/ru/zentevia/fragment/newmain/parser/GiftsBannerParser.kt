/*
 * Builds gift banner view data after confirming the template id. It reads the title, subtitle,
 * icon URL and two gradient colors, and attaches a click that performs the template's action.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser

class GiftsBannerParser : TemplateParser {
    override fun parseTemplate(
        template: MainScreenContract.Model.Template,
        actionProvider: ActionProvider
    ): MainScreenContract.View.ViewData {
        if (template.templateId != MainScreenContract.View.ItemType.GIFTS_BANNER.id) {
            throw RuntimeException("GiftsBannerParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.GIFTS_BANNER.id")
        }
        // A missing or non-string color falls back to a fixed hex default, so the gradient has two
        // ends even when the template gives none. The text fields fall back to empty text.
        return MainScreenContract.View.GiftsBannerViewData(
            (template.params["title"] as? String) ?: "",
            (template.params["subTitle"] as? String) ?: "",
            (template.params["iconUrl"] as? String) ?: "",
            (template.params["startColor"] as? String) ?: "#FF9966",
            (template.params["finishColor"] as? String) ?: "#FF5E62",
            {
                // With no matching action, findAction yields null and the click does nothing.
                actionProvider.findAction(template.action.id)?.perform(template.params)
            }
        )
    }
}
