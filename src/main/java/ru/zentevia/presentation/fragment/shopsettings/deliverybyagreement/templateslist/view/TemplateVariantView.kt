/*
 * Draws one template row, built with RelativeLayout rules in init: a name line, a product-count
 * line under it, and a 24dp menu icon pinned to the top right. Properties push values straight
 * into the child views. When XML attributes are present, they are applied through the same
 * setters. Clicks on the menu icon go to menuButtonPressed or menuNotRuButtonPressed, depending on
 * showMenuButton.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import ru.zentevia.R
import unnamed.TextViewFactory
import unnamed.createWrapLayoutParams
import ru.zentevia.core.utils.ext.dp
import unnamed.setMarginsWithDefaults

class TemplateVariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val nameView = TextViewFactory.createTextView(context, 1)

    private val countView = TextViewFactory.createTextView(context, 2)

    /**
     * The id is set here, before init runs, because the name view's LEFT_OF rule reads it.
     */
    val menuButtonView = ImageView(context).apply { id = 3 }

    /**
     * Setting 5 shows "5 " followed by the products string. The initial value skips the setter, so
     * the count line stays blank until count is assigned.
     */
    var count: Int = DEFAULT_COUNT
        set(value) {
            field = value
            countView.text = "$value ${context.getString(R.string.products)}"
        }

    /**
     * The setter only swaps which callback the icon calls; the icon stays visible either way. The
     * initial value installs no listener, so without XML attributes the icon does nothing until
     * this is assigned.
     */
    var showMenuButton: Boolean = true
        set(value) {
            field = value
            if (value) {
                // Each lambda reads the callback at click time, so reassigning menuButtonPressed
                // later still takes effect.
                menuButtonView.setOnClickListener { menuButtonPressed() }
            } else {
                menuButtonView.setOnClickListener { menuNotRuButtonPressed() }
            }
        }

    var menuButtonPressed: () -> Unit = { }

    var menuNotRuButtonPressed: () -> Unit = { }

    var name: CharSequence
        get() = nameView.text
        set(value) { nameView.text = value }

    init {

        createWrapLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_LEFT)
            // This keeps a long name from running under the menu icon.
            addRule(LEFT_OF, menuButtonView.id)
        }.let { addView(nameView, it) }

        RelativeLayout.LayoutParams(24.dp, 24.dp).apply {
            addRule(ALIGN_PARENT_RIGHT)
            addRule(ALIGN_PARENT_TOP)
            setMarginsWithDefaults(start = 4.dp)
        }.let {
            addView(menuButtonView, it)
        }
        menuButtonView.setPadding(2.dp, 2.dp, 2.dp, 2.dp)

        createWrapLayoutParams().apply {
            addRule(ALIGN_PARENT_LEFT)
            addRule(BELOW, nameView.id)
            setMarginsWithDefaults(end = 5.dp)
        }.let {
            addView(countView, it)
        }

        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        nameView.setTextColor(Color.BLACK)
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        countView.setTextColor(context.getColor(R.color.grey_40))

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.attrGroupDigitA, 0, 0)
            // These go through the property setters, so the count text and the click listener get
            // installed here.
            count = typedArray.getInteger(R.styleable.attrGroupDigitA_virtual, DEFAULT_COUNT)
            name = typedArray.getString(R.styleable.attrGroupDigitA_controller) ?: ""
            showMenuButton = typedArray.getBoolean(R.styleable.attrGroupDigitA_table, true)
            // The typed array is recycled only after all three reads.
            typedArray.recycle()
        }
        menuButtonView.setImageResource(R.drawable.ic_menu_tree_dots)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        super.onRestoreInstanceState(parcelable)
    }

    companion object {
        private const val DEFAULT_COUNT = 0
    }
}
