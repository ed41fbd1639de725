/*
 * Lays out three ImageWithTitleView children: one tall item filling the left half, and two items
 * stacked in the right half. Two guidelines at 50% split the width and the height. The init block
 * adds the children first and then builds constraints against their fixed ids, so the ids must be
 * set before constraining. The title and image-URL properties read and write the children
 * directly, keeping no state here. When XML attributes are present, they fill in titles and
 * drawables after the layout is built.
 */
package ru.zentevia.fragment.newyearrubric.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import ru.zentevia.utils.ext.alignParentBottom
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.utils.ext.dp

/**
 * The constraint calls look children and guidelines up by these ids, so all five must stay
 * distinct within this layout.
 */
private const val FIRST_ITEM_VIEW_ID: Int = 1
private const val SECOND_ITEM_VIEW_ID: Int = 2
private const val THIRD_ITEM_VIEw_ID: Int = 3

private const val GUIDLINE_ID: Int = 4
private const val V_GUIDLINE_ID: Int = 5

class ThreeItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val itemsMarginDp: Float = 5f,
    private val bigItemRatio: String = "181:288",
    private val smallItemsRatio: String = "181:142"
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val firstItemView = ImageWithTitleView(context).apply { this.id = FIRST_ITEM_VIEW_ID }
    val secondItemView = ImageWithTitleView(context).apply { this.id = SECOND_ITEM_VIEW_ID }
    val thirdItemView = ImageWithTitleView(context).apply { this.id = THIRD_ITEM_VIEw_ID }

    var firstTitle : CharSequence
        get() = firstItemView.title
        set(value) { firstItemView.title = value }

    var secondTitle : CharSequence
        get() = secondItemView.title
        set(value) { secondItemView.title = value }

    var thirdTitle : CharSequence
        get() = thirdItemView.title
        set(value) { thirdItemView.title = value }

    var firstImageUrl : String
        get() = firstItemView.imageUrl
        set(value) { firstItemView.imageUrl = value }

    var secondImageUrl : String
        get() = secondItemView.imageUrl
        set(value) { secondItemView.imageUrl = value }

    var thirdImageUrl : String
        get() = thirdItemView.imageUrl
        set(value) { thirdItemView.imageUrl = value }

    init {
        // MATCH_CONSTRAINT on both axes lets the constraints and the dimension ratio set each
        // child's size, rather than the child's own measurement.
        LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
            addView(firstItemView, this)
        }

        LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
            addView(secondItemView, this)
        }

        LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
            addView(thirdItemView, this)
        }

        // Guideline ids 4 and 5 split the width and the height at 0.5. V_GUIDLINE_ID is the
        // horizontal one.
        ConstraintSet().applyConstraintsTo(this) {
            create(GUIDLINE_ID, ConstraintSet.VERTICAL_GUIDELINE)
            create(V_GUIDLINE_ID, ConstraintSet.HORIZONTAL_GUIDELINE)
            setGuidelinePercent(GUIDLINE_ID, 0.5f)
            setGuidelinePercent(V_GUIDLINE_ID, 0.5f)
            alignParentTop(firstItemView)
            alignParentLeft(firstItemView)
            alignParentBottom(firstItemView)
            // Each side of the vertical guideline takes half the margin, so neighbouring items end
            // up a full itemsMarginDp apart. With the default 5f, that is 2.5 dp on each side,
            // giving a 5 dp gap.
            connect(firstItemView.id, ConstraintSet.RIGHT, GUIDLINE_ID, ConstraintSet.LEFT, (itemsMarginDp / 2f).dp)
            alignParentTop(secondItemView)
            alignParentRight(secondItemView)
            connect(secondItemView.id, ConstraintSet.LEFT, GUIDLINE_ID, ConstraintSet.RIGHT, (itemsMarginDp / 2f).dp)
            // The second item's bottom and the third item's top both meet the horizontal
            // guideline, so the two stack in the right half with the same half-margin gap.
            connect(secondItemView.id, ConstraintSet.BOTTOM, V_GUIDLINE_ID, ConstraintSet.TOP, (itemsMarginDp / 2f).dp)
            alignParentRight(thirdItemView)
            connect(thirdItemView.id, ConstraintSet.LEFT, GUIDLINE_ID, ConstraintSet.RIGHT, (itemsMarginDp / 2f).dp)
            connect(thirdItemView.id, ConstraintSet.TOP, V_GUIDLINE_ID, ConstraintSet.BOTTOM, (itemsMarginDp / 2f).dp)
            alignParentBottom(thirdItemView)
            // Only the two right-hand items get a ratio. The first item is sized by its four edge
            // constraints alone.
            setDimensionRatio(secondItemView.id, smallItemsRatio)
            setDimensionRatio(thirdItemView.id, smallItemsRatio)
        }

        // Not every View has a settable foreground below API 23, so older devices skip the touch
        // effect. Each child gets its own drawable instance from a separate getDrawable call.
        if (Build.VERSION.SDK_INT >= 23) {
            firstItemView.foreground = context.getDrawable(R.drawable.default_touch_effect)
            secondItemView.foreground = context.getDrawable(R.drawable.default_touch_effect)
            thirdItemView.foreground = context.getDrawable(R.drawable.default_touch_effect)
        }

        attrs?.let {
            // These attributes are read only when attrs is supplied. Titles set here can be
            // replaced by later property writes, such as a view holder's bind.
            context.obtainStyledAttributes(it, R.styleable.ThreeItemsView).apply {
                // Titles are at odd indices, images at even ones
                firstTitle = getString(1) ?: ""
                // When a title attribute is missing, getString returns null and the title becomes
                // an empty string.
                secondTitle = getString(3) ?: ""
                thirdTitle = getString(5) ?: ""
                // When a drawable attribute is missing, it is skipped and the child's image is
                // left as it was.
                getDrawable(0)?.let { drawable ->
                    firstItemView.setImageDrawable(drawable)
                }
                getDrawable(2)?.let { drawable ->
                    secondItemView.setImageDrawable(drawable)
                }
                getDrawable(4)?.let { drawable ->
                    thirdItemView.setImageDrawable(drawable)
                }
                // The TypedArray must be recycled once it has been read and must not be used
                // afterwards.
                recycle()
            }
        }
    }
}
