/*
 * Shows a cart work entry that cannot be delivered: its picture, name, type and a discount badge.
 * It reports only row taps and long presses to the shared ViewHolderWorkItem.Listener by adapter
 * position, since the row offers no count controls or unavailable label.
 */
package ru.zentevia.fragment.cart.first.master.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.utils.ext.from

class ViewHolderWorkUndelivarableItem(work: View,
                                      listener: ViewHolderWorkItem.Listener
) : RecyclerView.ViewHolder(work) {

    var work: View
    private val discountView: DiscountView
    var workPicture: ImageView
    var workName: TextView
    var workType: TextView

    init {
        this.work = work
        discountView = R.id.discount from work
        workPicture = R.id.work_undeliverable_picture from this.work
        workName = R.id.work_undeliverable_name_cart from this.work
        workType = R.id.work_undeliverable_type_cart from this.work
        // The adapter position is checked at tap time, so taps on a holder with no position never
        // reach the listener.
        this.work.setOnClickListener(View.OnClickListener {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@OnClickListener
            }
            listener.onItemClicked(position)
        })
        this.work.setOnLongClickListener(View.OnLongClickListener {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                // Returning false when no position is available leaves the long press unconsumed;
                // otherwise it is consumed.
                return@OnLongClickListener false
            }
            listener.onItemLongClicked(position)
            true
        })
    }

    /**
     * A discount above zero is drawn on the badge; zero or below hides the badge.
     */
    fun setDiscount(discount: Int) {
        if (discount > 0) {
            discountView.setDiscount(discount)
        } else {
            discountView.setVisibility(View.GONE)
        }
    }
}
