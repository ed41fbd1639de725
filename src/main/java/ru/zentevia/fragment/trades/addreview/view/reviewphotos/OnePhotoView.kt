/*
 * Shows one review photo as a square image filling the view's width and passes taps on it to
 * photoPressed. The image sits in an inner ConstraintLayout pinned to all four sides with a 1:1
 * ratio, so its height follows its width. imageUrl reads and writes straight through to the image
 * view.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.ui.view.ImageWithProgressView
import ru.zentevia.utils.ext.alignParentBottom
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.applyConstraintsTo

/**
 * A fixed id is needed because the ConstraintSet below refers to the image view only by id.
 */
private const val FIRST_IMAGE_VIEW_ID = 1

class OnePhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageWithProgressView(context).apply {
        id = FIRST_IMAGE_VIEW_ID
    }

    var photoPressed: () -> Unit = {}

    var imageUrl: String
        get() = imageView.imageUrl
        set(value) {
            imageView.imageUrl = value
        }

    init {
        val constraintLayout = ConstraintLayout(context)
        addView(constraintLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // A width and height of 0 mean match-constraints, so the constraints and the ratio set the
        // size.
        constraintLayout.addView(imageView, ConstraintLayout.LayoutParams(0, 0))
        // Square image stretched across the full width
        ConstraintSet().applyConstraintsTo(constraintLayout) {
            alignParentLeft(imageView)
            alignParentRight(imageView)
            alignParentTop(imageView)
            alignParentBottom(imageView)
            setDimensionRatio(imageView.id, "1:1")
        }

        imageView.setOnClickListener {
            // This reads photoPressed at tap time, so a holder can swap the callback after the
            // listener is set.
            photoPressed.invoke()
        }
    }
}
