/*
 * Lays out five ActualItemViews as one large tile in the left half and a two-by-two block in the
 * right half, each keeping a 740:610 width-to-height ratio. The views are added to an inner
 * ConstraintLayout with zero sizes. One ConstraintSet cloned from that layout then adds a 50%
 * guideline and all the links, and is applied once.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.connectStartToParent
import ru.zentevia.core.utils.ext.dp

class FiveCountActualItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
	
	val firstView: ActualItemView = ActualItemView(context).also { it.id = 1 }
	val secondView: ActualItemView = ActualItemView(context).also { it.id = 2 }
	val thirdView: ActualItemView = ActualItemView(context).also { it.id = 3 }
	val fourthView: ActualItemView = ActualItemView(context).also { it.id = 4 }
	val fifthView: ActualItemView = ActualItemView(context).also { it.id = 5 }
	/**
	 * This list is not in id order. Second and fourth form the upper pair on the right, with third
	 * and fifth below them, so the list reads the right block row by row.
	 */
	val views: List<ActualItemView> = listOf(
		firstView,
		secondView,
		fourthView,
		thirdView,
		fifthView
	)
	
	init {
		ConstraintLayout(context).also { constraintLayout ->
			addView(constraintLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
			
			constraintLayout.addView(firstView, ConstraintLayout.LayoutParams(0, 0))
			constraintLayout.addView(
				secondView, ConstraintLayout.LayoutParams(0, 0).also {
					it.leftMargin = 5.dp
				}
			)
			constraintLayout.addView(thirdView, ConstraintLayout.LayoutParams(0, 0))
			constraintLayout.addView(
				fourthView, ConstraintLayout.LayoutParams(0, 0).also {
					it.leftMargin = 10.dp
				}
			)
			constraintLayout.addView(fifthView, ConstraintLayout.LayoutParams(0, 0))
			
			ConstraintSet().apply {
				// Cloning first copies the zero width and height params into the set, so applyTo
				// keeps every tile sized by constraints and its ratio.
				clone(constraintLayout)
				// id 6 is a vertical guideline
				create(6, ConstraintSet.VERTICAL_GUIDELINE)
				setGuidelinePercent(6, 0.5f)
				// Second runs from the guideline to fourth, and fourth from second to the parent's
				// right edge, so the two split the right half side by side.
				addToHorizontalChain(secondView.id, 6, fourthView.id)
				addToHorizontalChain(fourthView.id, secondView.id, 0)
				connectStartToParent(firstView, 0)
				connect(firstView.id, ConstraintSet.RIGHT, 6, ConstraintSet.LEFT, 5.dp)
				// Third and fifth take the columns of second and fourth and align their bottoms
				// with firstView's bottom, forming the lower row.
				connect(thirdView.id, ConstraintSet.BOTTOM, firstView.id, ConstraintSet.BOTTOM, 0)
				connect(thirdView.id, ConstraintSet.RIGHT, secondView.id, ConstraintSet.RIGHT, 0)
				connect(thirdView.id, ConstraintSet.LEFT, secondView.id, ConstraintSet.LEFT, 0)
				connect(fifthView.id, ConstraintSet.BOTTOM, firstView.id, ConstraintSet.BOTTOM, 0)
				connect(fifthView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
				connect(fifthView.id, ConstraintSet.LEFT, fourthView.id, ConstraintSet.LEFT, 0)
				// Example: in a parent 400dp wide, firstView spans about 195dp (half minus the 5dp
				// margin), which gives it about 161dp of height.
				setDimensionRatio(firstView.id, "740:610")
				setDimensionRatio(secondView.id, "740:610")
				setDimensionRatio(thirdView.id, "740:610")
				setDimensionRatio(fourthView.id, "740:610")
				setDimensionRatio(fifthView.id, "740:610")
				applyTo(constraintLayout)
			}
		}
	}
	
	override fun onSaveInstanceState(): Parcelable? {
		return super.onSaveInstanceState()
	}
	
	override fun onRestoreInstanceState(state: Parcelable?) {
		super.onRestoreInstanceState(state)
	}
	
}
