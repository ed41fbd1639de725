/*
 * Holds a white card and rebuilds its inner LinearLayout on every bind, adding one view per entry
 * of the section in list order. Each view is made by the parser that ViewParserFactory picks for
 * the entry's type id.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.view.View
import android.widget.LinearLayout
import ru.zentevia.R
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.parser.ViewParserFactory

internal class WhiteSectionCellViewHolder(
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
        // The earlier children were cleared just before this, so a recycled card keeps no old
        // rows; a new factory is created on each bind.
        val factory = ViewParserFactory()
        viewData.forEach { data ->
            layoutView = factory.getParser(data.type.id)?.parse(
                data, itemView.context
            )
            innerContainer.addView(layoutView)
        }
    }
}
