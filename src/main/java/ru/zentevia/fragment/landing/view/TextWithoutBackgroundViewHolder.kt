/*
 * Binds TextWithoutBackgroundData to a TextWithoutBackgroundView by copying its text. It throws a
 * plain Exception when either the view or the item has another type.
 */
package ru.zentevia.fragment.landing.view

import android.view.View
import ru.zentevia.fragment.landing.model.TextWithoutBackgroundData
import ru.zentevia.fragment.landing.model.ViewData

private class TextWithoutBackgroundViewHolder(
        override var view: View
) : ItemsViewHolder(view) {

    override fun bind(
            action: ViewData,
            actionListener: (ItemsAdapter.ActionType, Any?) -> Boolean
    ) {
        if (view !is TextWithoutBackgroundView ||
                action !is TextWithoutBackgroundData
        ) throw Exception()
        (view as TextWithoutBackgroundView).text = action.text
    }
}
