/*
 * A white row with 16dp padding that shows an indicator on the left, a title in the middle and an
 * arrow on the right. init builds the RelativeLayout content first, so the lateinit views exist
 * before the styleable attributes set the title and isTuned. Setting isTuned swaps the indicator
 * drawable at once.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.utils.ext.add
import ru.zentevia.utils.ext.alignBottomOf
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignTopOf
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.utils.ext.relativeParams
import ru.zentevia.utils.ext.toLeftOf
import ru.zentevia.utils.ext.toRightOf
import ru.zentevia.utils.ext.withMargin

class RulesSettingsItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These fixed ids let RelativeLayout rules refer to sibling views. They only need to be
     * distinct among this row's children.
     */
    private val indicatorId = 1
    private val textId = 2
    private val arrowId = 3

    private lateinit var enableIndicator: ImageView
    private lateinit var text: TextView
    private lateinit var arrow: ImageView

    /**
     * The setter uses enableIndicator, so it must not run before createContentView. The default
     * false goes straight to the field without calling the setter, so a row built without attrs
     * shows no indicator image until isTuned is assigned.
     */
    var isTuned: Boolean = false
        set(value) {
            field = value
            enableIndicator.setImageResource(if (value) R.drawable.ic_selected_mark else R.drawable.ic_unselected_mark)
        }

    init {
        val padding = context.dpToPx(16f)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(Color.WHITE)
        // This must come before the attrs block, which writes text and isTuned, and both of those
        // need the views created here.
        addView(createContentView(), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        attrs?.also {
            context.obtainStyledAttributes(it, R.styleable.RulesSettingsItem).apply {
                // Indexes 2 and 1 refer to entries of the RulesSettingsItem styleable. A missing
                // title becomes empty and a missing flag becomes false, which still calls the
                // setter and shows the unselected mark.
                text.text = getString(2) ?: ""
                isTuned = getBoolean(1, false)
                recycle()
            }
        }
    }

    private fun createContentView(): View {
        val layout = RelativeLayout(context)
        enableIndicator = ImageView(layout.context).apply {
            adjustViewBounds = true
            id = indicatorId
        }
        text = TextView(layout.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            id = textId
        }
        arrow = ImageView(layout.context).apply {
            setImageResource(R.drawable.ic_arrow_next)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            id = arrowId
        }
        relativeParams().alignParentLeft().add(enableIndicator, layout)
        // The title fills the width between indicator and arrow and takes the indicator's top and
        // bottom edges. toLeftOf(arrow) can name a view added later because RelativeLayout
        // resolves rules by id when it lays out its children.
        relativeParams(ViewGroup.LayoutParams.MATCH_PARENT)
            .toLeftOf(arrow)
            .alignTopOf(enableIndicator)
            .alignBottomOf(enableIndicator)
            .toRightOf(enableIndicator)
            .withMargin(layout.context.dpToPx(10f))
            .add(text, layout)
        // The arrow is pinned right and stretched to the indicator's top and bottom, so FIT_CENTER
        // scales its drawable to the indicator's height.
        relativeParams().alignParentRight().alignTopOf(enableIndicator).alignBottomOf(enableIndicator).add(arrow, layout)
        return layout
    }
}
