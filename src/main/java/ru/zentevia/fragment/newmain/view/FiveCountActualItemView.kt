/*
 * Lays out five ActualItemView tiles, one large tile on the left half and a two-by-two block on
 * the right half, all with the same 740:610 shape. Everything is wired in init through a
 * ConstraintSet that splits the container at a 50% guideline. The public views list gives the
 * tiles in reading order so a binder can map items onto them by index.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.dp

class FiveCountActualItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val firstView = ActualItemView(context).apply { id = 1 }
    val secondView = ActualItemView(context).apply { id = 2 }
    val thirdView = ActualItemView(context).apply { id = 3 }
    val fourthView = ActualItemView(context).apply { id = 4 }
    val fifthView = ActualItemView(context).apply { id = 5 }

    /**
     * Ordered first, second, fourth, third, fifth because second and fourth make the top row of
     * the right half and third and fifth the bottom row, so index 0 is the large tile, 1 and 2 the
     * top row, 3 and 4 the bottom row.
     */
    val views = listOf(firstView, secondView, fourthView, thirdView, fifthView)

    init {
        val container = ConstraintLayout(context)
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        container.addView(firstView, ConstraintLayout.LayoutParams(0, 0))
        container.addView(secondView, ConstraintLayout.LayoutParams(0, 0).apply { leftMargin = 5.dp })
        container.addView(thirdView, ConstraintLayout.LayoutParams(0, 0))
        container.addView(fourthView, ConstraintLayout.LayoutParams(0, 0).apply { leftMargin = 10.dp })
        container.addView(fifthView, ConstraintLayout.LayoutParams(0, 0))

        ConstraintSet().apply {
            clone(container)
            // Vertical guideline with id 6 splitting the layout in half
            create(6, ConstraintSet.VERTICAL_GUIDELINE)
            setGuidelinePercent(6, 0.5F)

            // Second and fourth form a chain from the guideline to the parent's right edge,
            // splitting the right half into two columns; with no vertical constraint they sit at
            // the top.
            addToHorizontalChain(secondView.id, 6, fourthView.id)
            addToHorizontalChain(fourthView.id, secondView.id, ConstraintSet.PARENT_ID)
            alignParentLeft(firstView)

            connect(firstView.id, ConstraintSet.RIGHT, 6, ConstraintSet.LEFT, 5.dp)
            connect(thirdView.id, ConstraintSet.BOTTOM, firstView.id, ConstraintSet.BOTTOM, 0)
            connect(thirdView.id, ConstraintSet.RIGHT, secondView.id, ConstraintSet.RIGHT, 0)
            connect(thirdView.id, ConstraintSet.LEFT, secondView.id, ConstraintSet.LEFT, 0)

            connect(fifthView.id, ConstraintSet.BOTTOM, firstView.id, ConstraintSet.BOTTOM, 0)
            connect(fifthView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
            connect(fifthView.id, ConstraintSet.LEFT, fourthView.id, ConstraintSet.LEFT, 0)

            // With both layout sizes 0, the ratio fixes each tile's height from its constrained
            // width, so a 740px-wide tile is 610px tall.
            setDimensionRatio(firstView.id, "740:610")
            setDimensionRatio(secondView.id, "740:610")
            setDimensionRatio(thirdView.id, "740:610")
            setDimensionRatio(fourthView.id, "740:610")
            setDimensionRatio(fifthView.id, "740:610")

            applyTo(container)
        }
    }
}
