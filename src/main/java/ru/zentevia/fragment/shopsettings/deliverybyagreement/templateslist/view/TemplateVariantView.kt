/*
 * Builds a template row in code: a name label, a count label below it, and a 24dp menu button at
 * the top right, laid out in a RelativeLayout by fixed child ids. Callers set name, count and
 * showMenuButton and assign the two click handlers. showMenuButton chooses which handler the
 * button's click listener calls. When the view is inflated from XML, styled attributes can preset
 * the same three values.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.setPadding

import ru.zentevia.R
import ru.zentevia.utils.ext.add
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.dp
import ru.zentevia.utils.ext.relativeParams
import ru.zentevia.utils.ext.textSpSize
import ru.zentevia.utils.ext.toBottomOf
import ru.zentevia.utils.ext.toLeftOf
import ru.zentevia.utils.ext.withMargin

/**
 * The relative rules locate siblings by these ids, so the ids only need to differ within this
 * layout.
 */
private const val NAME_VIEW_ID = 1
private const val COUNT_VIEW_ID = 2
private const val MENU_BUTTON_VIEW_ID = 3

class TemplateVariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val nameView = TextView(context).apply {
        id = NAME_VIEW_ID
    }
    private val countView = TextView(context).apply {
        id = COUNT_VIEW_ID
    }
    val menuButtonView = ImageView(context).apply {
        id = MENU_BUTTON_VIEW_ID

    }
    /**
     * The click listener reads the handler when the click happens, so handlers may be assigned
     * before or after showMenuButton.
     */
    var menuButtonPressed: () -> Unit = {}

    var menuNotRuButtonPressed:()->Unit ={}
    /**
     * The button stays visible either way, and only its listener changes. The initial true does
     * not run the setter, so no listener exists until showMenuButton is assigned.
     */
    var showMenuButton: Boolean = true
        set(value) {
            field = value
            if (value){
                menuButtonView.setOnClickListener { menuButtonPressed() }
            } else{
                menuButtonView.setOnClickListener { menuNotRuButtonPressed() }
            }
        }

    var name: CharSequence
        get() = nameView.text
        set(value) {
            nameView.text = value
        }

    /**
     * The initializer does not run the setter, so the label stays empty until count is assigned. A
     * count of 3 shows as "3 товаров".
     */
    var count: Int = 0
        set(value) {
            field = value
            countView.text = "$value товаров"
        }

    init {
        // The name spans from the left edge to the menu button, and this rule needs the button's
        // id.
        relativeParams(RelativeLayout.LayoutParams.MATCH_PARENT)
            .alignParentLeft()
            .toLeftOf(menuButtonView)
            .add(nameView, this)
        relativeParams(24.dp, 24.dp)
            .alignParentRight()
            .alignParentTop()
            .withMargin(4.dp)
            .add(menuButtonView, this)
        menuButtonView.setPadding(2.dp)
        // The count sits below the name with a 5dp end margin.
        relativeParams()
            .alignParentLeft()
            .toBottomOf(nameView)
            .withMargin(end = 5.dp)
            .add(countView, this)
        nameView.textSpSize(18)
        nameView.setTextColor(Color.BLACK)
        countView.textSpSize(14)
        countView.setTextColor(ContextCompat.getColor(context, R.color.orange_primary))

        // This runs only when attrs exist. The defaults are count 0, an empty name and
        // showMenuButton true. Assigning through the setters fills the labels and installs the
        // click listener. recycle releases the TypedArray once it has been read.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TemplateVariantView).also { a ->
                count = a.getInteger(
                    R.styleable.TemplateVariantView_countText,
                    0
                )
                name = a.getString(R.styleable.TemplateVariantView_nameText) ?: ""
                showMenuButton = a.getBoolean(R.styleable.TemplateVariantView_showMenuButton, true)
                a.recycle()
            }
        }
        menuButtonView.setImageResource(R.drawable.ds_menu_dots_orange)
    }
}
