/*
 * Lays out two ActualItemViews side by side in a ConstraintLayout, each half the width and with a
 * fixed width-to-height ratio. Both are added with zero size so the constraint set decides their
 * dimensions. The constraints find them by the ids 1 and 2 assigned when they are created.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.AppHelpers
import unnamed.ConstraintSetUtils

class TwoCountActualItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attrs, style) {

    val firstView = ActualItemView(context).apply {
        id = 1
        // 5 dp on this view's inner side plus 5 dp on the second view's inner side gives a 10 dp
        // gap between the two contents.
        setPadding(0, 0, AppHelpers.dpToPx(5), 0)
    }
    val secondView = ActualItemView(context).apply {
        id = 2
        setPadding(AppHelpers.dpToPx(5) , 0, 0, 0)
    }

    init {
        val constLayout = ConstraintLayout(context).apply {
            addView(firstView, 0, 0)
            addView(secondView, 0, 0)
        }
        addView(
            constLayout,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The first view's right edge and the second view's left edge are connected to each other,
        // which chains the two across the parent.
        ConstraintSetUtils.applyConstraintSet(ConstraintSet(), constLayout) {
            connect(1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(1, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(1, ConstraintSet.RIGHT, 2, ConstraintSet.LEFT)
            constrainPercentWidth(1, 0.5f)

            connect(2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(2, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            connect(2, ConstraintSet.LEFT, 1, ConstraintSet.RIGHT)
            constrainPercentWidth(2, 0.5f)
            // height follows width, as the single row's card (328:261)
            setDimensionRatio(1, "328:261")
            // For a 360 px wide parent, each view is 180 px wide and 180 × 261 / 328 ≈ 143 px
            // tall.
            setDimensionRatio(2, "328:261")
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

}
