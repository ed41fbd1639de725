/*
 * Builds a full-width radio row from an inflated layout with a label, an optional hint and an
 * orange-tinted radio button. Assigning radioValue renders its HTML text. Each check change
 * reports that value to onCheckedListener and swaps the row background. Tapping anywhere in the
 * container checks the button.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.zentevia.R

class OrangeRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr)
{
    private val radioButton: RadioButton
    private val labelView: TextView
    private val hintView: TextView

    /**
     * Must be given a non-null value; an empty hint hides the hint view instead of leaving blank
     * space.
     */
    var radioValue: RadioValue? = null
        set(value) {
            labelView.text = Html.fromHtml(value!!.text)
            if (value.hint.isNotEmpty()) {
                hintView.text = Html.fromHtml(value.hint)
                hintView.visibility = View.VISIBLE
            } else {
                hintView.visibility = View.GONE
            }
            field = value
        }

    var onCheckedListener: (value: RadioValue, checked: Boolean) -> Unit = { _, _ -> }


    val checked: Boolean
        get() = radioButton.isChecked

    /**
     * Changing the state here fires the check listener too, so radioValue has to be set first.
     */
    fun setChecked(value: Boolean) {
        radioButton.isChecked = value
    }

    init {
        inflate(context, R.layout.layout_orange_radiobutton, this)

        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The vertical padding of 5 is in pixels, since setPadding takes raw pixels.
        setPadding(0, 5, 0, 5)
        layoutParams = params

        radioButton = findViewById(R.id.radio)
        labelView = findViewById(R.id.label)
        hintView = findViewById(R.id.hint)

        // Tinting runs only on API 21 and above, where buttonTintList exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            radioButton.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange_primary))

        // Highlights the whole row while it is checked
        radioButton.setOnCheckedChangeListener { _, checked ->
            onCheckedListener(radioValue!!,checked)
            background = if (checked)
                context.resources.getDrawable(R.drawable.orange_square)
            else
                context.resources.getDrawable(R.drawable.transparent_background)

        }

        val container: ConstraintLayout = findViewById(R.id.container)
        // A tap only checks; it never unchecks a row that is already checked.
        container.setOnClickListener {
            radioButton.isChecked = true
        }
    }
}
