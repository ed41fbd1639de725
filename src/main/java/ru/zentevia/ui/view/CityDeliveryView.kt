/*
 * A checkbox row for one delivery option. Its price block is shown only while the box is checked,
 * and an optional trash control passes this view to removeAction. The initial text, checked state
 * and removability come from XML attributes, and price reads and writes the input field as a
 * Float.
 */
package ru.zentevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import org.jetbrains.anko.rightPadding

import ru.zentevia.R
import ru.zentevia.utils.ext.dpToPx

class CityDeliveryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val checkBox: CheckBox
    private val priceInput: EditText

    /**
     * This runs with this view when the trash control is tapped; by default it does nothing.
     */
    var removeAction: (view: View) -> Unit = {}

    var text: CharSequence
        get() = checkBox.text
        set(value) {
            checkBox.text = value
        }

    var isChecked: Boolean
        get() = checkBox.isChecked
        set(value) {
            checkBox.isChecked = value
        }

    var price: Float
        get() {
            val value = priceInput.text.toString().trim()
            // Blank input reads as 0; a decimal comma, such as "1,5", is read as a point, and
            // other text that cannot be parsed reads as 0.
            if (value.isEmpty()) {
                return 0f
            }
            return value.replace(',', '.').toFloatOrNull() ?: 0f
        }
        set(value) {
            // Float.toString is used, so 1.5f shows as "1.5" and 2f shows as "2.0".
            priceInput.setText(value.toString())
        }

    init {
        orientation = VERTICAL

        val view = View.inflate(context, R.layout.layout_city_delivery_view, this)
        checkBox = view.findViewById(R.id.checkbox)
        priceInput = view.findViewById(R.id.price_input)
        val priceBlock = view.findViewById<View>(R.id.price_block)

        // The listener keeps the price block's visibility tied to the check state for every later
        // change.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            val visibility = if (isChecked) View.VISIBLE else View.GONE
            priceBlock.visibility = visibility
        }

        // These defaults apply when the view is built without XML attributes: empty text,
        // unchecked and removable.
        var text = ""
        var isChecked = false
        var removable = true
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CityDeliveryView)
            // Styleable indices: 0 = checked, 1 = removable, 2 = text
            text = a.getString(2) ?: ""
            isChecked = a.getBoolean(0, false)
            removable = a.getBoolean(1, true)
            a.recycle()
        }

        // The listener fires only when the state changes, and an unchecked box set to false does
        // not change. So the block is hidden here explicitly, while true reaches the listener and
        // shows it.
        if (!isChecked) {
            priceBlock.visibility = View.GONE
        }
        checkBox.text = text
        checkBox.isChecked = isChecked

        val trash = view.findViewById<View>(R.id.trash)
        // INVISIBLE keeps the trash control's layout space even when the row cannot be removed.
        trash.visibility = if (removable) View.VISIBLE else View.INVISIBLE
        // The right padding is 50dp while trash is shown and 16dp otherwise, so the checkbox text
        // ends before the trash area.
        if (removable) {
            checkBox.rightPadding = context.dpToPx(50f)
        } else {
            checkBox.rightPadding = context.dpToPx(16f)
        }
        // The listener is set even for non-removable rows, but an invisible view receives no taps.
        trash.setOnClickListener { removeAction(this) }
    }

    fun updateCurrencyLabel(label: String) {
        findViewById<TextView>(R.id.price_currency).text = label
    }

}
