/*
 * A header banner built in code: an image that keeps a 375:100 aspect ratio across the full width,
 * with a centred title laid over it. The layout comes from cloning this ConstraintLayout's
 * constraints and connecting both views. After that, XML attributes may supply the title and a
 * drawable. Setting imageUrl loads a remote image into the image view.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView

class HeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imageView = PicassoImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        // Fixed ids 1 and 2 are needed because ConstraintSet refers to views only by id.
        id = 1
    }
    private val titleView = TextView(context).apply {
        id = 2
        textSize = 24f
        gravity = Gravity.CENTER
        setTextColor(context.getColor(R.color.light))
    }

    init {
        addView(imageView, LayoutParams(0, 0))
        addView(titleView, LayoutParams(0, 0))

        ConstraintSet().apply {
            clone(this@HeaderItemView)

            // Sides 1 to 4 are ConstraintSet's LEFT, RIGHT, TOP and BOTTOM, and target 0 is the
            // parent id, so the image is pinned to all four parent edges.
            connect(imageView.id, 1, 0, 1, 0)
            connect(imageView.id, 2, 0, 2, 0)
            connect(imageView.id, 3, 0, 3, 0)
            connect(imageView.id, 4, 0, 4, 0)

            // The title takes the image's bounds on every side, so it lies on top of the image and
            // is centred by its gravity.
            connect(titleView.id, 1, imageView.id, 1, 0)
            connect(titleView.id, 2, imageView.id, 2, 0)
            connect(titleView.id, 3, imageView.id, 3, 0)
            connect(titleView.id, 4, imageView.id, 4, 0)

            // Width and height are both match-constraint, so the height follows the width: a
            // parent 375 pixels wide gives an image 100 pixels high.
            setDimensionRatio(imageView.id, "375:100")
            constrainWidth(imageView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(imageView.id, ConstraintSet.MATCH_CONSTRAINT)

            applyTo(this@HeaderItemView)
        }

        attrs?.let {
            val styleableAttrs = context.obtainStyledAttributes(
                it,
                R.styleable.attrGroupUpperB,
                0,
                0
            )

            // The styleable's index 1 gives the title and index 0 the drawable; a missing title
            // becomes empty text.
            title = styleableAttrs.getString(1) ?: ""
            styleableAttrs.getDrawable(0)?.let { image ->
                imageView.setImageDrawable(image)
            }

            // The TypedArray must not be read after recycle.
            styleableAttrs.recycle()
        }
    }

    var imageUrl: String = ""
        set(value) {
            field = value
            imageView.loadImage(value)
        }

    var title: CharSequence
        get() = titleView.text ?: ""
        set(value) {
            titleView.text = value
        }
}
