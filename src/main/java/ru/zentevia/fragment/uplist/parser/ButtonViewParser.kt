/*
 * Builds a ButtonView from ButtonConfirmViewData by copying the label and press callback onto it.
 * Any other view-data type is passed to throwCastError instead of being rendered.
 */
package ru.zentevia.fragment.uplist.parser

import android.content.Context
import android.view.View
import ru.zentevia.fragment.uplist.UplistFragmentContract
import ru.zentevia.fragment.uplist.view.ButtonView

internal class ButtonViewParser : ViewParser {
    override fun parse(viewData: UplistFragmentContract.View.ViewData, context: Context): View {
        val view = ButtonView(context)

        if (viewData is UplistFragmentContract.View.ButtonConfirmViewData) {
            view.label = viewData.label
            view.onPressed = viewData.onPressed
        } else {
            throwCastError(viewData::class.java, UplistFragmentContract.View.ServiceViewData::class.java)
        }

        return view
    }
}
