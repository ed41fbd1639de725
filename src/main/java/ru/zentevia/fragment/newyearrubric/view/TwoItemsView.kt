/*
 * Shows two image-and-title tiles side by side, split at half the width by a vertical guideline.
 * Both tiles share one aspect ratio, and the gap between them is set at construction. The title
 * and image URL properties pass straight through to the two child views. Content comes either from
 * XML attributes during init or later from fill().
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
 * ConstraintSet finds views by id, so these three ids must differ from each other.
 */
private const val GUIDELINE_ID = 3
private const val FIRST_ITEM_VIEW_ID = 1
private const val SECOND_ITEM_VIEW_ID = 2

/**
 * itemsMarginDp and ratio are read only in init, so changing the layout later needs a new
 * instance; ratio uses ConstraintLayout's "width:height" form.
 */
class TwoItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val itemsMarginDp: Float = 5f,
    ratio: String = "181:142"
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val firstItemView = ImageWithTitleView(context).apply {
        id = FIRST_ITEM_VIEW_ID
    }

    val secondItemView = ImageWithTitleView(context).apply {
        id = SECOND_ITEM_VIEW_ID
    }

    var firstTitle: CharSequence
        get() = firstItemView.title
        set(value) {
            firstItemView.title = value
        }

    var secondTitle: CharSequence
        get() = secondItemView.title
        set(value) {
            secondItemView.title = value
        }

    var firstImageUrl: String
        get() = firstItemView.imageUrl
        set(value) {
            firstItemView.imageUrl = value
        }

    var secondImageUrl: String
        get() = secondItemView.imageUrl
        set(value) {
            secondItemView.imageUrl = value
        }

    init {
        // A size of 0 in both directions lets the constraints and dimension ratio below set each
        // tile's size instead of the tile's content.
        addView(firstItemView, LayoutParams(0, 0))
        addView(secondItemView, LayoutParams(0, 0))

        ConstraintSet().applyConstraintsTo(this) {
            create(GUIDELINE_ID, ConstraintSet.VERTICAL_GUIDELINE)
            setGuidelinePercent(GUIDELINE_ID, 1f / 2f)

            alignParentTop(firstItemView)
            alignParentLeft(firstItemView)
            alignParentBottom(firstItemView)
            alignParentTop(secondItemView)
            alignParentRight(secondItemView)
            alignParentBottom(secondItemView)

            // Each tile stops half the margin away from the guideline, so the gaps add up to
            // itemsMarginDp; with the default 5, each side gets 2.5 before the dp conversion.
            connect(firstItemView.id, ConstraintSet.RIGHT, GUIDELINE_ID, ConstraintSet.LEFT, (itemsMarginDp / 2f).dp)
            connect(secondItemView.id, ConstraintSet.LEFT, GUIDELINE_ID, ConstraintSet.RIGHT, (itemsMarginDp / 2f).dp)

            // With the default "181:142", each tile keeps a width-to-height proportion of 181 to
            // 142 inside its half of the parent.
            setDimensionRatio(firstItemView.id, ratio)
            setDimensionRatio(secondItemView.id, ratio)
        }

        // View.foreground is only available from API 23, so on older devices the tiles get no
        // touch effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            firstItemView.foreground = context.getDrawable(R.drawable.default_touch_effect)
            secondItemView.foreground = context.getDrawable(R.drawable.default_touch_effect)
        }

        // Runs only when the view is inflated from XML; a missing title becomes empty, and a
        // missing drawable leaves that image as it was.
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.TwoItemsView)

            firstTitle = array.getString(R.styleable.TwoItemsView_first_title).orEmpty()
            secondTitle = array.getString(R.styleable.TwoItemsView_second_title).orEmpty()
            array.getDrawable(R.styleable.TwoItemsView_first_image)?.also {
                firstItemView.setImageDrawable(it)
            }
            array.getDrawable(R.styleable.TwoItemsView_second_image)?.also {
                secondItemView.setImageDrawable(it)
            }
            array.recycle()
        }
    }

    /**
     * Each pair is (title, imageUrl), first for the left tile and second for the right.
     */
    fun fill(first: Pair<String, String>, second: Pair<String, String>) {
        firstTitle = first.first
        firstImageUrl = first.second
        secondTitle = second.first
        secondImageUrl = second.second
    }
}
