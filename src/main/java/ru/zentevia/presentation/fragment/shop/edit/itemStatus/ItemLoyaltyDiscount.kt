/*
 * Compound view for entering a loyalty discount percent and showing the resulting price. Each of
 * its four constructors inflates the same layout into itself and looks up the same four children,
 * so those views exist before any property is used. currentDiscountPercent reads and writes the
 * input's text. showDiscountedPrice and newPrice both write the price label, but only
 * showDiscountedPrice changes its visibility. ItemLoyaltyDiscountWatcher calls onDiscountInput
 * once it is registered on the input.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.R

class ItemLoyaltyDiscount : LinearLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal val discountInput: EditText
    internal val titleView: TextView
    internal val hintView: TextView
    private val newPriceView: TextView

    constructor(context: Context) :
            super(context) {
        // Passing this as root attaches the layout's children to this LinearLayout, which lets the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.view_item_loyalty_discount, this);

        discountInput = findViewById(R.id.item_loyalty_discount_input)
        titleView = findViewById(R.id.item_loyalty_discount_title)
        hintView = findViewById(R.id.item_loyalty_discount_hint)
        newPriceView = findViewById(R.id.item_loyalty_discount_updated_price)
    }

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        inflate(getContext(), R.layout.view_item_loyalty_discount, this);

        discountInput = findViewById(R.id.item_loyalty_discount_input)
        titleView = findViewById(R.id.item_loyalty_discount_title)
        hintView = findViewById(R.id.item_loyalty_discount_hint)
        newPriceView = findViewById(R.id.item_loyalty_discount_updated_price)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.view_item_loyalty_discount, this);

        discountInput = findViewById(R.id.item_loyalty_discount_input)
        titleView = findViewById(R.id.item_loyalty_discount_title)
        hintView = findViewById(R.id.item_loyalty_discount_hint)
        newPriceView = findViewById(R.id.item_loyalty_discount_updated_price)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(getContext(), R.layout.view_item_loyalty_discount, this);

        discountInput = findViewById(R.id.item_loyalty_discount_input)
        titleView = findViewById(R.id.item_loyalty_discount_title)
        hintView = findViewById(R.id.item_loyalty_discount_hint)
        newPriceView = findViewById(R.id.item_loyalty_discount_updated_price)
    }

    /**
     * The empty default lets the watcher call it before anyone has assigned a listener.
     */
    var onDiscountInput: (Float) -> Unit = {}

    var minDiscountPercent: Float = 0f
        set(value) {
            field = value
        }

    var objectId: Long = 0L

    /**
     * Empty text reads as 0. Text that is not a number, such as ".", makes toFloat throw. The
     * setter drops the fraction, so 12.9 is written as "12".
     */
    var currentDiscountPercent: Float
        get() {
            return if (discountInput.text.isEmpty()) 0F else discountInput.text.toString().toFloat()
        }
        set(value) {
            discountInput.setText(value.toInt().toString(), TextView.BufferType.EDITABLE)
        }

    /**
     * A percent of 0 hides the price label. Otherwise the label shows the price after the
     * discount, cut to whole units.
     */
    fun showDiscountedPrice(discountPurcent: Int, price: Double) {
        if (discountPurcent == 0) unnamed.ViewUtils2.hide(newPriceView)
        else {
            // Price left after the discount percent, cut to whole units
            val text = String.format(context.getString(R.string.price_future_price), (price * 0.01 * (100 - discountPurcent)).toInt().toString())
            newPriceView.text = text
            unnamed.ViewUtils2.show(newPriceView)
        }
    }

    /**
     * The setter keeps only digits, commas and dots before formatting, so "1 299,50 ₽" becomes
     * "1299,50". It leaves the label's visibility unchanged.
     */
    var newPrice: String = ""
        set(value) {
            field = value
            newPriceView.text = String.format(context.getString(R.string.price_future_price), value.filter { it.isDigit() || it == ',' || it == '.' })
        }
}
