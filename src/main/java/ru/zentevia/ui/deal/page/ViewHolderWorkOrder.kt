/*
 * Binds one purchase item to a list row that shows its title, a purchase-type label and a
 * quantity. Row taps go to the adapter's listener by the row's current position.
 */
package ru.zentevia.ui.deal.page

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.server.entities.purchase.get.EntityItemPurchase

class ViewHolderWorkOrder(convertView: View, listener: DealPageWorkAdapter.ViewHolderClickListener?) : RecyclerView.ViewHolder(convertView) {

    val picture: ImageView
    val title: TextView
    val itemType: TextView
    val amount: TextView

    init {
        picture = convertView.findViewById(R.id.work_picture) as ImageView
        title = convertView.findViewById(R.id.text_title) as TextView
        itemType = convertView.findViewById(R.id.text_item_type) as TextView
        amount = convertView.findViewById(R.id.text_amount) as TextView
        convertView.setOnClickListener {
            // adapterPosition is NO_POSITION (-1) while the row is unbound or being removed, so
            // taps in that state are dropped instead of being sent with a bad index.
            val position = adapterPosition
            if (position >= 0) {
                listener?.onClick(position)
            }
        }
    }

    fun build(item: EntityItemPurchase, purchaseType: Int) {
        title.text = item.title
        // purchaseType is used directly as an index into the purchase_type string array, so it
        // must lie within that array's bounds or the lookup throws.
        itemType.text = itemView.context.resources.getStringArray(R.array.purchase_type)[purchaseType]
        amount.text = "${item.num}"
    }
}
