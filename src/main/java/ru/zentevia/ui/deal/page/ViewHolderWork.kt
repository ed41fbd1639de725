/*
 * Holds one row for an item with no pending change. The views are looked up once in init. build
 * fills them from an EntityItemPurchase, and the adapter loads the picture separately. A tap
 * reports the holder's adapter position to the listener.
 */
package ru.zentevia.ui.deal.page

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.trades.purchases.page.ExclusiveType
import ru.zentevia.server.entities.purchase.get.EntityItemPurchase
import ru.zentevia.core.utils.DiscountView

class ViewHolderWork(convertView: View, clickListener: DealPageWorkAdapter.ViewHolderClickListener?) : RecyclerView.ViewHolder(convertView) {
    val picture: ImageView
    val title: TextView
    val itemType: TextView
    val amount: TextView
    val txtTotal: TextView
    val totalDelivery: TextView
    val price: TextView
    val mDiscountView: DiscountView

    /**
     * A positive discount is passed to the view; zero or a negative value hides it.
     */
    fun setDiscount(discount: Int) {
        if (discount > 0) {
            mDiscountView.setDiscount(discount)
        } else {
            mDiscountView.visibility = View.GONE
        }
    }

    fun build(masterWork: EntityItemPurchase) {
        amount.text = masterWork.num.toString()
        // The total is shown as the raw string, without the label format the changed row uses.
        txtTotal.text = masterWork.totalPrice
        // A null delivery price counts as empty. For example, "150" shows as " + 150", and an
        // empty value clears the text.
        val price = masterWork.deliveryPrice ?: ""
        if (price.isNotEmpty()) {
            totalDelivery.text = " + $price"
        } else {
            totalDelivery.text = ""
        }
        title.text = masterWork.title
        // The item type id is mapped through ExclusiveType to a string resource id.
        val itemTypeModel = ExclusiveType.getExclusiveTypeById(masterWork.type)
        itemType.setText(itemTypeModel.titleId)
        this.price.text = masterWork.price
        setDiscount(masterWork.discount)
    }

    init {
        picture = convertView.findViewById<ImageView>(R.id.work_picture)
        title = convertView.findViewById<TextView>(R.id.text_title)
        itemType = convertView.findViewById<TextView>(R.id.text_item_type)
        amount = convertView.findViewById<TextView>(R.id.text_amount)
        txtTotal = convertView.findViewById<TextView>(R.id.text_total)
        totalDelivery = convertView.findViewById<TextView>(R.id.text_total_delivery)
        price = convertView.findViewById<TextView>(R.id.text_price)
        mDiscountView = convertView.findViewById<DiscountView>(R.id.discount)

        convertView.setOnClickListener {
            // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not bound to an
            // adapter position, so such taps are ignored.
            val clickPosition = adapterPosition
            if (clickPosition >= 0) {
                if (clickListener != null) {
                    clickListener.onClick(clickPosition)
                }
            }
        }
    }
}
