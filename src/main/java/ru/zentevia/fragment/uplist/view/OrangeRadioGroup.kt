/*
 * Hosts a RadioGroup inflated from a layout and fills it with one OrangeRadioButton per
 * RadioValue, keeping single selection itself. When a button reports it became checked,
 * onValueChange unchecks every other checked button, updates each RadioValue's selected flag to
 * match, then calls onClickListener with the chosen value. Items must be added with addItems
 * before setChecked or getChecked can find them.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.view.children
import ru.zentevia.R

class OrangeRadioGroup : LinearLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Assigned in init from the inflated layout, and it holds every button added here.
     */
    private val radioGroup: RadioGroup

    /**
     * With no primary constructor, this block runs inside each secondary constructor right after
     * its super call, so every constructor inflates the layout.
     */
    init {
        inflate(getContext(), R.layout.layout_radiogroup, this)
        radioGroup = findViewById(R.id.radio_group)
    }

    /**
     * Called once per new selection, after all button states and selected flags are in sync. The
     * default does nothing.
     */
    var onClickListener: (radioValue: RadioValue)->Unit = {}

    var onClick:(radioValue: RadioValue)->Unit = {}

    fun addItems(radioVals: List<RadioValue>) {
        radioVals.forEach {
            val button = OrangeRadioButton(this.context)
            button.radioValue = it
            // Only a report of becoming checked reaches onValueChange. A false report is ignored,
            // including the unchecks that onValueChange itself makes.
            button.onCheckedListener = { data, isCheck ->
                if (isCheck) onValueChange(data)
            }
            radioGroup.addView(button)
        }
    }
    /**
     * Other child view types are skipped, and layout order is kept.
     */
    fun getItems(): List<OrangeRadioButton> = radioGroup.children.filterIsInstance<OrangeRadioButton>().toList()
    fun remoteItems() = radioGroup.removeAllViews()
    /**
     * Only clears the check state. It neither resets RadioValue.selected nor calls
     * onClickListener.
     */
    fun clearSelectForItems() {
        for (i in 0 until radioGroup.childCount){
            val it = radioGroup.getChildAt(i)
            if (it is OrangeRadioButton){
                it.setChecked(false)
            }
        }
    }

    fun setChecked(radioValue: RadioValue) {
        for (i in 0 until radioGroup.childCount) {
            val child = radioGroup.getChildAt(i)
            // Stops at the first equal value, and nothing changes if none matches. A button with a
            // null radioValue throws here.
            if (child is OrangeRadioButton && radioValue == child.radioValue!!) {
                child.setChecked(true)
                break
            }
        }
    }

    /**
     * Returns the first checked button in layout order, or null when none is checked.
     */
    fun getChecked(): OrangeRadioButton? {
        for (i in 0 until radioGroup.childCount) {
            val child = radioGroup.getChildAt(i)
            if (child is OrangeRadioButton && child.checked) {
                return child
            }
        }
        return null
    }

    /**
     * Example: A is checked, and the user checks B. A is unchecked and gets selected=false, B gets
     * selected=true, C stays false, and then onClickListener(B's value) runs. Matching uses
     * RadioValue equality.
     */
    internal fun onValueChange(radioValue: RadioValue){
        for (i in 0 until radioGroup.childCount){
            val it = radioGroup.getChildAt(i)
            if (it is OrangeRadioButton){
                if (it.checked && it.radioValue != radioValue) it.setChecked(false)
                it.radioValue!!.selected = it.checked && it.radioValue==radioValue
            }
        }
        onClickListener.invoke(radioValue)
    }
}
