/*
 * Maps a CATALOG_BANNER template to catalog banner view data with an icon URL, a title and a
 * subtitle taken from the params. Each of these falls back to "" when it is missing or not a
 * string.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser

class CatalogBannerParser: TemplateParser {
    override fun parseTemplate(
        template: MainScreenContract.Model.Template,
        actionProvider: ActionProvider,
    ): MainScreenContract.View.ViewData {
        if (template.templateId != MainScreenContract.View.ItemType.CATALOG_BANNER.id) {
            throw RuntimeException("CatalogBannerParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.CATALOG_BANNER.id")
        }
        return MainScreenContract.View.CatalogBannerViewData(
            (template.params["iconUrl"] as? String) ?: "",
            (template.params["title"] as? String) ?: "",
            (template.params["subTitle"] as? String) ?: "",
        ) {
            // Unlike the item-based parsers, the click runs the template's own action and passes
            // it the template params.
            actionProvider.findAction(template.action.id)?.perform(template.params)
        }
    }
}
