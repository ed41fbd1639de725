/*
 * Checkbox row with a price field and a remove button, inflated from a layout and set up from XML
 * attributes for the label text, the initial checked state and whether the row can be removed. The
 * checkbox change listener is built with the container view, and the container starts hidden when
 * the row is unchecked. Callers read and write the label through text, the price as a Float
 * through price, and the checked state through setChecked.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout

import ru.zentevia.R

import unnamed.AppUiUtils
import unnamed.CheckedChangeHandler
import unnamed.ClickHandler3
import unnamed.SwitchDispatchFunction
import unnamed.ValueFunction

class CityDeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to a SwitchDispatchFunction built with code 23; callers may assign another.
     */
    var removeAction: ValueFunction = SwitchDispatchFunction(23)

    private val priceField: EditText
    @JvmField internal val checkBox: CheckBox

    init {
        orientation = VERTICAL

        val rootView = inflate(context, R.layout.city_delivery_view, this)

        checkBox = rootView.findViewById(R.id.checkBox)

        priceField = rootView.findViewById(R.id.priceField)

        val container = rootView.findViewById<View>(R.id.container)
        checkBox.setOnCheckedChangeListener(CheckedChangeHandler(container, 4))

        // Defaults used when no attributes are given: unchecked, removable, empty text.
        var checked = false
        var deletabe = true
        var text = ""

        attrs?.let {
            val typedAttrs = context.obtainStyledAttributes(it, R.styleable.CityDeliveryView, 0, 0)

            // A missing android:text attribute gives an empty label rather than null.
            text = typedAttrs.getString(R.styleable.CityDeliveryView_android_text) ?: ""
            checked = typedAttrs.getBoolean(R.styleable.CityDeliveryView_checked, false)
            deletabe = typedAttrs.getBoolean(R.styleable.CityDeliveryView_deletable, true)
            // The typed array must be recycled once its values are read.
            typedAttrs.recycle()
        }

        // On a new, unchecked box, setting isChecked to false below is no change, so the listener
        // would not run; the container is therefore hidden here. When checked is true the
        // assignment is a change, and the listener does run.
        if (!checked) {
            container.visibility = View.GONE
        }

        checkBox.text = text
        checkBox.isChecked = checked

        val removeButton = rootView.findViewById<View>(R.id.removeButton)
        // INVISIBLE hides the button but keeps its space in the layout.
        removeButton.visibility = if (deletabe) View.VISIBLE else View.INVISIBLE

        // Right padding keeps the label clear of the remove button: 50 dp when the button is
        // shown, 16 dp otherwise.
        if (deletabe) {
            checkBox.setPadding(0, 0, AppUiUtils.dpToPx(context, 50f), 0)
        } else {
            checkBox.setPadding(0, 0, AppUiUtils.dpToPx(context, 16f), 0)
        }
        removeButton.setOnClickListener(ClickHandler3(this, 27))
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    var text: CharSequence
        get() {
            return checkBox.text
        }
        set(value) {
            checkBox.text = value
        }

    var price: Float
        get() {
            val priceText = this.priceField.text.toString().trim()
            // Blank text reads as 0; a decimal comma is read as a point; other text reads as 0.
            return if (priceText.isEmpty()) 0f else priceText.replace(',', '.').toFloatOrNull() ?: 0f
        }
        set(value) {
            // Writes Float.toString, so 150f shows as "150.0", which the getter reads back as 150.
            this.priceField.setText(value.toString())
        }

    fun setChecked(checked: Boolean) {
        // Runs the checkbox change listener only when the state actually changes.
        checkBox.isChecked = checked
    }
}
