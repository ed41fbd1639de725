/*
 * Common base for the section card holders, so the adapter can bind any card with one call that
 * takes the section's entries, its position and the row count.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

abstract class PayDeliveryCellViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(
        viewData: List<PayDeliveryFragmentContract.View.ViewData>,
        index: Int, itemsCount: Int
    )
}
