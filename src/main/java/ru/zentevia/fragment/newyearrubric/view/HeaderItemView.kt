/*
 * Header view that shows an image at a fixed 375:100 width-to-height ratio and centres a large
 * white title over it. The init block adds both children, then a ConstraintSet cloned from this
 * layout pins the image to every parent edge and the title to every image edge. Title and image
 * URL are exposed as properties, and setting the URL also starts loading it.
 */
package ru.zentevia.fragment.newyearrubric.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.utils.ext.textSpSize

class HeaderItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Ids are generated at runtime because the ConstraintSet below refers to the children only by
     * id.
     */
    private val imageView = PicassoImageView(context).apply { id = View.generateViewId() }
    private val titleView = TextView(context).apply { id = View.generateViewId() }

    init {

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        titleView.textSpSize(24)
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(ContextCompat.getColor(context, R.color.white))

        // A zero width and height in ConstraintLayout mean match-constraint, so the constraints
        // set both sizes.
        addView(imageView, ConstraintLayout.LayoutParams(0, 0))
        addView(titleView, ConstraintLayout.LayoutParams(0, 0))

        ConstraintSet().apply {
            // Cloning after the children are added copies their params, so the connections added
            // next extend them and applyTo writes the result back.
            clone(this@HeaderItemView)
            connect(imageView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
            connect(imageView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
            connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            connect(titleView.id, ConstraintSet.LEFT, imageView.id, ConstraintSet.LEFT, 0)
            connect(titleView.id, ConstraintSet.RIGHT, imageView.id, ConstraintSet.RIGHT, 0)
            connect(titleView.id, ConstraintSet.TOP, imageView.id, ConstraintSet.TOP, 0)
            connect(titleView.id, ConstraintSet.BOTTOM, imageView.id, ConstraintSet.BOTTOM, 0)
            // Width to height is 375:100, so an image 375 px wide is 100 px high and the title
            // area matches it.
            setDimensionRatio(imageView.id, "375:100")
            constrainDefaultWidth(imageView.id, 0)
            constrainDefaultHeight(imageView.id, 0)
        }.applyTo(this)

        if (attrs != null) {
            // Styled attribute index 1 supplies the title and index 0 an optional drawable.
            val array = context.obtainStyledAttributes(attrs, R.styleable.HeaderItemView)
            title = array.getString(1) ?: ""
            array.getDrawable(0)?.let(imageView::setImageDrawable)
            array.recycle()
        }
    }

    var title: CharSequence
        get() = titleView.text ?: ""
        set(value) {
            titleView.text = value
        }

    var imageUrl: String = ""
        set(value) {
            field = value
            imageView.forceLoading(value)
        }
}
