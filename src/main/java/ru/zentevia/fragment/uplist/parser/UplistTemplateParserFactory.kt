/*
 * Picks the TemplateParser for an item type ID from a fixed table of five parsers, with one shared
 * instance per type.
 */
package ru.zentevia.fragment.uplist.parser

import ru.zentevia.fragment.uplist.TemplateParser
import ru.zentevia.fragment.uplist.UplistFragmentContract.View

class UplistTemplateParserFactory {

    private val parsers : Map<Int, TemplateParser> = mapOf(
        View.ItemType.WORK_PREVIEW.id to WorkPreviewParser(),
        View.ItemType.SERVICE.id to ServiceParser(),
        View.ItemType.TEXT.id to SimpleTextParser(),
        View.ItemType.SPINNER.id to SpinnerParser(),
        View.ItemType.BUTTON.id to ButtonConfirmParser()
    )

    /**
     * Returns null for an unregistered ID.
     */
    fun getTemplateParser(templateId: Int) = parsers[templateId]
}
