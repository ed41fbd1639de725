/*
 * Lays out three `ImageWithTitleView` tiles: a tall tile on the start side and a column of two
 * tiles on the end side, `spacing` dp apart both across and down. All three are added with
 * zero-size params before a ConstraintSet cloned from the layout connects them by their ids 1–3.
 * View 1 takes `firstItemSize` as its ratio and view 2 takes `secondItemSize`. View 3 gets no
 * ratio, so its height is whatever the column leaves below view 2. The URL and title properties
 * forward to the tiles, and the `*ItemView` getters hand out the tiles themselves.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import unnamed.ConstraintSetUtils
import ru.zentevia.core.utils.ext.dp

/**
 * `spacing` is in dp and is truncated by `toInt()` before conversion. For example, 5.7f becomes 5
 * dp.
 */
class ThreeItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0,
    private val spacing: Float = 5f,
    firstItemSize: String = "181:288",
    private val secondItemSize: String = "181:142"
): ConstraintLayout(context, attrs, defaultStyle) {

    private val firstView = ImageWithTitleView(context).apply {
        id = 1
    }

    private val secondView = ImageWithTitleView(context).apply {
        id = 2
    }

    private val thirdView = ImageWithTitleView(context).apply {
        id = 3
    }

    var firstImageUrl: String
        get() = firstView.imageUrl
        set(value) { firstView.imageUrl = value }

    /**
     * This returns the child view itself, so changes made through it bypass this class's
     * forwarding properties.
     */
    val firstItemView: ImageWithTitleView
        get() = firstView

    var firstTitle: CharSequence
        get() = firstView.title
        set(value) { firstView.title = value }

    var secondImageUrl: String
        get() = secondView.imageUrl
        set(value) { secondView.imageUrl = value }

    val secondItemView: ImageWithTitleView
        get() = secondView

    var secondTitle: CharSequence
        get() = secondView.title
        set(value) { secondView.title = value }

    var thirdImageUrl: String
        get() = thirdView.imageUrl
        set(value) { thirdView.imageUrl = value }

    val thirdItemView: ImageWithTitleView
        get() = thirdView

    var thirdTitle: CharSequence
        get() = thirdView.title
        set(value) { thirdView.title = value }

    init {
        // The ConstraintSet addresses children by the ids set above. The ids must stay unique
        // here, and the views must be added before the clone.
        addView(firstView, LayoutParams(0, 0))
        addView(secondView, LayoutParams(0, 0))
        addView(thirdView, LayoutParams(0, 0))

        ConstraintSetUtils.configure(ConstraintSet(), this) {
            clone(this@ThreeItemsView)

            connect(1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            connect(1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            // View 1 spans the full parent height from the start edge. Its width then follows from
            // the ratio.
            setDimensionRatio(1, firstItemSize)

            connect(2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            setDimensionRatio(2, secondItemSize)

            // The spacing margin here opens the vertical gap between views 2 and 3, converted from
            // dp to pixels.
            connect(3, ConstraintSet.TOP, 2, ConstraintSet.BOTTOM, spacing.toInt().dp)
            connect(3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            connect(3, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

            // Views 2 and 3 are chained one above the other; the column of 2 and 3 is chained to
            // view 1, spacing apart, and both columns share the width.
            connect(2, ConstraintSet.BOTTOM, 3, ConstraintSet.TOP, 0)
            // The margin on view 1's end makes the horizontal gap. The zero-margin reverse link on
            // the next line is needed to close the chain.
            connect(1, ConstraintSet.END, 2, ConstraintSet.START, spacing.toInt().dp)
            connect(2, ConstraintSet.START, 1, ConstraintSet.END, 0)
            // Sharing view 2's start, while also being pinned to the parent end, gives view 3 the
            // same width as view 2.
            connect(3, ConstraintSet.START, 2, ConstraintSet.START, 0)

            // The rules only reach the children once they are applied to this layout here.
            applyTo(this@ThreeItemsView)
        }

        // Each tile gets its own foreground, unlike `OneItemView`, which sets one on the whole
        // layout.
        firstView.foreground = AppCompatResources.getDrawable(context, 2131231007)
        secondView.foreground = AppCompatResources.getDrawable(context, 2131231007)
        thirdView.foreground = AppCompatResources.getDrawable(context, 2131231007)

        if (attrs != null) {
            // Attribute indices come in pairs: 0 and 1 are the first drawable and title, 2 and 3
            // the second, 4 and 5 the third. A missing string becomes an empty title, and a
            // missing drawable leaves the tile as it is.
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ThreeItemsView, 0, 0)
            firstTitle = typeArray.getString(1) ?: ""
            secondTitle = typeArray.getString(3) ?: ""
            thirdTitle = typeArray.getString(5) ?: ""
            typeArray.getDrawable(0)?.let {
                firstView.imageDrawable = it
            }
            typeArray.getDrawable(2)?.let {
                secondView.imageDrawable = it
            }
            typeArray.getDrawable(4)?.let {
                thirdView.imageDrawable = it
            }
            typeArray.recycle()
        }
    }

    companion object {
        private const val PARENT_ID = 0
    }

}
