/*
 * Builds compilation view data from a template. After the id check it reads the title and subtitle
 * and maps each item to a product card. Each card gets its display fields, a click callback and a
 * favourite toggle. A select callback for the whole block performs the template's own action.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser
import ru.zentevia.fragment.newmain.action.convertToLong
import ru.zentevia.fragment.newmain.view.CompilationItemViewData

class CompilationParser : TemplateParser {
    override fun parseTemplate(
        template: MainScreenContract.Model.Template,
        actionProvider: ActionProvider
    ): MainScreenContract.View.ViewData {
        // Passing any other template type throws RuntimeException rather than producing mismatched
        // data.
        if (template.templateId != MainScreenContract.View.ItemType.COMPILATION.id) {
            throw RuntimeException("CompilationParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.COMPILATION.id")
        }
        val title = (template.params["title"] as? String) ?: ""
        val subTitle = (template.params["subTitle"] as? String) ?: ""
        val items = template.items?.map {
            // Each param is cast to one exact type and falls back on a mismatch. A discount sent
            // as an Int or a String becomes 0.0, and a price sent as a number becomes empty text.
            CompilationItemViewData(
                (it.params["urlImagePrev"] as? String)
                    ?: "",
                (it.params["titleGood"] as? String)
                    ?: "",
                (it.params["masterName"] as? String)
                    ?: "",
                (it.params["price"] as? String) ?: "",
                (it.params["forExampleText"] as? String)
                    ?: "",
                (it.params["discount"] as? Double) ?: 0.0,
                (it.params["forExample"] as? Boolean)
                    ?: false,
                (it.params["inFavourite"] as? Boolean)
                    ?: false,
                {
                    // The click uses the item's own action and params. The favourite toggle passes
                    // the objectId and the requested state to favoriteAction. One callback there
                    // is empty, and the other calls revert with the opposite state, so asking for
                    // true reverts the view to false.
                    actionProvider.findAction(it.action.id)?.perform(it.params)
                },
                { inFavorites: Boolean, revert: (Boolean) -> Unit ->
                    actionProvider.favoriteAction(
                        convertToLong(it.params["objectId"]),
                        inFavorites,
                        {},
                        { revert(!inFavorites) }
                    )
                }
            )
        } ?: emptyList()
        // This uses the template's action and params rather than any item's, so selecting the
        // block as a whole is handled separately from card clicks.
        val selectAction: () -> Unit = {
            actionProvider.findAction(template.action.id)?.perform(template.params)
        }
        return MainScreenContract.View.CompilationViewData(
            title,
            subTitle,
            items,
            selectAction
        )
    }
}
