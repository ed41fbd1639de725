/*
 * Draws one delivery option as a RelativeLayout: a checkbox or plain title, a price field or a
 * no-price label, a currency label, an arrow that opens a conditions field, and a basket icon.
 * Checking the box shows the price row and the arrow, collapses the conditions and then calls
 * checkChanged. XML attributes pick between the checkbox and title-only modes and set texts and
 * hints; without attributes only the price hint is set. The view saves its children's state inside
 * its own state bundle, so several instances on one screen don't overwrite each other's fields.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import ru.zentevia.R
import unnamed.AppHelpers.dpToPx
import unnamed.CheckedChangeHandler
import unnamed.DeferredUnitAction
import unnamed.DeliveryVariantClickListener
import unnamed.TextViewFactory
import unnamed.ValueFunction
import unnamed.createWrapLayoutParams
import unnamed.setMarginsWithDefaults

class DeliveryVariantView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_ID = 0

        /**
         * Reacts to a change of the check state. Checked shows the price row and currency;
         * unchecked hides them. In both cases the conditions field is collapsed.
         */
        fun handleCheckedChanged(
                view: DeliveryVariantView,
                button: CompoundButton,
                isChecked: Boolean
        ) {
            view.setPriceVisible(isChecked)
            view.setCurrencyVisible(isChecked)
            // The arrow appears only when the option is checked and has a conditions block. For
            // example, checked with hasConditionsBlock false leaves it GONE.
            view.arrowIcon.visibility =
                    if (isChecked && view.hasConditionsBlock) {
                        VISIBLE
                    } else {
                        GONE
                    }
            view.conditionsInput.visibility = GONE
            view.setConditionsCollapsed(true)
            // Called last, so listeners see the view already in its new layout.
            view.checkChanged.invoke(isChecked)
        }
    }

    private val arrowIcon: ImageView = ImageView(context).also { it.id = 1 }

    private val conditionsInput: EditText =
            EditText(context).also {
                it.id = 2
            }

    @JvmField internal val selectCheckBox: CheckBox = CheckBox(context).also { it.id = 3 }

    private val priceInput: EditText =
            EditText(context).also {
                // Numeric input with a decimal point, so the keyboard offers digits and a
                // separator only.
                it.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                it.id = 4
            }

    @JvmField internal val titleView: TextView = TextViewFactory.createTextView(context, 5)

    private val currencyView: TextView = TextViewFactory.createTextView(context, 6)

    @JvmField internal val checkIcon: ImageView =
            ImageView(context).also {
                it.id = 7
            }

    // Shown in place of the price input when free-price mode is on. It sits on the same spot as
    // priceInput.
    private val noPriceView: TextView = TextView(context).apply {
        text = "Без цены"
        id = 8
    }

    // The default lambda does nothing, so a view with no listener set can still be checked.
    var checkChanged: ValueFunction = ValueFunction { Unit }

    // An unchanged value returns early and does nothing. A real change shows or hides the arrow
    // and always collapses the conditions.
    var hasConditionsBlock = true
        set(value) {
            if (field == value) {
                return
            }
            field = value
            arrowIcon.visibility = if (value) VISIBLE else GONE
            setConditionsCollapsed(true)
        }

    // While true, the conditions getter returns an empty string, whatever text the field holds.
    @JvmField internal var conditionsCollapsed = true

    var basketPressed: () -> Unit = DeferredUnitAction(19)::invoke

    private var freePriceMode = false

    init {
        // The other children are laid out from titleView and priceInput: the price goes below the
        // title, and the currency, arrow and conditions are placed from the price. Those two
        // anchors keep their size when hidden with INVISIBLE.
        addView(
                selectCheckBox,
                createWrapLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
                    addRule(ALIGN_PARENT_LEFT)
                    addRule(ALIGN_PARENT_RIGHT)
                }
               )
        addView(
                titleView,
                createWrapLayoutParams(0, 1).apply { addRule(ALIGN_PARENT_LEFT) }
               )
        addView(
                priceInput,
                createWrapLayoutParams(dpToPx(200), 0).apply {
                    addRule(ALIGN_LEFT, titleView.id)
                    addRule(BELOW, titleView.id)
                    setMarginsWithDefaults(this, 0, dpToPx(16), 0, 0, 0)
                })
        addView(
                noPriceView,
                createWrapLayoutParams(dpToPx(200), 0).apply {
                    addRule(ALIGN_LEFT, titleView.id)
                    addRule(BELOW, titleView.id)
                    setMarginsWithDefaults(this, 0, dpToPx(16), 0, 0, 0)
                }
               )
        addView(
                currencyView,
                createWrapLayoutParams(0, 1).apply {
                    addRule(RIGHT_OF, priceInput.id)
                    addRule(ALIGN_BOTTOM, priceInput.id)
                    setMarginsWithDefaults(this, dpToPx(10), 0, 0, dpToPx(11), 0)
                })
        addView(
                arrowIcon,
                createWrapLayoutParams(0, 1).apply {
                    addRule(ALIGN_PARENT_RIGHT)
                    addRule(ALIGN_BOTTOM, priceInput.id)
                    setMarginsWithDefaults(this, 0, 0, 0, dpToPx(11), 0)
                })
        addView(
                conditionsInput,
                createWrapLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
                    addRule(ALIGN_PARENT_LEFT)
                    addRule(ALIGN_PARENT_RIGHT)
                    addRule(BELOW, priceInput.id)
                    setMarginsWithDefaults(this, 0, dpToPx(12), 0, 0, 0)
                })

        // Sits right of the title and above the price input. The negative bottom margin pulls it
        // 2dp down toward the price field.
        addView(checkIcon,
                createWrapLayoutParams(0, 1).apply {
                    addRule(RIGHT_OF, titleView.id)
                    addRule(ABOVE, priceInput.id)
                    setMarginsWithDefaults(this, dpToPx(10), 0, 0, -dpToPx(2), 0)
                })

        // The listener is attached before any checked state is set below. CompoundButton notifies
        // only on a real change, so setting false on an unchecked box fires nothing.
        selectCheckBox.setOnCheckedChangeListener(CheckedChangeHandler(this, 9))
        setCheckBoxSelected(false)
        checkIcon.visibility = GONE

        selectCheckBox.apply {
            translationX = -dpToPx(5).toFloat()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.BLACK)
        }
        titleView.apply {
            visibility = GONE
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.BLACK)
        }
        arrowIcon.setImageResource(R.drawable.ic_arrow)
        // hasConditionsBlock already starts true, so this assignment hits the early return, and
        // the arrow is hidden by the next line.
        hasConditionsBlock = true
        arrowIcon.visibility = GONE
        conditionsInput.visibility = GONE
        priceInput.apply {
            setBackgroundResource(R.drawable.input_edit_text_state)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.BLACK)
            setHintTextColor(context.getColor(R.color.color_light_grey_2))
            visibility = GONE
            setPadding(dpToPx(11), dpToPx(11), dpToPx(11), dpToPx(11))
        }
        noPriceView.apply {
            setBackgroundResource(R.drawable.input_edit_text_state)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(context.getColor(R.color.color_light_grey_2))
            setPadding(dpToPx(11), dpToPx(11), dpToPx(11), dpToPx(11))
            visibility = GONE
        }
        conditionsInput.apply {
            setBackgroundResource(R.drawable.input_edit_text_state)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.BLACK)
            setHintTextColor(context.getColor(R.color.color_light_grey_2))
            gravity = Gravity.TOP
            setMinLines(4)
            setPadding(dpToPx(11), dpToPx(11), dpToPx(11), dpToPx(11))
        }
        currencyView.apply {
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            visibility = GONE
        }
        arrowIcon.setOnClickListener(DeliveryVariantClickListener(this, 0))

        checkIcon.setOnClickListener(DeliveryVariantClickListener(this, 1))

        checkIcon.visibility = GONE

        if (attrs != null) {
            val typedArray =
                    context.obtainStyledAttributes(
                            attrs,
                            R.styleable.DeliveryVariantView,
                            DEFAULT_ID,
                            DEFAULT_ID,
                    )

            // The attribute is inverted: true at index 8 turns the conditions block off.
            hasConditionsBlock = !typedArray.getBoolean(8, false)

            val xmlCheckboxSelected = typedArray.getBoolean(7, false)

            if (xmlCheckboxSelected) {
                setCheckBoxSelected(true)
                checkIcon.visibility = if (typedArray.getBoolean(5, false)) VISIBLE else GONE
                checkIcon.setImageResource(R.drawable.ic_basket)
            }

            selectCheckBox.visibility = if (xmlCheckboxSelected) GONE else VISIBLE
            // In checkbox mode the title is INVISIBLE rather than GONE. It keeps its size, so the
            // price input placed below it stays in the same position.
            titleView.visibility = if (xmlCheckboxSelected) VISIBLE else INVISIBLE
            typedArray.getString(6).orEmpty().run {
                titleView.text = this
                selectCheckBox.text = this
            }
            priceInput.hint = typedArray.getString(3).orEmpty()
            conditionsInput.hint = typedArray.getString(1).orEmpty()
            currencyView.text = typedArray.getString(2).orEmpty()

            // The starting checked state from XML applies only in checkbox mode. Title-only mode
            // has already checked the box above.
            if (!xmlCheckboxSelected) {
                selectCheckBox.isChecked = typedArray.getBoolean(4, false)
            }
            // The TypedArray must be recycled after the last read.
            typedArray.recycle()
        } else {
            // Views built in code have no attributes, so they only get this default price hint.
            priceInput.hint = "Цена доставки"
        }
    }

    // The flag is always stored, but the views are swapped only while the price row is shown. For
    // example, setFreePriceMode(true) on an unchecked option changes nothing on screen; checking
    // it later makes setPriceVisible show noPriceView and hide priceInput.
    fun setFreePriceMode(isFree: Boolean) {
        freePriceMode = isFree
        val isHidden = noPriceView.visibility == GONE
        if (!isHidden) {
            noPriceView.visibility = if (isFree) VISIBLE else INVISIBLE
            priceInput.visibility = if (isFree) INVISIBLE else VISIBLE
        }
    }

    val priceView: EditText get() = priceInput

    // Reads return an empty string while the field is collapsed, so collapsed conditions count as
    // no conditions. Writes always reach the field.
    var conditions: CharSequence
        get() = if (conditionsCollapsed) "" else conditionsInput.text
        set(value) {
            conditionsInput.setText(value)
        }

    fun setCheckBoxSelected(boolean: Boolean) {
        selectCheckBox.isChecked = boolean
    }

    fun setConditionsCollapsed(collapsed: Boolean) {
        conditionsCollapsed = collapsed
        conditionsInput.visibility = if (collapsed) GONE else VISIBLE
        arrowIcon.setImageResource(
                if (collapsed) R.drawable.ic_arrow else R.drawable.ic_arrow_up)
    }

    var currency: CharSequence
        get() = currencyView.text
        set(value) {
            currencyView.text = value
        }

    fun setCurrencyVisible(isVisible: Boolean) {
        val visibility = if (isVisible) VISIBLE else GONE
        currencyView.visibility = visibility
    }

    var price: CharSequence
        get() = priceView.text
        set(value) {
            priceView.setText(value)
        }

    // Writes both texts, because either the title or the checkbox is visible depending on the
    // mode.
    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
            selectCheckBox.text = value
        }

    // The children's states go into this view's own state: every instance's children have ids 1–8.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    // Expects the Bundle built by onSaveInstanceState; any other state type fails the cast.
    // Children are restored from their own array, not the shared container.
    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("super"))
        val children = bundle.getSparseParcelableArray<Parcelable>("children")
        for (i in 0 until childCount) getChildAt(i).restoreHierarchyState(children)
    }

    // Collects every child's state into a private array and stores it with the parent state in one
    // Bundle.
    override fun onSaveInstanceState(): Parcelable? {
        val children = SparseArray<Parcelable>()
        for (i in 0 until childCount) getChildAt(i).saveHierarchyState(children)
        return Bundle().apply {
            putParcelable("super", super.onSaveInstanceState())
            putSparseParcelableArray("children", children)
        }
    }

    // Hidden fields use INVISIBLE so the price row keeps its size for the views placed from it.
    // Both fields go GONE only when the price row is off, which setFreePriceMode checks to decide
    // whether to swap them.
    private fun setPriceVisible(isVisible: Boolean) {
        val input = priceView
        val freeView = noPriceView
        if (isVisible) {
            if (freePriceMode) {
                input.visibility = INVISIBLE
                freeView.visibility = VISIBLE
            } else {
                input.visibility = VISIBLE
                freeView.visibility = INVISIBLE
            }
        } else {
            input.visibility = GONE
            freeView.visibility = GONE
        }
    }
}
