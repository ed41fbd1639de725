/*
 * A settings row shows a title, a current value and an action label, and expands on tap to reveal
 * an input for a new value plus, optionally, a second input. XML attributes supply the title, the
 * initial value, the hints, the two label texts and whether the second input exists. Each tap
 * toggles isCollapsed and reports the new state through collapseListener. newValue and
 * additionalValue return trimmed text only while their input is shown, and null otherwise. Setting
 * currentValue switches the label between the add and change texts, and the background between a
 * ripple and a colour fill.
 */
package ru.zentevia.fragment.settings.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.rd.utils.DensityUtils
import org.jetbrains.anko.backgroundColor
import ru.zentevia.R

class SettingsEditField @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val titleText: TextView
    private val currentValueText: TextView
    val newValueInput: EditText
    val additionalValueInput: EditText
    private val actionLabelText: TextView
    /**
     * Label texts for a blank and a non-blank current value; both stay empty unless set through
     * attributes.
     */
    private var actionAddTitle: String = ""
    private var actionChangeTitle: String = ""

    /**
     * True while the inputs are hidden; the click listener flips it after showing or hiding them.
     */
    private var isCollapsed = true
    var collapseListener: (Boolean) -> Unit = {}

    var currentValue: String
        get() = currentValueText.text.toString()
        set(value) {
            // This checks the old text, because the text is replaced only at the end: going from
            // "" to "a" switches to the ripple, a blank value switches to the fill, and "x" to "y"
            // keeps the present background.
            if (currentValueText.text.isEmpty() && value.trim().isNotEmpty()) {
                enableRippleEffectBackground()
            } else if (value.trim().isEmpty()) {
                enableNotAddedBackground()
            }
            if (value.trim().isNotEmpty()) {
                currentValueText.visibility = View.VISIBLE
                actionLabelText.text = actionChangeTitle
            } else {
                currentValueText.visibility = View.GONE
                actionLabelText.text = actionAddTitle
            }
            currentValueText.text = value
        }

    /**
     * Trimmed input text, or null while the input is hidden, which is while the field is
     * collapsed.
     */
    val newValue: String?
        get() {
            return if (newValueInput.visibility == View.VISIBLE) {
                newValueInput.text.toString().trim()
            } else {
                null
            }
        }

    /**
     * Also null when withAdditionalField is false, or when the current value was blank at
     * expansion, because the input is then never shown.
     */
    val additionalValue: String?
        get() {
            return if (additionalValueInput.visibility == View.VISIBLE) {
                additionalValueInput.text.toString().trim()
            } else {
                null
            }
        }

    /**
     * Declared before init, so its false initializer runs first and does not overwrite the
     * attribute value read there.
     */
    private var withAdditionalField = false

    init {
        View.inflate(context, R.layout.layout_settings_edit_field, this)
        val vertical = DensityUtils.dpToPx(8)
        val horizontal = DensityUtils.dpToPx(20)
        setPadding(horizontal, vertical, horizontal, vertical)
        titleText = findViewById(R.id.title)
        currentValueText = findViewById(R.id.current_value)
        newValueInput = findViewById(R.id.new_value)
        additionalValueInput = findViewById(R.id.additional_value)
        actionLabelText = findViewById(R.id.action_label)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsEditField)
            val header = typedArray.getString(R.styleable.SettingsEditField_sef_title) ?: ""
            val currentValue = typedArray.getString(R.styleable.SettingsEditField_sef_current_value) ?: ""
            val inputHint = typedArray.getString(R.styleable.SettingsEditField_sef_new_value_hint) ?: ""
            val additionalInputHint = typedArray.getString(R.styleable.SettingsEditField_sef_additional_value_hint)
                    ?: ""
            actionAddTitle = typedArray.getString(R.styleable.SettingsEditField_sef_action_add_title) ?: ""
            actionChangeTitle = typedArray.getString(R.styleable.SettingsEditField_sef_action_change_title) ?: ""
            withAdditionalField = typedArray.getBoolean(R.styleable.SettingsEditField_sef_with_additional_field,
                    false)

            titleText.text = header
            // Set directly rather than through currentValue, so the background is chosen
            // separately after the attributes are read.
            currentValueText.text = currentValue
            newValueInput.hint = inputHint
            additionalValueInput.hint = additionalInputHint
            actionLabelText.text = actionAddTitle
            if (currentValue.trim().isNotEmpty()) {
                currentValueText.visibility = View.VISIBLE
                actionLabelText.text = actionChangeTitle
            }

            typedArray.recycle()
        }

        // Covers both the attribute value and, without attrs, whatever text the inflated layout
        // holds.
        if (currentValueText.text.trim().isNotEmpty()) {
            enableRippleEffectBackground()
        } else {
            enableNotAddedBackground()
        }
        setOnClickListener {
            if (isCollapsed) {
                // A blank row shows the ripple only while expanded and gets the fill back when it
                // collapses.
                if (currentValueText.text.trim().isEmpty()) {
                    enableRippleEffectBackground()
                }
                newValueInput.visibility = View.VISIBLE
                if (withAdditionalField && currentValueText.text.trim().isNotEmpty()) {
                    additionalValueInput.visibility = View.VISIBLE
                }
            } else {
                if (currentValueText.text.trim().isEmpty()) {
                    enableNotAddedBackground()
                }
                newValueInput.visibility = View.GONE
                additionalValueInput.visibility = View.GONE
            }
            isCollapsed = !isCollapsed
            // Receives the new state: true after collapsing, false after expanding.
            collapseListener(isCollapsed)
        }
    }

    // Marks the field as expanded so that the simulated click collapses it
    fun collapse() {
        isCollapsed = false
        // The click always runs the collapse branch, so an already collapsed field just hides
        // inputs that are already hidden, and collapseListener still receives true.
        performClick()
    }

    private fun enableRippleEffectBackground() {
        val outValue = TypedValue()
        // Resolves the theme's selectableItemBackground attribute to its drawable resource id.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    private fun enableNotAddedBackground() {
        // A plain colour fill replaces the ripple drawable and is used for a blank, collapsed row.
        backgroundColor = Color.parseColor("#DBFFEA")
    }
}
