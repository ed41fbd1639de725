/*
 * Tile view that shows a centre-cropped image on a white background with a small black title on a
 * translucent white strip along its bottom edge. Both children fill the width, and the image also
 * fills the height. The title is drawn over the image because it is added second. Title, drawable
 * and image URL are exposed as properties, and setting the URL stores it and starts loading.
 */
package ru.zentevia.fragment.newyearrubric.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.utils.ext.add
import ru.zentevia.utils.ext.alignParentBottom
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.relativeParams
import ru.zentevia.utils.ext.textSpSize

class ImageWithTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * These ids come from the companion and are generated once, so every instance uses the same
     * two ids.
     */
    private val titleView = TextView(context).apply { id = TITLE_VIEW_ID }
    private val imageView = PicassoImageView(context).apply { id = IMAGE_VIEW_ID }

    init {

        this.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        this.imageView.setBackgroundColor(Color.WHITE)

        this.titleView.textSpSize(12)
        this.titleView.typeface = font
        this.titleView.setTextColor(ContextCompat.getColor(context, R.color.black))
        this.titleView.gravity = Gravity.CENTER_HORIZONTAL
        // Seven dp are converted to pixels once and used for all four paddings.
        val dp = getDp(7)
        this.titleView.setPadding(dp, dp, dp, dp)
        // An alpha of 0xB2 makes the strip about 70% opaque white.
        this.titleView.setBackgroundColor(Color.parseColor("#B2FFFFFF"))

        relativeParams().alignParentLeft().alignParentTop().alignParentRight().alignParentBottom()
            .add(imageView, this)

        relativeParams().alignParentLeft().alignParentRight().alignParentBottom()
            .add(titleView, this)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ImageWithTitleView)
            // Styled attribute index 1 supplies the title, with a missing value becoming empty,
            // and index 0 an optional drawable. The array is recycled after use.
            title = array.getString(1) ?: ""
            array.getDrawable(0)
                ?.let(imageView::setImageDrawable)
            array.recycle()
        }
    }

    var title: CharSequence
        get() = titleView.text ?: ""
        set(value) {
            titleView.text = value
        }

    var imageDrawable: Drawable?
        get() = imageView.drawable
        set(value) {
            imageView.setImageDrawable(value)
        }

    var imageUrl: String = ""
        set(value) {
            field = value
            imageView.forceLoading(value)
        }

    companion object {
        /**
         * A single medium-weight sans-serif typeface is shared by every title.
         */
        private val font = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        private val TITLE_VIEW_ID = View.generateViewId()
        private val IMAGE_VIEW_ID = View.generateViewId()
    }
}
