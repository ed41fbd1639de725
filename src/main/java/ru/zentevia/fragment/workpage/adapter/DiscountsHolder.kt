/*
 * Shows one DiscountItem's discount and starting price in two text views. bind reads the element
 * passed at construction, not the bound position.
 */
package ru.zentevia.fragment.workpage.adapter

import ru.zentevia.common.model.profileEntity.DiscountItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

class DiscountsHolder(itemView: View, val element: DiscountItem) : RecyclerView.ViewHolder(itemView) {
    fun bind() {
        itemView.findViewById<TextView>(R.id.workpage_discounts_amount).text = element.discount
        itemView.findViewById<TextView>(R.id.workpage_discounts_start_from).text = element.price
    }
}
