/*
 * Builds, in code, a ConstraintLayout inside this FrameLayout that holds a PicassoImageView
 * filling it and a 40dp progress view centred on top. Setting imageUrl shows the progress view,
 * sets placeholder and error images and starts a load. The Callback registered once in init hides
 * the progress view when a load succeeds or fails, and on failure puts a smaller placeholder into
 * the image.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import ru.zentevia.common.view.LmProgressView
import com.squareup.picasso.Callback
import unnamed.dpToPx

class ImageWithProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val NONE = 0
    }

    /**
     * Fixed ids 1 and 2 let the ConstraintSet below refer to the two children, so they must differ
     * within the container.
     */
    internal val imageView = PicassoImageView(context).apply {
        id = 1
    }

    internal val progressView = LmProgressView(context).apply {
        id = 2
    }

    /**
     * Each assignment shows the progress view again and starts a new load. The URL is stored even
     * if that load fails.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            progressView.visibility = View.VISIBLE
            imageView.apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP

                setErrorImage(R.drawable.img_placeholder_coned_512)
                setPlaceholder(R.drawable.img_placeholder_coned_512)
                loadImageFromUrl(value)
            }
        }

    init {
        val container = ConstraintLayout(context)
        imageView.setCallback(object : Callback {
            override fun onSuccess() {
                progressView.visibility = View.GONE
            }

            // Replaces the 512 error image set in imageUrl with img_placeholder_coned_192, using
            // the same crop settings.
            override fun onError(e: Exception?) {
                progressView.visibility = View.GONE
                imageView.apply {
                    adjustViewBounds = true
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageDrawable(context.getDrawable(R.drawable.img_placeholder_coned_192))
                }
            }
        })

        // The container matches width and wraps height, so this view's height follows the image.
        addView(container, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))

        // A 0 by 0 size means match constraints, so once the four edges are tied to the parent
        // below, the image fills the container.
        container.addView(imageView, ConstraintLayout.LayoutParams(0, 0))
        container.addView(progressView, ConstraintLayout.LayoutParams(40.dpToPx, 40.dpToPx))

        // clone runs after both children are added so the set starts from them, and applyTo writes
        // the new constraints back to the container.
        ConstraintSet().also { constraints ->
            constraints.clone(container)
            constraints.connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraints.connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraints.connect(imageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraints.connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraints.centerHorizontally(progressView.id, ConstraintSet.PARENT_ID)
            constraints.centerVertically(progressView.id, ConstraintSet.PARENT_ID)
            constraints.applyTo(container)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

}
