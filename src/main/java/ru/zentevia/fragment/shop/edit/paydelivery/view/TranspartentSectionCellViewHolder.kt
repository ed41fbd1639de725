/*
 * Holds a transparent card and fills its inner LinearLayout with one child view per entry. Each
 * view is produced by the parser that ViewParserFactory returns for the entry's type id.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.view.View
import android.widget.LinearLayout
import ru.zentevia.R
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.parser.ViewParserFactory

internal class TranspartentSectionCellViewHolder(
    view: View
) : PayDeliveryCellViewHolder(view) {
    val innerContainer: LinearLayout

    init {
        innerContainer = view.findViewById(R.id.container)
    }

    override fun bind(
        viewData: List<PayDeliveryFragmentContract.View.ViewData>,
        index: Int,
        itemsCount: Int
    ) {
        var layoutView: View?
        innerContainer.removeAllViewsInLayout()
        // The line above removes the children from any earlier bind, so a recycled card shows only
        // this section's entries.
        val factory = ViewParserFactory()
        viewData.forEach { data ->
            layoutView = factory.getParser(data.type.id)?.parse(
                data, itemView.context
            )
            // Children are added in list order, so the card shows the entries top to bottom as
            // given.
            innerContainer.addView(layoutView)
        }
    }

    companion object {
        var viewType: Int = 0
    }
}
