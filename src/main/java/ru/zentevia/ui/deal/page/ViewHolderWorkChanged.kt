/*
 * Holds one row for an item whose terms have a pending change. build first fills the views with
 * the item's current values. applyChangedTerms then overrides the amount and the total with the
 * changed values and shows the old ones struck through beside them. Old-value views for parts that
 * did not change are hidden. Views are found once when the holder is constructed.
 */
package ru.zentevia.ui.deal.page

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.trades.purchases.page.ExclusiveType
import ru.zentevia.server.entities.purchase.get.EntityChangedItem
import ru.zentevia.server.entities.purchase.get.EntityItemPurchase

class ViewHolderWorkChanged(convertView: View, clickListener: DealPageWorkAdapter.ViewHolderClickListener?) : RecyclerView.ViewHolder(convertView) {
    val picture: ImageView = convertView.findViewById(R.id.work_picture)
    val title: TextView = convertView.findViewById(R.id.text_title)
    val itemType: TextView = convertView.findViewById(R.id.text_item_type)
    val amount: TextView = convertView.findViewById(R.id.text_amount)
    val txtTotal: TextView = convertView.findViewById(R.id.text_total)
    val totalDelivery: TextView = convertView.findViewById(R.id.text_total_delivery)
    val price: TextView = convertView.findViewById(R.id.text_price)
    val amountOld: TextView = convertView.findViewById(R.id.text_amount_old)
    val totalOld: TextView = convertView.findViewById(R.id.text_total_old)
    val totalOldDelivery: TextView = convertView.findViewById(R.id.text_total_old_delivery)

    fun build(masterWork: EntityItemPurchase, changedItem: EntityChangedItem) {
        amount.text = masterWork.num.toString()
        // The total is wrapped in the total_price_plus_label format, and the old total uses the
        // same format, so the two compare as shown.
        txtTotal.text = itemView.context.getString(R.string.total_price_plus_label, masterWork.totalPrice)
        totalDelivery.text = masterWork.deliveryPrice
        title.text = masterWork.title
        val itemTypeModel = ExclusiveType.getExclusiveTypeById(masterWork.type)
        itemType.setText(itemTypeModel.titleId)
        price.text = masterWork.price

        applyChangedTerms(masterWork, changedItem)
    }

    private fun applyChangedTerms(masterWork: EntityItemPurchase, changedItem: EntityChangedItem) {
        // Example: num 2 changed to 3 shows a struck-through "2" next to "3". Equal counts hide
        // the old amount.
        if (masterWork.num != changedItem.num) {
            applyChangedAmountCount(masterWork, changedItem)
        } else {
            amountOld.visibility = View.GONE
        }

        // Compares the shown old total with the shown new total. The struck-through old value and
        // the new total use totalPrice and changedItem.price.
        if (itemView.context.getString(R.string.total_price_plus_label, masterWork.totalPrice) !=
            itemView.context.getString(R.string.total_price_plus_label, changedItem.price)) {
            applyChangedPrice(masterWork, changedItem)
        } else {
            // Hidden explicitly because holders are reused; the other branch sets these views
            // VISIBLE again, so each bind fully decides their state.
            totalOld.visibility = View.GONE
            totalOldDelivery.visibility = View.GONE
        }
    }

    private fun applyChangedAmountCount(masterWork: EntityItemPurchase, changedItem: EntityChangedItem) {
        amountOld.visibility = View.VISIBLE
        // Assigning the flag replaces any other paint flags on the view with strike-through alone.
        amountOld.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        amountOld.text = masterWork.num.toString()

        amount.text = changedItem.num.toString()
    }

    private fun applyChangedPrice(masterWork: EntityItemPurchase, changedItem: EntityChangedItem) {
        totalOld.visibility = View.VISIBLE
        totalOldDelivery.visibility = View.VISIBLE

        totalOld.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        totalOld.text = itemView.context.getString(R.string.total_price_plus_label, masterWork.totalPrice)
        totalOldDelivery.text = masterWork.deliveryPrice
        // The new total overrides the current-value text that build set a moment earlier.
        txtTotal.text = itemView.context.getString(R.string.total_price_plus_label, changedItem.price)
    }

    init {

        convertView.setOnClickListener {
            val clickPosition = adapterPosition
            // Skips unbound positions and a null listener.
            if (clickPosition >= 0) clickListener?.onClick(clickPosition)
        }
    }
}
