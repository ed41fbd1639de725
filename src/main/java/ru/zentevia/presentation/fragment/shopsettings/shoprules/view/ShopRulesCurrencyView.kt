/*
 * Builds in code a vertical block with a tinted header (a title and a help icon that opens a
 * dialog showing hintMessage) above a white body (a currency spinner, a one-dp divider and a check
 * box). Spinner picks and user taps on the check box both go out through onChanged, with the id of
 * the currency marked current and the check box state. The chosen currency is held only in the
 * items' `current` flags: the spinner listener moves the flag, and getCurrentItemPosition reads it
 * back. The `initializing` flag stays true until initBody ends, so nothing is reported while the
 * views are built.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Objects

import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract

import unnamed.buildConstraints
import unnamed.dpToPx

class ShopRulesCurrencyView : LinearLayout {
    companion object{
        /**
         * Position used when no item is marked current, including when the list is empty.
         */
        private const val INITIAL_POSITION = 0

    }

    // Suppresses change callbacks while the views are being built
    private var initializing = true

    private lateinit var headerContainer: ConstraintLayout

    private lateinit var titleTextView: TextView

    internal lateinit var questionButton: ImageView

    private lateinit var bodyContainer: LinearLayout

    private lateinit var currencySpinner: Spinner

    internal lateinit var checkBox: MaterialCheckBox

    private lateinit var adapter: CurrencySpinnerAdapter

    /**
     * Default does nothing; set it to receive the current currency id and the check box state
     * after a change.
     */
    var onChanged: (currencyId: Int?, isChecked: Boolean) -> Unit = { _, _ -> }

    /** Question title */
    var title: String = ""
        set(value) {
            field = value

            titleTextView.text = value
        }

    /** Check box's text */
    var checkBoxText = ""
        set(value) {
            field = value

            checkBox.text = value
        }

    /**
     * The adapter is only ever created in this setter, so disabled must be assigned before
     * currencyItems or any spinner or check box event that reads the adapter.
     */
    var disabled: Boolean = false
        set(value) {
            field = value

            currencySpinner.isEnabled = !value

            // Each assignment builds a fresh adapter with the disabled flag and puts it on the
            // spinner.
            adapter = CurrencySpinnerAdapter(Objects.requireNonNull(context), value)

            currencySpinner.adapter = adapter
        }

    /** The value of the text hint */
    var hintMessage: String = ""

    /** List of currency items */
    var currencyItems: List<ShopRulesFragmentContract.View.CurrencyItemViewData> = listOf()
        set(value) {
            field = value
            // The adapter gets the list and is notified before setSelection, so the position
            // refers to the new items.
            adapter.currencies = value
            adapter.notifyDataSetChanged()
            // With items [A (current=false), B (current=true)] this selects 1; the listener then
            // sees the current position and stays silent.
            currencySpinner.setSelection(getCurrentItemPosition())
        }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        initHeader()
        initBody()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        initHeader()
        initBody()
    }

    constructor(context: Context) : super(context) {
         orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        initHeader()
        initBody()
    }

    /**
     * Returns the index of the first item with current set; for example, [false, true, true] gives
     * 1, and [] or all false gives 0.
     */
    private fun getCurrentItemPosition(): Int {
        currencyItems.forEachIndexed { index, currencyItemViewData ->
            if (currencyItemViewData.current) return index
        }

        return INITIAL_POSITION
    }

    private fun initHeader() {
        headerContainer = ConstraintLayout(context).apply {
            id = View.generateViewId()

            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            setBackgroundColor(context.getColor(R.color.m_mystic))
        }

        // The header is added first, so it sits above the body in this vertical layout.
        addView(headerContainer)

        titleTextView = TextView(context).apply {
            id = View.generateViewId()

            layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

            setTextColor(context.getColor(R.color.m_rich_black))

            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.m_16));
        }

        headerContainer.addView(titleTextView)

        questionButton = ImageView(context).apply {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            imageTintList = ColorStateList.valueOf(context.getColor(R.color.m_blue_wood))
            setImageDrawable(context.getDrawable(R.drawable.ic_baseline_help_24))

            // hintMessage is read on each click, so later changes show in the next dialog.
            setOnClickListener {
                MaterialAlertDialogBuilder(context)
                    .setMessage(hintMessage)
                    .setNegativeButton(context.getString(R.string.shop_rules_full_guarantee_dialog_negative_btn), null)
                    .show()
            }
        }

        headerContainer.addView(questionButton)

        // The title is pinned to the header's top-left and the help icon to its top-right.
        ConstraintSet().apply {
            buildConstraints(headerContainer) {
                connect(titleTextView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(titleTextView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)

                connect(questionButton.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(questionButton.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            }
        }
    }

    private fun initBody() {
        bodyContainer = LinearLayout(context).apply {
            orientation = VERTICAL
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            setBackgroundColor(Color.WHITE)
        }

        addView(bodyContainer)

        currencySpinner = Spinner(context).apply {
            layoutParams = LayoutParams(WRAP_CONTENT, dpToPx(45)).apply {
                setMargins(dpToPx(16), 0, dpToPx(16), 0)
            }

            setBackgroundColor(Color.TRANSPARENT)

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Skips events raised during construction and re-selections of the current
                    // item. With current at 0 and a pick of 2, item 0 is cleared, item 2 is
                    // marked, and onChanged gets item 2's id.
                    if (!initializing && position != getCurrentItemPosition()) {
                        val adapter = this@ShopRulesCurrencyView.adapter
                        // Every item's flag is cleared first, so after a pick exactly one item is
                        // current.
                        adapter.currencies.forEach {
                            if (it.current) {
                                it.current = false
                            }
                        }

                        adapter.currencies[position].current = true

                        onChanged(
                            adapter.currencies[position].id,
                            checkBox.isChecked
                        )
                    }
                }

            }
        }

        bodyContainer.addView(currencySpinner)

        View(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, dpToPx(1))

            setBackgroundColor(context.getColor(R.color.m_malachite))
        }.also { bodyContainer.addView(it) }

        checkBox = MaterialCheckBox(context).apply {
            layoutParams = LayoutParams(WRAP_CONTENT, dpToPx(45)).apply {
                setMargins(dpToPx(8), 0, dpToPx(16), 0)
            }

            // Requiring buttonView.isPressed limits reports to user taps; changes made in code, as
            // through setChecked, are normally not reported.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!initializing && buttonView.isPressed) {
                    onChanged(
                        adapter.currencies[getCurrentItemPosition()].id,
                        isChecked
                    )
                }
            }
        }

        bodyContainer.addView(checkBox)

        // Cleared only after every view exists, so listeners that fire earlier do nothing.
        initializing = false
    }

    /**
     * Sets the box from code; because the listener checks isPressed, this normally does not call
     * onChanged.
     */
    fun setChecked(value: Boolean) {
        checkBox.isChecked = value
    }
}
