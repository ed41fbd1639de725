/*
 * Shows a square, center-cropped image with a progress spinner centered over it while the image
 * loads. A FrameLayout wraps an inner ConstraintLayout that holds both children. Setting imageUrl
 * shows the spinner and starts loading, and the callback registered in init hides the spinner
 * again when loading ends, whether it succeeds or fails.
 */
package ru.zentevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.squareup.picasso.Callback

import ru.zentevia.utils.ext.alignParentBottom
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.view.LmProgressView
import ru.zentevia.presentation.view.PicassoImageView

/**
 * ConstraintSet refers to children by id, so both children get fixed ids here, and the two ids
 * must differ.
 */
private const val FIRST_IMAGE_VIEW_ID = 1

private const val PROGRESSBAR_VIEW_ID = 2

class ImageWithProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = PicassoImageView(context).apply {
        id = FIRST_IMAGE_VIEW_ID
    }
    private val progressView = LmProgressView(context).apply {
        id = PROGRESSBAR_VIEW_ID
    }

    /**
     * Every assignment, including one with the same URL, shows the spinner again and reloads the
     * image.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            progressView.visibility = View.VISIBLE
            imageView.forceLoading(value)
        }

    init {

        val constraintLayout = ConstraintLayout(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setCallback(object : Callback {
            override fun onSuccess() {
                progressView.visibility = View.GONE
            }

            override fun onError(e: Exception?) {
                progressView.visibility = View.GONE
            }
        })
        val rootLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(constraintLayout, rootLayoutParams)
        // A size of 0 by 0 means match-constraints, so the image's size comes from the constraint
        // set below rather than from these params.
        constraintLayout.addView(imageView, ConstraintLayout.LayoutParams(0, 0))
        constraintLayout.addView(
            progressView,
            ConstraintLayout.LayoutParams(40.getDp(), 40.getDp())
        )

        ConstraintSet().applyConstraintsTo(constraintLayout) {
            alignParentLeft(imageView)
            alignParentRight(imageView)
            alignParentTop(imageView)
            alignParentBottom(imageView)

            // Прогресс по центру картинки
            centerHorizontally(progressView.id, imageView.id)
            centerVertically(progressView.id, imageView.id)

            // This ties the height to the width. For example, if the constraints give the image
            // 360 pixels of width, the ratio gives it 360 pixels of height.
            setDimensionRatio(imageView.id, "1:1")
        }
    }
}
