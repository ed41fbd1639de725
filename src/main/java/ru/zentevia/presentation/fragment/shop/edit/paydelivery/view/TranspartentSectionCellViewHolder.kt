/*
 * A section view holder that rebuilds its LinearLayout of cells on every bind, creating one child
 * view per item through the parser registered for the item's type id.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.view.View
import android.widget.LinearLayout
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser.ViewParserFactory
import unnamed.CellItem
import unnamed.ViewFactory

class TranspartentSectionCellViewHolder(
    view: View
) : PayDeliveryCellViewHolder(view) {

    companion object {}

    private val container: LinearLayout = view.findViewById(R.id.cellContainerView)
    override fun bindSections(items: List<CellItem>) {
        // Clearing first keeps a rebind from stacking the old cells; children are then appended in
        // list order.
        container.removeAllViewsInLayout()
        val factory = ViewParserFactory()
        items.forEach { item ->
            val viewParser = factory.viewParsers.get(item.type.id) as ViewFactory?
            val cellView = viewParser?.createView(item, itemView.context)
            container.addView(cellView)
        }
    }
}
