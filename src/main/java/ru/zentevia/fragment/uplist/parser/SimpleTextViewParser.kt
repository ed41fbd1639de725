/*
 * Builds the module's own TextView, not the Android widget, from SimpleTextData by copying the
 * text and press callback. Any other view-data type is passed to throwCastError.
 */
package ru.zentevia.fragment.uplist.parser

import android.content.Context
import android.view.View
import ru.zentevia.fragment.uplist.UplistFragmentContract
import ru.zentevia.fragment.uplist.view.TextView

internal class SimpleTextViewParser : ViewParser {
    override fun parse(viewData: UplistFragmentContract.View.ViewData, context: Context): View {
        val view = TextView(context)

        if (viewData is UplistFragmentContract.View.SimpleTextData) {
            view.text = viewData.text
            view.onPressed = viewData.onPressed
        } else {
            throwCastError(viewData::class.java, UplistFragmentContract.View.ServiceViewData::class.java)
        }

        return view
    }
}
