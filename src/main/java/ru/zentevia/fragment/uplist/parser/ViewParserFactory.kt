/*
 * Looks up the ViewParser for an item type ID from a fixed table covering the same five types as
 * the template parser factory.
 */
package ru.zentevia.fragment.uplist.parser

import ru.zentevia.fragment.uplist.UplistFragmentContract.View.ItemType

class ViewParserFactory {

    private val parsers : Map<Int, ViewParser> = mapOf(
        ItemType.WORK_PREVIEW.id to WorkPreviewViewParser(),
        ItemType.SERVICE.id to ServiceViewParser(),
        ItemType.TEXT.id to SimpleTextViewParser(),
        ItemType.SPINNER.id to SpinnerViewParser(),
        ItemType.BUTTON.id to ButtonViewParser()
    )

    /**
     * Null when no parser is registered.
     */
    fun getParser(viewType: Int) : ViewParser? = parsers[viewType]
}
