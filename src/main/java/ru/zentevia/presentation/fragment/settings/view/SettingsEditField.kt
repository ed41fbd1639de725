/*
 * A settings row that shows a title, a current value and a hint, and expands on click into one or
 * two text inputs. The init block inflates the layout, finds the child views, applies the XML
 * attributes, picks a background from whether a current value exists and installs the click
 * toggle. Setting currentValue keeps the background, the hint text and the value's visibility in
 * step. getNewValue and getAdditionalValue return input only while that input is shown.
 * collapseListener hears true on expand and false on collapse, and clearing expandable makes
 * clicks do nothing.
 */
package ru.zentevia.presentation.fragment.settings.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import ru.zentevia.R
import unnamed.dpToPx
import unnamed.textLength

class SettingsEditField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var emptyHint: String = ""
    private var filledHint: String = ""
    @JvmField var expandable: Boolean = true
    var collapseListener: (Boolean) -> Unit = {}
    @JvmField val currentValueView: TextView
    val newValueInput: EditText
    val additionalValueInput: EditText
    private val hintView: TextView
    var withAdditionalField: Boolean = false

    var currentValue: String
        get() = currentValueView.text.toString()
        set(value) {
            // The ripple background is applied only when going from empty to non-empty text, e.g.
            // "" to "abc". An empty value always gets the fixed colour, and replacing one
            // non-empty value with another leaves the background as it is.
            if (currentValueView.text.isEmpty() && value.textLength() > 0)
                setSelectableBackground()
            else if (value.textLength() == 0)
                setBackgroundColor(Color.parseColor("#DBFFEA"))

            if (value.textLength() > 0) {
                currentValueView.visibility = View.VISIBLE
                hintView.text = filledHint
            } else {
                currentValueView.visibility = View.GONE
                hintView.text = emptyHint
            }
            // The text is assigned last so that the check above still sees the old value.
            currentValueView.text = value
        }

    /**
     * Null means the row is collapsed, so callers can tell "not edited" from an empty entry; an
     * open input holding "  a " yields "a".
     */
    fun getNewValue() = newValueInput.run {
        if (visibility == View.VISIBLE)
            text.toString().trim()
        else null
    }

    fun getAdditionalValue() = additionalValueInput.run {
        if (visibility == View.VISIBLE)
            text.toString().trim()
        else null
    }

    fun setSelectableBackground() {
        val typedValue = TypedValue()
        // The theme attribute is resolved to a drawable resource id, so the ripple follows the
        // current theme.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)
    }

    init {
        inflate(context, R.layout.item_route_point, this)

        val paddingTopBottom = dpToPx(8)
        val paddingLeftRight = dpToPx(20)

        setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom)

        // Each lookup throws if the inflated layout lacks that id.
        val titleView: TextView = findViewById<TextView>(R.id.title)!!
        currentValueView = findViewById<TextView>(R.id.text)!!
        newValueInput = findViewById<EditText>(R.id.new_value_input)!!
        additionalValueInput = findViewById<EditText>(R.id.additional_value_input)!!
        hintView = findViewById<TextView>(R.id.hint)!!

        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.SettingsEditField,
                0, 0
            )

            // Values are read by position in the styleable array, so changing the attribute order
            // in that declaration changes which value lands in which field; a missing string
            // becomes "".
            val title = a.getString(5) ?: ""
            val text = a.getString(3) ?: ""
            val newValue = a.getString(4) ?: ""
            val additionalValue = a.getString(2) ?: ""
            this.emptyHint = a.getString(0) ?: ""
            this.filledHint = a.getString(1) ?: ""
            this.withAdditionalField =
                a.getBoolean(6, false)

            titleView.text = title
            currentValueView.text = text
            newValueInput.hint = newValue
            additionalValueInput.hint = additionalValue
            hintView.text = emptyHint
            // Whitespace-only text counts as empty here, so it keeps the empty hint and the
            // layout's own visibility.
            if (text.trim().isNotEmpty()) {
                currentValueView.visibility = View.VISIBLE
                hintView.text = filledHint
            }

            a.recycle()
        }

        // This also runs without attrs, and then it judges the layout's initial text.
        if (currentValueView.text.trim().isNotEmpty())
            setSelectableBackground()
        else
            setBackgroundColor(Color.parseColor("#DBFFEA"))

        // When open and expandable, a click collapses the row; otherwise, if expandable, it
        // expands it. On expand the current value becomes INVISIBLE, so it still holds its space.
        setOnClickListener {
            if (newValueInput.visibility == View.VISIBLE && expandable) {
                newValueInput.visibility = View.GONE
                additionalValueInput.visibility = View.GONE
                currentValueView.visibility =
                    if (currentValue.textLength() > 0) View.VISIBLE else View.GONE
                collapseListener(false)
            } else if (expandable) {
                currentValueView.visibility = View.INVISIBLE
                newValueInput.visibility = View.VISIBLE
                collapseListener(true)
                // On collapse the additional input is hidden whether or not this flag is set.
                if (withAdditionalField) 
                    additionalValueInput.visibility = View.VISIBLE
            }
        }
    }
}
