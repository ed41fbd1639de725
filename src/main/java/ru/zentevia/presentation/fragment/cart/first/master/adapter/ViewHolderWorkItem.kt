/*
 * Binds one cart item to a RecyclerView row and turns taps on the row, its minus and plus areas
 * and its count label into Listener calls that carry the adapter position. setItemCartWork must
 * run before any click reaches onClick, because onClick reads the stored item with non-null
 * assertions. setItemCartWork sets the increase button's enabled state from stock, and each tap
 * then adjusts it locally before the listener callback. Items whose itemType is "order" skip every
 * stock check.
 */
package ru.zentevia.presentation.fragment.cart.first.master.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.findIn
import ru.zentevia.core.utils.ext.from
import ru.zentevia.core.utils.ext.initClickListener
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.presentation.view.digitclock.CountdownLightView

/**
 * hideWorkPriceLabel is read only in init: when true, the price and the line view are hidden and
 * no long-click listener is registered.
 */
class ViewHolderWorkItem(
    var work: View,
    hideWorkPriceLabel: Boolean,
    private val isBlitz: (crownType: Int?) -> Boolean,
    private val listener: Listener
) : RecyclerView.ViewHolder(work), View.OnClickListener {
    lateinit var workPicture: ImageView
    private val discountView: DiscountView = work.from(R.id.discount)
    lateinit var endWorkPrice: TextView
    lateinit var workName: TextView
    lateinit var workType: TextView
    lateinit var oldWorkPrice: TextView
    lateinit var numCount: TextView
    private lateinit var increaseCountButton: View
    /**
     * onlyOneAvailable and increaseButtons are shown in turn: the panel when stock quantity is
     * exactly 1, the stepper otherwise.
     */
    private val onlyOneAvailable: View
    private val increaseButtons: View
    /**
     * Holds the item from the last setItemCartWork call, and stays null until the first bind;
     * onClick dereferences it with !!, so a click before binding throws.
     */
    private var itemCartWork: ItemCartWork? = null
    private lateinit var overstockError: View
    lateinit var dimensionItem: TextView
    var boxberryContainerAction: View?
    lateinit var boxberryBadgeIcon: ImageView
    lateinit var boxberryBadgeActionText: TextView
    lateinit var actionFinishTimeContainer: LinearLayout
    lateinit var countDownLightView: CountdownLightView
    lateinit var badgeBody: LinearLayout
    lateinit var badgeIcon: ImageView
    lateinit var badgeLabel: TextView

    init {
        workPicture = work.from(R.id.work_picture)
        endWorkPrice = work.from(R.id.end_work_price)
        workName = work.from(R.id.work_name_cart)
        workType = work.from(R.id.work_type_cart)
        oldWorkPrice = work.from(R.id.old_work_price)
        numCount = work.from(R.id.work_count_cart)
        increaseCountButton = work.findIn<View>(R.id.increase_count_button_touch_area).initClickListener(this)
        onlyOneAvailable = work.findIn(R.id.only_one_available_panel)
        increaseButtons = work.findIn(R.id.increase_buttons)
        overstockError = work.findIn(R.id.removed_work_label)
        dimensionItem = work.from(R.id.dimension_title)
        boxberryContainerAction = work.findIn(R.id.boxberry_container_action)
        boxberryBadgeIcon = work.from(R.id.boxberry_badge_icon)
        boxberryBadgeActionText = work.from(R.id.boxberry_badge_action_text)
        actionFinishTimeContainer = work.from(R.id.action_finish_time_container)
        countDownLightView = work.from(R.id.cart_action_finish_time)

        this.badgeBody = work.findViewById(R.id.badge_body)
        this.badgeIcon = work.findViewById(R.id.badge_icon)
        this.badgeLabel = work.findViewById(R.id.badge_label)

        // The root, both touch areas and the count label all share this holder as click listener,
        // and onClick tells them apart by view id.
        work.findIn<View>(R.id.reduce_count_button_touch_area).initClickListener(this)
        work.initClickListener(this)
        numCount.setOnClickListener(this)

        // With hideWorkPriceLabel set, the row ignores long presses.
        if (hideWorkPriceLabel) {
            this.endWorkPrice.visibility = View.GONE
            work.findViewById<View>(R.id.line)?.visibility = View.GONE
        } else {
            work.setOnLongClickListener {
                listener.onItemLongClicked(bindingAdapterPosition)
                true
            }
        }
    }

    /**
     * The clamp below writes num back into the passed ItemCartWork, so the caller's object changes
     * too.
     */
    fun setItemCartWork(work: ItemCartWork) {
        this.itemCartWork = work
        // The strike-through flag is OR-ed in, so any paint flags already set are kept.
        if (work.discount > 0) {
            discountView.setDiscount(work.discount)
            oldWorkPrice.paintFlags = oldWorkPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oldWorkPrice.text = work.oldPrice
            oldWorkPrice.visibility = View.VISIBLE
        } else {
            discountView.visibility = View.GONE
            oldWorkPrice.visibility = View.GONE
        }
        // The overstock label is set before the order early return, so it applies to order items
        // too.
        overstockError.visibility = if (work.overstock) View.VISIBLE else View.GONE
        // Order items skip the stock logic: increase stays enabled, the stepper is shown and the
        // single-item panel is hidden.
        if (isOrder(this.itemCartWork!!)) {
            increaseButtons.visibility = View.VISIBLE
            onlyOneAvailable.visibility = View.GONE
            increaseCountButton.isEnabled = true
            return
        }
        if (this.itemCartWork!!.quantity == 1) {
            increaseButtons.visibility = View.GONE
            onlyOneAvailable.visibility = View.VISIBLE
        } else {
            increaseButtons.visibility = View.VISIBLE
            onlyOneAvailable.visibility = View.GONE
        }
        // Clamp the selected count to the available stock
        if (this.itemCartWork!!.quantity != 0 && this.itemCartWork!!.num >= this.itemCartWork!!.quantity) {
            this.itemCartWork!!.num = this.itemCartWork!!.quantity
            increaseCountButton.isEnabled = false
        } else {
            increaseCountButton.isEnabled = true
        }
        this.itemCartWork?.badge
    }

    /**
     * An item counts as an order only when itemType equals the exact literal "order".
     */
    private fun isOrder(work: ItemCartWork): Boolean = work.itemType == "order"

    override fun onClick(v: View) {
        val position = bindingAdapterPosition
        // Taps arriving while the holder has no adapter position are dropped.
        if (position != RecyclerView.NO_POSITION) {
            when (v.id) {
                R.id.item_work_cart -> listener.onItemClicked(position)
                R.id.reduce_count_button_touch_area -> {
                    // Any reduce leaves room under the stock limit, so increase is re-enabled.
                    // With quantity 1 the stepper is hidden anyway, and with quantity 0 the button
                    // stays as bound.
                    if (!isOrder(itemCartWork!!) && itemCartWork!!.quantity > 1) {
                        increaseCountButton.isEnabled = true
                    }
                    listener.onReduceButtonClick(position)
                }

                R.id.increase_count_button_touch_area -> {
                    // num is read before the listener updates it. With quantity 5 and num 4, this
                    // tap reaches 5, so the button is disabled first.
                    if (!isOrder(itemCartWork!!) && itemCartWork!!.num == itemCartWork!!.quantity - 1) {
                        increaseCountButton.isEnabled = false
                    }
                    listener.onIncreaseButtonClick(position)
                }

                // The dialog is prefilled with the count parsed from the label's current text.
                R.id.work_count_cart -> DialogUtils.showDialogWithNumberInput(
                    v.context, 1000,
                    StringUtils.safeParseInt(numCount.text.toString()),
                    v.context.getString(R.string.cart_items_count_dialog_title), "",
                    v.context.getString(R.string.quantity_label),
                    object : DialogUtils.EditTextNumberListener {
                        override fun onOkClick(number: Int) {
                            // position is the value captured at tap time. With quantity 3 and 5
                            // entered, the listener is sent the current num to keep the count
                            // unchanged, and the message ends with "3."; quantity 0 accepts any
                            // number.
                            if (itemCartWork!!.quantity != 0 && itemCartWork!!.quantity < number) {
                                listener.onCountChangedApplied(itemCartWork!!.num, position)
                                val message = (v.context.getString(R.string.count_max_error_dialog_message)
                                    + " " + itemCartWork!!.quantity + ".")
                                DialogUtils.showSimpleDialog(message, v.context, null, null)
                            } else {
                                listener.onCountChangedApplied(number, position)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Every callback receives the binding adapter position of the row that raised it.
     */
    interface Listener {
        fun onItemClicked(position: Int)
        fun onReduceButtonClick(position: Int)
        fun onIncreaseButtonClick(position: Int)
        fun onCountChangedApplied(count: Int, position: Int)
        fun onItemLongClicked(position: Int)
    }

}
