/*
 * Binds one cart work entry to a list row and turns taps on it into Listener calls. The
 * constructor looks up the child views, sends clicks from the row, the count label and the
 * increase and reduce touch areas to onClick, and applies the hide-price option once.
 * setItemCartWork stores the entry and sets the discount badge, the overstock label and whether
 * increasing is allowed, based on quantity and num. onClick reads that stored entry, so an
 * increase, reduce or count tap is only handled after setItemCartWork has run. Count edits go
 * through a number dialog that holds the entry at quantity.
 */
package ru.zentevia.fragment.cart.first.master.adapter

import android.content.DialogInterface
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.findIn
import ru.zentevia.utils.ext.from
import ru.zentevia.utils.ext.initClickListener

/**
 * hideWorkPriceLabel is read only in the constructor. When it is true, the end price and the
 * divider are hidden and no long-press handler is registered on the row.
 */
class ViewHolderWorkItem(
    work: View,
    hideWorkPriceLabel: Boolean,
    private val isBlitz: (shopId: Int) -> Boolean,
    private val listener: Listener
) : RecyclerView.ViewHolder(work), View.OnClickListener {

    var work: View
    private val discountView: DiscountView
    var workPicture: ImageView
    var endWorkPrice: TextView
    var workName: TextView
    var workType: TextView
    var oldWorkPrice: TextView
    var numCount: TextView

    private var increaseCountButton: View
    private val onlyOneAvailable: View
    private val increaseButtons: View
    private var overstockError: View

    /**
     * Null until setItemCartWork runs; the !! reads in setItemCartWork and onClick all depend on
     * that call having happened.
     */
    private var itemCartWork: ItemCartWork? = null

    init {
        this.work = work
        discountView = R.id.discount from work
        workPicture = R.id.work_picture from this.work
        endWorkPrice = R.id.end_work_price from this.work
        workName = R.id.work_name_cart from this.work
        workType = R.id.work_type_cart from this.work
        oldWorkPrice = R.id.old_work_price from this.work
        numCount = R.id.work_count_cart from this.work
        // Kept as a field because its enabled state changes both when binding and on each click;
        // the reduce area needs only its click listener.
        increaseCountButton = (R.id.increase_count_button_touch_area findIn this.work).initClickListener(this)
        val reduceCountButton = R.id.reduce_count_button_touch_area findIn this.work
        reduceCountButton.initClickListener(this)
        onlyOneAvailable = R.id.only_one_available_panel findIn this.work
        increaseButtons = R.id.increase_buttons findIn this.work
        overstockError = R.id.removed_work_label findIn this.work
        this.work.initClickListener(this)
        numCount.setOnClickListener(this)
        if (hideWorkPriceLabel) {
            endWorkPrice.visibility = View.GONE
            val line = this.work.findViewById<View>(R.id.line)
            line?.visibility = View.GONE
        } else {
            this.work.setOnLongClickListener {
                listener.onItemLongClicked(adapterPosition)
                true
            }
        }
    }

    fun setItemCartWork(work: ItemCartWork) {
        itemCartWork = work
        // A discount above zero shows the badge and a struck-through old price; zero or below
        // hides both.
        if (work.discount > 0) {
            discountView.setDiscount(work.discount)
            oldWorkPrice.paintFlags = oldWorkPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oldWorkPrice.text = work.oldPrice
            oldWorkPrice.visibility = View.VISIBLE
        } else {
            discountView.visibility = View.GONE
            oldWorkPrice.visibility = View.GONE
        }
        overstockError.visibility = if (work.overstock) View.VISIBLE else View.GONE

        // Order-type items skip the stock limit: increase stays enabled, the increase buttons are
        // shown and the single-item panel is hidden.
        if(isOrder(itemCartWork!!)) {
            increaseButtons.visibility = View.VISIBLE
            onlyOneAvailable.visibility = View.GONE
            increaseCountButton.isEnabled = true
            return
        }
        // A quantity of 1 swaps the increase buttons for the single-item panel.
        if (itemCartWork!!.quantity == 1) {
            increaseButtons.visibility = View.GONE
            onlyOneAvailable.visibility = View.VISIBLE
        } else {
            increaseButtons.visibility = View.VISIBLE
            onlyOneAvailable.visibility = View.GONE
        }
        // A quantity of 0 sets no limit. With quantity 5, num 7 is clamped to 5 on the entry
        // itself and increase is disabled; num 5 also disables it, and num 3 keeps it enabled.
        if (itemCartWork!!.quantity != 0 && itemCartWork!!.num >= itemCartWork!!.quantity) {
            itemCartWork!!.num = itemCartWork!!.quantity
            increaseCountButton.isEnabled = false
        } else {
            increaseCountButton.isEnabled = true
        }
    }

    private fun isOrder(itemCartWork: ItemCartWork) = itemCartWork.itemType == "order"

    override fun onClick(v: View) {
        // Taps that arrive while the holder has no adapter position are ignored.
        val position = adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        when (v.id) {
            R.id.increase_count_button_touch_area -> {
                if (!isOrder(itemCartWork!!)) {
                    // Disables increase one step early. With quantity 5 and num 4, this tap
                    // reaches 5, so further increases are blocked before the list rebinds. The
                    // listener is told of the tap either way.
                    if (itemCartWork!!.num == itemCartWork!!.quantity - 1) {
                        increaseCountButton.isEnabled = false
                    }
                }
                listener.onIncreaseButtonClick(position)

            }
            R.id.reduce_count_button_touch_area -> {
                if (!isOrder(itemCartWork!!)) {
                    // With quantity above 1, a reduce always leaves room for another increase, so
                    // the button is re-enabled before the listener is called.
                    if (itemCartWork!!.quantity > 1) {
                        increaseCountButton.isEnabled = true
                    }
                }
                listener.onReduceButtonClick(position)
            }
            R.id.item_work_cart -> listener.onItemClicked(position)
            R.id.work_count_cart -> {
                // The dialog is seeded from the label text, not from the stored num.
                val currentCount = StringUtils.safeParseInt(numCount.text.toString())

                DialogUtils.showDialogWithNumberInput(
                    v.context,
                    1000,
                    currentCount,
                    v.context.getString(R.string.cart_items_count_dialog_title),
                    "",
                    v.context.getString(R.string.quantity_label),
                    object : DialogUtils.EditTextNumberListener {
                        override fun onOkClick(number: Int) {
                            // Entered count exceeds the available quantity: keep the current count and notify
                            if (itemCartWork!!.quantity != 0 &&
                                itemCartWork!!.quantity < number
                            ) {
                                // Example: with quantity 3, an input of 5 re-applies the current
                                // num and shows the limit 3. An input of 2, or any input when
                                // quantity is 0, is applied as entered.
                                listener.onCountChangedApplied(itemCartWork!!.num, position)
                                DialogUtils.showInfoMessage(
                                    v.context, "",
                                    "${v.context.getString(R.string.count_max_error_dialog_message)} ${itemCartWork!!.quantity}.",
                                    "OK",
                                    DialogInterface.OnClickListener { _, _ -> }
                                )
                            } else {
                                listener.onCountChangedApplied(number, position)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Every callback receives the adapter position read when the tap happened; the count callback
     * also carries the count to apply.
     */
    interface Listener {
        fun onItemClicked(position: Int)
        fun onItemLongClicked(position: Int)
        fun onIncreaseButtonClick(position: Int)
        fun onReduceButtonClick(position: Int)
        fun onCountChangedApplied(count: Int, position: Int)
    }
}
