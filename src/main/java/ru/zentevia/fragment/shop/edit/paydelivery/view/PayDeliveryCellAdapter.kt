/*
 * Feeds a fixed list of sections to a RecyclerView, one row per section. The card style is chosen
 * from the group of each section's first entry, and the chosen holder then fills the card with all
 * of that section's entries.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity

class PayDeliveryCellAdapter(
    private val owner: MainActivity?,
    private val items: List<PayDeliverySection>
) : RecyclerView.Adapter<PayDeliveryCellViewHolder>() {

    /**
     * viewType comes from getItemViewType: 0 picks the transparent card layout, and any other
     * value picks the white one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayDeliveryCellViewHolder =
        when (viewType) {
            0 ->
                TranspartentSectionCellViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_paydelivery_transparent_card, parent, false))
            else ->
                WhiteSectionCellViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_paydelivery_white_card, parent, false))
        }

    override fun onViewDetachedFromWindow(holder: PayDeliveryCellViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only the first entry is read, so each section must hold at least one entry. For example,
     * groupId 0 gives type 0 (transparent) and groupId 3 gives type 1 (white).
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position].viewDatas[0]
        return when (item.groupId) {
            0 -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: PayDeliveryCellViewHolder, position: Int) {
        // One holder receives the section's whole entry list, together with its position and the
        // total row count.
        holder.bind(items[position].viewDatas, position, itemCount)
    }
}
