/*
 * Shows three photos as one large image on the left and two smaller images stacked on its right.
 * Each image is an ImageWithProgressView, and the url properties read and write its URL directly.
 * The init block adds the three children to an inner ConstraintLayout at zero size. It then clones
 * that layout into a ConstraintSet, which chains the first two images across the width and pins
 * the third under the second. Each click calls the matching pressed lambda as it stands at click
 * time.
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
 * ConstraintSet.clone and connect find children by id, so each image needs one of these ids before
 * the set is built.
 */
private const val FIRST_IMAGE_VIEW_ID = 1
private const val SECOND_IMAGE_VIEW_ID = 2
private const val THIRD_IMAGE_VIEW_ID = 3

class ThreePhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    var firstImageUrl: String
    get() { return firstImageView.imageUrl }
    set(imageUrl) { firstImageView.imageUrl = imageUrl }

    var secondImageUrl: String
    get() { return secondImageView.imageUrl }
    set(imageUrl) {
        secondImageView.imageUrl = imageUrl
    }

    var thirdImageUrl: String
    get() { return thirdImageView.imageUrl }
    set(imageUrl) {
        thirdImageView.imageUrl = imageUrl
    }

    /**
     * The image views are declared above init because Kotlin runs initializers in declaration
     * order, so they exist when init adds them.
     */
    private val firstImageView = ImageWithProgressView(context).apply {
        id = FIRST_IMAGE_VIEW_ID
    }

    private val secondImageView = ImageWithProgressView(context).apply {
        id = SECOND_IMAGE_VIEW_ID
    }

    private val thirdImageView = ImageWithProgressView(context).apply {
        id = THIRD_IMAGE_VIEW_ID
    }

    var firstPressed = {}
    var secondPressed = {}
    var thirdPressed = {}

    init {
        val layout = ConstraintLayout(context)
        addView(layout, LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        // A width of 0 means match constraint, so the chain splits the width by weight: 217 parts
        // to the first image and 121 to the second.
        val firstLayoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            horizontalWeight = 217f
        }
        layout.addView(firstImageView, firstLayoutParams)

        val secondImageParams = ConstraintLayout.LayoutParams(0, 0).apply {
            leftMargin = 5.dp
            horizontalWeight = 121f
        }
        layout.addView(secondImageView, secondImageParams)

        val thirdImageParams = ConstraintLayout.LayoutParams(0, 0)
        layout.addView(thirdImageView, thirdImageParams)

        ConstraintSet()
            .apply {
                clone(layout)

                addToHorizontalChain(
                    firstImageView.id,
                    ConstraintSet.PARENT_ID,
                    secondImageView.id
                )
                addToHorizontalChain(
                    secondImageView.id,
                    firstImageView.id,
                    ConstraintSet.PARENT_ID
                )

                // The third photo sits under the second one, aligned to the bottom of the first
                connect(thirdImageView.id, ConstraintSet.BOTTOM, firstImageView.id, ConstraintSet.BOTTOM, 0)
                connect(thirdImageView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                // Left to the second image's left and right to the parent gives the third image
                // the second's horizontal span, so the shared 121:117 ratio also gives it the same
                // height.
                connect(thirdImageView.id, ConstraintSet.LEFT, secondImageView.id, ConstraintSet.LEFT, 0)
                // If the chain gives widths of 217 px and 121 px, the heights become 239 px and
                // 117 px. Two stacked 117 px images fill 234 px, leaving 5 px between them.
                setDimensionRatio(firstImageView.id, "217:239")
                setDimensionRatio(secondImageView.id, "121:117")
                setDimensionRatio(thirdImageView.id, "121:117")
            }
            .applyTo(layout)

        firstImageView.setOnClickListener { firstPressed() }
        secondImageView.setOnClickListener { secondPressed() }
        thirdImageView.setOnClickListener { thirdPressed() }
    }
}
