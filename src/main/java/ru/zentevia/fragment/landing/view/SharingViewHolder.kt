/*
 * Holder for a sharing item: bind only checks that the view is a SharingView and the item is
 * SharingData. It throws a plain Exception on a mismatch and sets no content.
 */
package ru.zentevia.fragment.landing.view

import android.view.View
import ru.zentevia.fragment.landing.model.SharingData
import ru.zentevia.fragment.landing.model.ViewData

private class SharingViewHolder(
        override var view: View
) : ItemsViewHolder(view) {

    override fun bind(
            action: ViewData,
            actionListener: (ItemsAdapter.ActionType, Any?) -> Boolean
    ) {
        if (view !is SharingView ||
                action !is SharingData
        ) throw Exception()
    }
}
