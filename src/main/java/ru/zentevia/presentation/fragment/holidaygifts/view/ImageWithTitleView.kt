/*
 * Shows an image that fills the whole view, with a caption strip laid over its bottom edge. The
 * image view is added first and the caption second, so the caption draws on top. Only `imageUrl`
 * keeps its own state. `imageDrawable` and `title` read and write the child views directly. XML
 * attributes are read only after both children are in place, so a title or drawable from layout
 * XML overrides nothing set earlier.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView
import unnamed.createTextView
import unnamed.createWrapLayoutParams
import ru.zentevia.core.utils.ext.dp

class ImageWithTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
): RelativeLayout(context, attrs, defaultStyle) {

    /**
     * The caption is styled once here. Its translucent white background lets the image stay partly
     * visible under the text.
     */
    private val titleView = context.createTextView(1).apply {
        textSize = 12f
        typeface = titleTypeface
        setTextColor(context.getColor(2131099687))
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = 7.dp
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(Color.parseColor("#B2FFFFFF"))
    }

    private val imageView = PicassoImageView(context).apply {
        id = 2
    }

    /**
     * Each assignment stores the URL and starts a load through `imageView`, even when the URL is
     * unchanged. The getter returns only the last assigned URL. It does not reflect drawables set
     * through `imageDrawable` or XML.
     */
    var imageUrl = ""
       set(value) {
           field = value
           imageView.loadImage(value)
       }

    /**
     * This property has no backing field. Reading it returns the image view's current drawable,
     * and setting it leaves `imageUrl` untouched.
     */
    var imageDrawable: Drawable?
        get() = imageView.drawable
        set(value) { imageView.setImageDrawable(value) }

    /**
     * A null text is reported as an empty string, so callers always get a non-null CharSequence.
     */
    var title: CharSequence
        get() = titleView.text ?: ""
        set(value) { titleView.text = value }

    init {
        // CENTER_CROP fills the bounds and crops any overflow. The white background shows while no
        // drawable is present.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setBackgroundColor(Color.WHITE)
        // Pinning the image to all four parent edges stretches it to the full view, whatever size
        // the params start with.
        val topImageLayoutParams = createWrapLayoutParams(0, 3).apply {
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        addView(imageView, topImageLayoutParams)

        // The caption has no top rule, so it spans the width and its height follows its text and
        // padding. It stays glued to the bottom edge.
        val bottomTitleViewLayoutParams = createWrapLayoutParams(0, 3).apply {
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        addView(titleView, bottomTitleViewLayoutParams)

        if (attrs != null) {
            // Index 1 holds the title and index 0 the drawable. The array is recycled after both
            // reads and must not be used afterwards.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageWithTitleView, 0, 0)
            titleView.text = typedArray.getString(1) ?: ""
            typedArray.getDrawable(0)?.let(imageView::setImageDrawable)
            typedArray.recycle()
        }
    }

    companion object {
        /**
         * The typeface is created once and shared by every instance.
         */
        private val titleTypeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

}
