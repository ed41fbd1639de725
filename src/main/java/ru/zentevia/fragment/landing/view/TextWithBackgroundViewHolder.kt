/*
 * Binds TextWithBackgroundData to a TextWithBackgroundView by copying its text. It throws a plain
 * Exception if either type does not match.
 */
package ru.zentevia.fragment.landing.view

import android.view.View
import ru.zentevia.fragment.landing.model.TextWithBackgroundData
import ru.zentevia.fragment.landing.model.ViewData

private class TextWithBackgroundViewHolder(
        override var view: View
) : ItemsViewHolder(view) {

    override fun bind(
            action: ViewData,
            actionListener: (ItemsAdapter.ActionType, Any?) -> Boolean
    ) {
        // action smart-casts after this check because it is a parameter; view is an overridable
        // var property, so it needs the explicit cast below.
        if (view !is TextWithBackgroundView ||
                action !is TextWithBackgroundData
        ) throw Exception()
        (view as TextWithBackgroundView).text = action.text
    }
}
