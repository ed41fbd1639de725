/*
 * Builds a flat profile-menu row in code: a title on the start side and, on the end side, an
 * optional extra text, an optional icon, and either a chevron arrow or a numeric counter badge.
 * Each constructor creates the container, adds the children and then applies the constraints, and
 * the public properties afterwards toggle those children's visibility and content. The counter and
 * the arrow are mutually exclusive: a positive counter shows the badge and hides the arrow, and
 * anything else does the reverse. The extra text and the icon start hidden and appear only when
 * given a non-empty or non-null value.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import unnamed.dpToPx
import unnamed.getThemeAttrResourceId
import unnamed.hide
import unnamed.setupConstraints
import unnamed.show

class MyProfileMenuItem : CardView {
    private lateinit var container: ConstraintLayout
    private lateinit var iconImg: ImageView
    private lateinit var titleText: TextView
    private lateinit var additionalText: TextView
    private lateinit var arrow: ImageView
    private lateinit var counterView: MyProfileServiceCounterView
    var title: String = ""
        set(value) {
            field = value
            titleText.text = value
        }
    /**
     * An empty string hides the view (visibility GONE), so the title's end anchor then falls on a
     * collapsed view; any other text shows it.
     */
    var additional: String = ""
        set(value) {
            field = value
            additionalText.text = value
            if (value.isEmpty()) additionalText.hide() else additionalText.show()
        }
    /**
     * Text starts black from addAdditionalText; the field's default 0 is not applied until this
     * setter is called.
     */
    var additionalColor: Int = 0
        set(value) {
            field = value
            additionalText.setTextColor(value)
        }
    /**
     * A drawable resource id; null hides the icon, any other value shows it and loads that
     * drawable.
     */
    var icon: Int? = null
        set(value) {
            field = value
            when (value) {
                null -> iconImg.hide()

                else -> {
                    iconImg.show()
                    iconImg.setImageDrawable(context.getDrawable(value))
                }
            }
        }
    /**
     * Null, 0 and negative values all fall into the else branch. For example, 3 shows the badge
     * with count 3 and hides the arrow, while 0 hides the badge and brings the arrow back.
     */
    var counter: Int? = null
        set(value) {
            field = value
            if (value != null && value > 0) {
                counterView.show()
                counterView.count = value
                arrow.hide()
            } else {
                counterView.hide()
                arrow.show()
            }
        }

    companion object {
        @JvmField
        val INITIAL_FLAG = 0
    }

    /**
     * Radius and elevation are zeroed so the card draws as a flat row. The add* calls need
     * addContainer to have run, and applyConstraints must come last because it reads every child's
     * id.
     */
    constructor(context: Context) : super(context) {
        foreground = context.getDrawable(context.getThemeAttrResourceId())
        radius = 0f
        elevation = 0f
        addContainer()
        addTitleText()
        addAdditionalText()
        addIconView()
        addArrow()
        addCounterView()
        applyConstraints()
    }
    /**
     * Same setup as the context-only constructor; attrs are only forwarded to CardView.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        foreground = context.getDrawable(context.getThemeAttrResourceId())
        radius = 0f
        elevation = 0f
        addContainer()
        addTitleText()
        addAdditionalText()
        addIconView()
        addArrow()
        addCounterView()
        applyConstraints()
    }
    /**
     * Same setup again; defStyleAttr is only forwarded to CardView.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        foreground = context.getDrawable(context.getThemeAttrResourceId())
        radius = 0f
        elevation = 0f
        addContainer()
        addTitleText()
        addAdditionalText()
        addIconView()
        addArrow()
        addCounterView()
        applyConstraints()
    }

    private fun addTitleText() {
        titleText = TextView(context).apply {
            id = View.generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.my_profile_menu_item_text_size))
            setTextColor(Color.BLACK)
        }
        container.addView(titleText)
    }
    private fun addAdditionalText() {
        additionalText = TextView(context).apply {
            id = View.generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.my_profile_menu_item_text_size))
            setTextColor(Color.BLACK)
            // Hidden until the additional setter receives a non-empty string.
            visibility = View.GONE
        }
        container.addView(additionalText)
    }
    private fun addIconView() {
        iconImg = ImageView(context).apply {
            id = View.generateViewId()
            visibility = View.GONE
        }
        container.addView(iconImg)
    }
    /**
     * Starts hidden; the counter setter shows it and sets its count only for values above 0.
     */
    private fun addCounterView() {
        counterView = MyProfileServiceCounterView(context).apply {
            id = View.generateViewId()
            background = context.getDrawable(R.drawable.ic_service_counter_bg)
            visibility = View.GONE
        }
        container.addView(counterView)
    }
    /**
     * Visible by default, so a row with no counter set shows the arrow.
     */
    private fun addArrow() {
        arrow = ImageView(context).apply {
            id = View.generateViewId()
            setImageDrawable(context.getDrawable(R.drawable.ic_bottom_sheet_arrow))
            layoutParams = ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    dpToPx(13))
        }
        container.addView(arrow)
    }
    private fun addContainer() {
        container = ConstraintLayout(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        addView(container)
    }

    /**
     * The vertical layout hangs from iconImg: the arrow, the extra text and the title all sit just
     * below the icon's bottom. While the icon is GONE, ConstraintLayout collapses it to zero size
     * at its top-end anchor, so these rows then start near the top of the row.
     */
    private fun applyConstraints() {
        ConstraintSet().setupConstraints(container) {
            val defaultMargin = dpToPx(16)
            connect(arrow.id,
                    ConstraintSet.TOP,
                    iconImg.id,
                    ConstraintSet.BOTTOM,
                    dpToPx(3))
            connect(arrow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // This 16dp bottom link is the only constraint to the parent's bottom, so together
            // with the container's WRAP_CONTENT height it sets the row's height.
            connect(arrow.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    defaultMargin)

            connect(additionalText.id,
                    ConstraintSet.TOP,
                    iconImg.id,
                    ConstraintSet.BOTTOM,
                    dpToPx(4))
            // The extra text sits 11dp before the arrow's start, and the title's end chains to the
            // extra text, so the end-side views line up in sequence.
            connect(additionalText.id,
                    ConstraintSet.END,
                    arrow.id,
                    ConstraintSet.START,
                    dpToPx(11))

            connect(titleText.id,
                    ConstraintSet.TOP,
                    iconImg.id,
                    ConstraintSet.BOTTOM,
                    dpToPx(4))
            connect(titleText.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    defaultMargin)
            connect(titleText.id,
                    ConstraintSet.END,
                    additionalText.id,
                    ConstraintSet.START,
                    dpToPx(4))

            connect(iconImg.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(iconImg.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    defaultMargin)

            // The badge is pinned to the top-end corner at a fixed 18dp square, independent of the
            // icon and arrow it replaces.
            connect(counterView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP)
            connect(counterView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    defaultMargin)
            constrainWidth(counterView.id, dpToPx(18))
            constrainHeight(counterView.id, dpToPx(18))
        }
    }
}
