/*
 * Turns a template whose id matches the ACTUAL item type into ActualViewData: a title plus a list
 * of rows. The comma-separated "pattern" param lists row type ids, and each id takes the next one,
 * two or five children of the template in order. A running index shared by all branches tracks
 * which children have been taken. Each cell gets a title, an image URL and a click handler that
 * runs the child's action through the ActionProvider.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser
import ru.zentevia.fragment.newmain.view.ActualItemType
import ru.zentevia.fragment.newmain.view.ActualItemViewData
import ru.zentevia.fragment.newmain.view.FiveActualItemViewData
import ru.zentevia.fragment.newmain.view.OneActualItemViewData
import ru.zentevia.fragment.newmain.view.TwoActualItemViewData

class ActualParser : TemplateParser {
    override fun parseTemplate(
        template: MainScreenContract.Model.Template,
        actionProvider: ActionProvider,
    ): MainScreenContract.View.ViewData {
        // Any other template id throws a RuntimeException instead of producing view data.
        if (template.templateId != MainScreenContract.View.ItemType.ACTUAL.id) {
            throw RuntimeException("ActualParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.COMPILATION.id")
        }
        // A missing or non-string pattern becomes "", which splits into one empty token, so toInt
        // throws NumberFormatException; tokens with spaces such as " 2" fail the same way.
        val pattern = ((template.params["pattern"] as? String) ?: "").split(",").map { it.toInt() }

        // A template with no items list is treated as having no children.
        val children = template.items?.toList() ?: listOf()
        // Position of the first child not yet consumed by the pattern
        var index = 0

        val items = mutableListOf<ActualItemViewData>()
        pattern.forEach { itemTypeId ->
            items.add(
                when (itemTypeId) {
                    ActualItemType.ONE_COUNT_ITEM.id -> {
                        // Throws NoSuchElementException when the pattern asks for more children
                        // than remain.
                        val child = children.drop(index).first()
                        index++
                        OneActualItemViewData(
                            child.params["title"] as? String ?: "",
                            child.params["imageUrl"] as? String ?: ""
                        ) {
                            // The action is looked up on each click, not at parse time; if the
                            // lookup returns null, the click does nothing.
                            actionProvider.findAction(child.action.id)?.perform(child.params)
                        }
                    }
                    ActualItemType.TWO_COUNT_ITEM.id -> {
                        // Throws IndexOutOfBoundsException if fewer than two children remain.
                        val firstChild = children[index]
                        index++
                        val secondChild = children[index]
                        index++
                        TwoActualItemViewData(
                            OneActualItemViewData(
                                firstChild.params["title"] as? String ?: "",
                                firstChild.params["imageUrl"] as? String ?: ""
                            ) {
                                actionProvider.findAction(firstChild.action.id)
                                    ?.perform(firstChild.params)
                            },
                            OneActualItemViewData(
                                secondChild.params["title"] as? String ?: "",
                                secondChild.params["imageUrl"] as? String ?: ""
                            ) {
                                actionProvider.findAction(secondChild.action.id)
                                    ?.perform(secondChild.params)
                            }
                        )
                    }
                    ActualItemType.FIVE_COUNT_ITEM.id -> {
                        // take(5) returns fewer cells without error when fewer than five children
                        // remain, yet index still advances by five. Example: a pattern of ONE,
                        // TWO, FIVE uses child 0, then children 1–2, then children 3–7.
                        val fiveItems = children.asSequence().drop(index).take(5).map {
                            OneActualItemViewData(
                                it.params["title"] as? String ?: "",
                                it.params["imageUrl"] as? String ?: ""
                            ) {
                                actionProvider.findAction(it.action.id)?.perform(it.params)
                            }
                        }.toList()
                        index += 5
                        FiveActualItemViewData(fiveItems)
                    }
                    else -> throw RuntimeException("ActualParser parse failure! Item pattern id must be one of the ActualItemType enum id values")
                }
            )
        }

        // Defaults to "" when the title param is missing or not a string.
        val title = (template.params["title"] as? String) ?: ""
        return MainScreenContract.View.ActualViewData(title, items)
    }
}
