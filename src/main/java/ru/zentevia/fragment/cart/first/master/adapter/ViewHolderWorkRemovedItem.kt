/*
 * Shows a cart work entry marked as removed: its picture, name, type, an unavailable label and a
 * discount badge. Row taps and long presses go to the same Listener that ViewHolderWorkItem uses,
 * keyed by adapter position. There are no count controls, so only item taps and long presses are
 * reported.
 */
package ru.zentevia.fragment.cart.first.master.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.utils.ext.from

class ViewHolderWorkRemovedItem(work: View,
                                listener: ViewHolderWorkItem.Listener
) : RecyclerView.ViewHolder(work) {

    var work: View
    private val discountView: DiscountView
    var workPicture: ImageView
    var workName: TextView
    var workType: TextView
    var workUnavailableLabel: TextView

    init {
        this.work = work
        discountView = R.id.discount from work
        workPicture = R.id.work_removed_picture from this.work
        workName = R.id.work_removed_name_cart from this.work
        workType = R.id.work_removed_type_cart from this.work
        workUnavailableLabel = R.id.removed_work_label from this.work
        // Position is read at tap time, and taps made while the holder has no position are
        // dropped.
        this.work.setOnClickListener {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            listener.onItemClicked(position)
        }
        this.work.setOnLongClickListener {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                // Returning false leaves the long press unconsumed when no position is available;
                // otherwise it is consumed after notifying the listener.
                return@setOnLongClickListener false
            }
            listener.onItemLongClicked(position)
            true
        }
    }

    /**
     * Only a positive discount is drawn; zero or below hides the badge.
     */
    fun setDiscount(discount: Int) {
        if (discount > 0) {
            discountView.setDiscount(discount)
        } else {
            discountView.visibility = View.GONE
        }
    }
}
