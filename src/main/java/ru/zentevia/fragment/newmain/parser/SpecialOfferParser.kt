/*
 * Converts a SPECIAL_OFFER template into offer view data. The finish date, its caption and the
 * button text come from the template params. Each template item becomes a work-collection card
 * with an image, a price and a discount. The cards and the offer as a whole each get a callback
 * that performs its own action with its own params.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser
import ru.zentevia.fragment.newmain.action.convertToLong
import ru.zentevia.fragment.newmain.view.WorkCollectionData

class SpecialOfferParser : TemplateParser {
    override fun parseTemplate(template: MainScreenContract.Model.Template, actionProvider: ActionProvider): MainScreenContract.View.ViewData {
        if (template.templateId != MainScreenContract.View.ItemType.SPECIAL_OFFER.id)
            throw RuntimeException("SpecialOfferParser parse failure! " +
                    "Template ID doesn't equal to MainScreenContract.View.ItemType.SPECIAL_OFFER.id")

        // These values pass through as plain strings, and dateFinish is not parsed here. Anything
        // that is not a String becomes empty.
        val dateFinish = template.params["dateFinish"] as? String ?: ""
        val textDateEnd = template.params["textDateEnd"] as? String ?: ""
        val textForButton = template.params["textForButton"] as? String ?: ""


        val items = template.items
        val itemsData = items?.map {
            val imagePrev = it.params["imagePrev"] as? String ?: ""
            // Price is taken only when it is already a String, so a numeric price in the params
            // becomes an empty string.
            val price = it.params["price"] as? String ?: ""

            // Discount is read through convertToLong and then narrowed with toInt, which keeps
            // only the low 32 bits of a value outside the Int range.
            WorkCollectionData(imageUrl = imagePrev, price = price, discount = it.params["discount"].convertToLong().toInt()) {
                actionProvider.findAction(it.action.id)?.perform(it.params)
            }
        } ?: emptyList()

        return MainScreenContract.View.SpecialOfferViewData(
            dateFinish = dateFinish,
            dateFinishTitle = textDateEnd,
            buttonText = textForButton,
            workCollectionItems = itemsData
        ) {
            // An action id with no registered action leaves the offer callback doing nothing.
            actionProvider.findAction(template.action.id)?.perform(template.params)
        }
    }
}
