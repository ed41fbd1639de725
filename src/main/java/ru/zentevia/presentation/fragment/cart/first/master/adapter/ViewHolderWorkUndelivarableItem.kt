/*
 * Backs the undeliverable-item cart row: it looks up the picture, name and type views for the
 * adapter to fill. Taps and long presses go to the shared ViewHolderWorkItem.Listener, and
 * setDiscount shows or hides the discount badge. It has no count stepper, price or unavailable
 * label.
 */
package ru.zentevia.presentation.fragment.cart.first.master.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.core.utils.ext.from

class ViewHolderWorkUndelivarableItem(
    var work: View,
    listener: ViewHolderWorkItem.Listener
) : RecyclerView.ViewHolder(work) {
    lateinit var workPicture: ImageView
    private val discountView: DiscountView = work.from(R.id.discount)
    lateinit var workName: TextView
    lateinit var workType: TextView

    init {
        workPicture = work.from(R.id.work_undeliverable_picture)
        workName = work.from(R.id.work_undeliverable_name_cart)
        workType = work.from(R.id.work_undeliverable_type_cart)
        work.setOnClickListener { _ ->
            val pos = bindingAdapterPosition
            // Taps are ignored while the holder has no adapter position.
            if (pos == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            listener.onItemClicked(pos)
        }
        work.setOnLongClickListener {
            val pos = bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) {
                // Returning false leaves the long press unconsumed.
                return@setOnLongClickListener false
            }
            listener.onItemLongClicked(pos)
            true
        }
    }

    /**
     * Zero or a negative value hides the badge.
     */
    fun setDiscount(discount: Int) {
        if (discount > 0) {
            discountView.setDiscount(discount)
        } else {
            discountView.visibility = View.GONE
        }
    }
}
