/*
 * Builds one delivery option row from child views created in code and placed with relative-layout
 * rules. A checkbox or a plain title sits on top, with a price field or a no-price label below it,
 * a currency label to the right of the price, an expand button, and a multi-line conditions field.
 * Checking the checkbox drives the rest: it shows the price slot and the currency, shows the
 * expand button only when the conditions block is enabled, collapses the conditions, and then
 * calls checkChanged. showPriceByAgreement picks which of the two price views fills the slot, and
 * setTitleWithBasket swaps the checkbox for a fixed title with a basket icon. Child state is saved
 * inside this view's own state.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.utils.ext.add
import ru.zentevia.utils.ext.alignBottomOf
import ru.zentevia.utils.ext.alignLeftOf
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.dp
import ru.zentevia.utils.ext.relativeParams
import ru.zentevia.utils.ext.toBottomOf
import ru.zentevia.utils.ext.toRightOf
import ru.zentevia.utils.ext.toTopOf
import ru.zentevia.utils.ext.withMargin

class DeliveryVariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

    // Ids are needed so the child views can be referenced by the relative layout rules
    private val conditionsSwitchButtonId = 1
    private val conditionsViewId = 2
    private val checkBoxTitleViewId = 3
    private val priceViewId = 4
    private val titleViewId = 5
    private val currencyViewId = 6
    private val basketViewId = 7
    private val byAgreementId = 8

    private val conditionsSwitchButtonView: ImageView = ImageView(context).also { it.id = conditionsSwitchButtonId }
    private val conditionsView = EditText(context).also { it.id = conditionsViewId }
    private val checkBoxTitleView = CheckBox(context).also { it.id = checkBoxTitleViewId }
    /**
     * Public field whose input type allows digits plus a decimal separator.
     */
    val priceView: EditText = EditText(context).also {
        it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        it.id = priceViewId
    }
    private val titleView: TextView = TextView(context).also { it.id = titleViewId }
    private val currencyView: TextView = TextView(context).also { it.id = currencyViewId }
    private val basketView: ImageView = ImageView(context).also { it.id = basketViewId }
    /**
     * Overlaps priceView in the same slot. While the price area is shown, exactly one of the two
     * is VISIBLE and the other is INVISIBLE, so views anchored to priceView keep their position.
     */
    private val byAgreementView: TextView = TextView(context).also {
        it.text = "Без цены"
        it.id = byAgreementId
    }
    /**
     * Stores the last showPriceByAgreement choice so setPriceVisible can apply it each time the
     * checkbox becomes checked.
     */
    private var byAgreementEnabled = false

    /**
     * Called last in the checkbox listener, after all visibilities have been updated.
     */
    var checkChanged: ((checked: Boolean) -> Unit) = { }

    /**
     * Writes both title views because only one of them is visible, depending on whether the row is
     * in checkbox mode or fixed-title mode.
     */
    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
            checkBoxTitleView.text = value
        }

    var currency: CharSequence
        get() = currencyView.text
        set(value) {
            currencyView.text = value
        }

    val isCheckBoxSelected: Boolean
        get() = checkBoxTitleView.isChecked

    var price: CharSequence
        get() = priceView.text
        set(value) {
            priceView.setText(value)
        }

    /**
     * Returns an empty string while collapsed, even if the field still holds text; the text is
     * kept and reappears on expand.
     */
    var conditions: CharSequence
        get() = if (isConditionsCollapsed) "" else conditionsView.text
        set(value) {
            conditionsView.setText(value)
        }

    private var showConditionsSwitchButton = true
    /**
     * Does nothing when the value is unchanged. Otherwise it shows or hides the expand button and
     * always resets the block to collapsed.
     */
    var hasConditionsBlock: Boolean
        get() = showConditionsSwitchButton
        set(value) {
            if (value == showConditionsSwitchButton) return
            showConditionsSwitchButton = value
            conditionsSwitchButtonView.visibility = if (value) VISIBLE else GONE
            isConditionsCollapsed = true
        }

    /**
     * While the price area is hidden, both views are GONE and this only records the flag. The swap
     * then happens on the next check through setPriceVisible.
     */
    fun showPriceByAgreement(isVisible: Boolean) {
        byAgreementEnabled = isVisible
        if (byAgreementView.visibility != GONE) {
            byAgreementView.visibility = if (isVisible) VISIBLE else INVISIBLE
            priceView.visibility = if (isVisible) INVISIBLE else VISIBLE
        }
    }

    var isCurrencyVisible
        get() = currencyView.visibility == VISIBLE
        set(value) {
            currencyView.visibility = if (value) VISIBLE else GONE
        }

    private val isPriceVisible
        get() = priceView.visibility == VISIBLE || byAgreementView.visibility == VISIBLE

    /**
     * Starts as true through the backing field without running the setter, which is why init sets
     * the plus icon and hides the conditions field itself.
     */
    var isConditionsCollapsed = true
        set(value) {
            field = value
            conditionsView.visibility = if (value) GONE else VISIBLE
            conditionsSwitchButtonView.setImageResource(if (value) R.drawable.ic_delivery_conditions_plus else R.drawable.ic_delivery_conditions_minus)
        }

    /**
     * Invoked by a click on the basket icon.
     */
    var basketPressed: (() -> Unit) = { }

    init {
        // The checkbox spans the full width. The plain title occupies the same top-left spot, so
        // the two overlap and only one is shown at a time.
        relativeParams(LayoutParams.MATCH_PARENT)
            .alignParentLeft()
            .alignParentRight()
            .add(checkBoxTitleView, this)
        relativeParams()
            .alignParentLeft()
            .add(titleView, this)
        // The price field and the no-price label below get identical rules, which stacks them in
        // one slot under the title.
        relativeParams(200.dp)
            .alignLeftOf(titleView)
            .toBottomOf(titleView)
            .withMargin(right = 16.dp)
            .add(priceView, this)
        relativeParams(200.dp)
            .alignLeftOf(titleView)
            .toBottomOf(titleView)
            .withMargin(right = 16.dp)
            .add(byAgreementView, this)
        // Anchored to priceView, so the currency label stays in place while priceView is INVISIBLE
        // but moves if priceView is GONE.
        relativeParams()
            .toRightOf(priceView)
            .alignBottomOf(priceView)
            .withMargin(left = 10.dp, bottom = 11.dp)
            .add(currencyView, this)
        relativeParams()
            .alignParentRight()
            .alignBottomOf(priceView)
            .withMargin(bottom = 11.dp)
            .add(conditionsSwitchButtonView, this)
        // Sits below the price slot across the full width, leaving a 12 dp gap on the right.
        relativeParams(LayoutParams.MATCH_PARENT)
            .alignParentLeft()
            .alignParentRight()
            .toBottomOf(priceView)
            .withMargin(right = 12.dp)
            .add(conditionsView, this)
        // Placed right of the title and above the price field, with a negative bottom margin that
        // pulls it 2 dp lower.
        relativeParams()
            .toRightOf(titleView)
            .toTopOf(priceView)
            .withMargin(left = 10.dp, bottom = -2.dp)
            .add(basketView, this)

        // Each change to the check state resets the row. The price slot and currency follow the
        // state, the expand button appears only if the conditions block is enabled, the conditions
        // collapse, and the callback runs last.
        checkBoxTitleView.setOnCheckedChangeListener { _, isChecked ->
            setPriceVisible(isChecked)
            isCurrencyVisible = isChecked
            conditionsSwitchButtonView.visibility = if (isChecked && showConditionsSwitchButton) VISIBLE else GONE
            conditionsView.visibility = GONE
            isConditionsCollapsed = true
            checkChanged.invoke(isChecked)
        }

        checkBoxTitleView.isChecked = false
        basketView.visibility = GONE
        checkBoxTitleView.translationX = -5.dp.toFloat()
        checkBoxTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        checkBoxTitleView.setTextColor(Color.BLACK)
        titleView.visibility = GONE
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.setTextColor(Color.BLACK)
        conditionsSwitchButtonView.setImageResource(R.drawable.ic_delivery_conditions_plus)
        showConditionsSwitchButton = true
        conditionsSwitchButtonView.visibility = GONE
        conditionsView.visibility = GONE
        priceView.setBackgroundResource(R.drawable.profile_edit_field_background)
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        priceView.setTextColor(Color.BLACK)
        priceView.setHintTextColor(ContextCompat.getColor(context, R.color.gray))
        priceView.visibility = GONE
        val baseSpacing = 11.dp
        priceView.setPadding(baseSpacing, baseSpacing, baseSpacing, baseSpacing)
        byAgreementView.setBackgroundResource(R.drawable.profile_edit_field_background)
        byAgreementView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        byAgreementView.setTextColor(ContextCompat.getColor(context, R.color.gray))
        byAgreementView.setPadding(baseSpacing, baseSpacing, baseSpacing, baseSpacing)
        byAgreementView.visibility = GONE
        conditionsView.setBackgroundResource(R.drawable.profile_edit_field_background)
        conditionsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        conditionsView.setTextColor(Color.BLACK)
        conditionsView.setHintTextColor(ContextCompat.getColor(context, R.color.gray))
        conditionsView.gravity = Gravity.TOP
        conditionsView.minLines = 4
        conditionsView.setPadding(baseSpacing, baseSpacing, baseSpacing, baseSpacing)
        currencyView.setTextColor(Color.BLACK)
        currencyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        currencyView.visibility = GONE
        conditionsSwitchButtonView.setOnClickListener {
            isConditionsCollapsed = !isConditionsCollapsed
        }
        basketView.setOnClickListener { basketPressed() }
        basketView.visibility = GONE
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeliveryVariantView)
            // The attribute's negation is used, so a missing attribute keeps the conditions block
            // on. Because the default is already true, only a true attribute value changes
            // anything: it hides the button and collapses the block.
            hasConditionsBlock = !typedArray.getBoolean(8, false)
            val isByAgreement = typedArray.getBoolean(7, false)
            // Fixed-title mode. Checking first makes the listener reveal the price area and fire
            // checkChanged. The checkbox is then hidden in favour of the plain title, and another
            // attribute decides whether the basket icon shows.
            if (isByAgreement) {
                setCheckBoxSelected(true)
                basketView.visibility =
                    if (typedArray.getBoolean(5, false)) VISIBLE else GONE
                basketView.setImageResource(R.drawable.ic_delivery_by_agreement_basket)
            }
            checkBoxTitleView.visibility = if (isByAgreement) GONE else VISIBLE
            // INVISIBLE rather than GONE, because the price field and no-price label are laid out
            // below titleView and need its height even when the checkbox is the view on display.
            titleView.visibility = if (isByAgreement) VISIBLE else INVISIBLE
            val title = typedArray.getString(R.styleable.DeliveryVariantView_dvv_title) ?: ""
            titleView.text = title
            checkBoxTitleView.text = title
            priceView.hint = typedArray.getString(3) ?: ""
            conditionsView.hint = typedArray.getString(1) ?: ""
            currencyView.text = typedArray.getString(R.styleable.DeliveryVariantView_dvv_currency) ?: ""
            // The initial checked attribute applies only in checkbox mode, since fixed-title mode
            // has already checked the box.
            if (!isByAgreement) checkBoxTitleView.isChecked =
                typedArray.getBoolean(4, false)
            typedArray.recycle()
        } else {
            // Without attributes, the title, currency and condition hint stay empty and only the
            // price hint gets a default.
            priceView.hint = "Цена доставки"
        }
    }

    /**
     * Same as the attribute-driven fixed-title setup, except the basket icon is always shown.
     */
    fun setTitleWithBasket() {
        setCheckBoxSelected(true)
        basketView.visibility = VISIBLE
        basketView.setImageResource(R.drawable.ic_delivery_by_agreement_basket)
        checkBoxTitleView.visibility = GONE
        titleView.visibility = VISIBLE
    }

    /**
     * Checked: one price view is VISIBLE and the other INVISIBLE, following byAgreementEnabled.
     * Unchecked: both become GONE, so the slot takes no space.
     */
    private fun setPriceVisible(value: Boolean) {
        if (value) {
            if (byAgreementEnabled) {
                priceView.visibility = INVISIBLE
                byAgreementView.visibility = VISIBLE
            } else {
                priceView.visibility = VISIBLE
                byAgreementView.visibility = INVISIBLE
            }
        } else {
            priceView.visibility = GONE
            byAgreementView.visibility = GONE
        }
    }

    /**
     * CompoundButton only notifies its listener when the value actually changes, so repeating the
     * current state does not rerun the reset or checkChanged.
     */
    fun setCheckBoxSelected(isChecked: Boolean) {
        checkBoxTitleView.isChecked = isChecked
    }

    // The children's states go into this view's own state: every instance's children have ids 1-8.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    /**
     * Restores only this view, whose onRestoreInstanceState then rebuilds the children from its
     * own bundle.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    /**
     * Expects the Bundle produced by onSaveInstanceState. Each child reads back its entry from the
     * nested array under its fixed id.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("super"))
        val children = bundle.getSparseParcelableArray<Parcelable>("children")
        for (i in 0 until childCount) getChildAt(i).restoreHierarchyState(children)
    }

    /**
     * Saves every child's hierarchy state into a private array keyed by the fixed child ids. That
     * array and the superclass state go into one Bundle, under the keys onRestoreInstanceState
     * reads.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val children = SparseArray<Parcelable>()
        for (i in 0 until childCount) getChildAt(i).saveHierarchyState(children)
        return Bundle().apply {
            putParcelable("super", super.onSaveInstanceState())
            putSparseParcelableArray("children", children)
        }
    }
}
