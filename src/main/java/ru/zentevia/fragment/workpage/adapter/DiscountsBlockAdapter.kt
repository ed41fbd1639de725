/*
 * Lists discount tiers, building one holder per item with its DiscountItem fixed at creation.
 */
package ru.zentevia.fragment.workpage.adapter

import ru.zentevia.common.model.profileEntity.DiscountItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

class DiscountsBlockAdapter(val items: List<DiscountItem>) : RecyclerView.Adapter<DiscountsHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountsHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_workpage_discounts, parent, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // getItemViewType returns the position, so viewType is the item index here. With three
        // items, types 0, 1 and 2 each get a holder bound to that item, and holders are not shared
        // across positions.
        val element = items[viewType]
        return DiscountsHolder(view, element)
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: DiscountsHolder, position: Int) = holder.bind()

    override fun getItemViewType(position: Int): Int = position
}
