/*
 * Shows two square photos side by side, each an ImageWithProgressView whose URL the url properties
 * pass straight through. The init block adds both children to an inner ConstraintLayout at zero
 * size. A ConstraintSet cloned from that layout then chains them across the width and fixes a 1:1
 * ratio on each. Each click calls the matching pressed lambda as it is at click time.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import ru.zentevia.ui.view.ImageWithProgressView
import ru.zentevia.utils.ext.dp

/**
 * ConstraintSet finds children by id, so both views need one before clone runs.
 */
private const val FIRST_IMAGE_VIEW_ID = 1
private const val SECOND_IMAGE_VIEW_ID = 2

class TwoPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    var firstImageUrl: String
        get() { return firstImageView.imageUrl }
        set(imageUrl) { firstImageView.imageUrl = imageUrl }

    var secondImageUrl: String
        get() { return secondImageView.imageUrl }
        set(imageUrl) { secondImageView.imageUrl = imageUrl }

    private val firstImageView = ImageWithProgressView(context).apply {
        id = FIRST_IMAGE_VIEW_ID
    }

    private val secondImageView = ImageWithProgressView(context).apply {
        id = SECOND_IMAGE_VIEW_ID
    }

    var firstPressed = {}
    var secondPressed = {}

    init {
        val layout = ConstraintLayout(context)
        addView(layout, LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        val firstLayoutParams = ConstraintLayout.LayoutParams(0, 0)
        layout.addView(firstImageView, firstLayoutParams)

        // With no weights the chain splits the width equally after this 5dp gap. For example, a
        // 365 px layout with a 5 px margin gives two 180 px columns.
        val secondImageParams = ConstraintLayout.LayoutParams(0, 0).apply {
            leftMargin = 5.dp
        }
        layout.addView(secondImageView, secondImageParams)

        ConstraintSet()
            .apply {
                clone(layout)

                addToHorizontalChain(firstImageView.id, ConstraintSet.PARENT_ID, secondImageView.id)
                addToHorizontalChain(secondImageView.id, firstImageView.id, ConstraintSet.PARENT_ID)

                // A zero height plus a 1:1 ratio makes each image as tall as it is wide, 180 px in
                // that example.
                setDimensionRatio(firstImageView.id, "1:1")
                setDimensionRatio(secondImageView.id, "1:1")
            }
            .applyTo(layout)

        firstImageView.setOnClickListener { firstPressed() }
        secondImageView.setOnClickListener { secondPressed() }
    }
}
