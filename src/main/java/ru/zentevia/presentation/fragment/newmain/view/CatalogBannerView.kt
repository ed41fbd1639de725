/*
 * Builds a red banner row entirely in code: an image at the start, a bold white title with a
 * smaller subtitle below it, and a white chevron at the end, all laid out with a ConstraintLayout
 * inside this FrameLayout. The title and subTitle properties read and write the text views
 * directly. iconUrl and iconRes both set the start image. In XML, the styled attributes can set
 * the title, the subtitle and a start drawable. A click listener is attached once, in init, and
 * pressed starts as a no-op until the caller replaces it.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView
import unnamed.AppHelpers
import unnamed.ClickHandler3
import unnamed.ConstraintHelper
import unnamed.NoArgAction2
import unnamed.TextViewFactory

class CatalogBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val imageView: PicassoImageView
    private val titleView: TextView
    private val subTitleView: TextView
    private val iconView: ImageView

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subTitle: CharSequence
        get() = subTitleView.text
        set(value) {
            subTitleView.text = value
        }

    /**
     * iconUrl and iconRes both write to imageView, not to the chevron iconView, so whichever is
     * set last is the image shown, while the other property keeps its old stored value.
     */
    var iconUrl: String = ""
        set(value) {
            field = value
            imageView.loadImage(value)
        }

    var iconRes: Int = 0
        set(value) {
            field = value
            imageView.setImageResource(value)
        }

    // Nothing happens on a press until a handler is set.
    var pressed: NoArgAction2 = NoArgAction2 { Unit }

    init {
        imageView = PicassoImageView(context)
        // Ids 1 to 4 give each child an id that is unique within the layout, which connect and
        // centerVertically need in order to target it.
        imageView.id = 1
        titleView = TextViewFactory.createTextView(context, 2)
        subTitleView = TextViewFactory.createTextView(context, 3)
        iconView = ImageView(context)
        iconView.id = 4
        setBackgroundColor(context.getColor(R.color.theme_accent_red))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        titleView.setTextColor(context.getColor(R.color.white))
        titleView.typeface = Typeface.DEFAULT_BOLD
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        subTitleView.setTextColor(context.getColor(R.color.white))
        iconView.setImageResource(R.drawable.ic_chevron_white)
        imageView.adjustViewBounds = true
        val layout = ConstraintLayout(context)
        addView(layout)
        // Here -2 means WRAP_CONTENT: the image is 35 dp tall, and with adjustViewBounds its width
        // follows the drawable's aspect ratio.
        layout.addView(imageView, -2, AppHelpers.dpToPx(35))
        // A width of 0 lets the constraints set the size, so the title and subtitle stretch
        // between the image's end and the chevron's start.
        layout.addView(titleView, 0, -2)
        layout.addView(subTitleView, 0, -2)
        layout.addView(iconView, -2, -2)
        val constraintSet = ConstraintSet()
        ConstraintHelper.applyConstraints(constraintSet, layout) { set ->
            // Image at the start and chevron at the end, both centred vertically; title and subtitle
            // between them, the subtitle 2 dp below the title, both ending 8 dp before the chevron.
            (set as ConstraintSet).apply {
                centerVertically(imageView.id, ConstraintSet.PARENT_ID)
                connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, AppHelpers.dpToPx(16))
                connect(titleView.id, ConstraintSet.START, imageView.id, ConstraintSet.END, AppHelpers.dpToPx(10))
                connect(titleView.id, ConstraintSet.END, iconView.id, ConstraintSet.START, AppHelpers.dpToPx(8))
                connect(titleView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, AppHelpers.dpToPx(14))
                connect(subTitleView.id, ConstraintSet.START, titleView.id, ConstraintSet.START, 0)
                connect(subTitleView.id, ConstraintSet.TOP, titleView.id, ConstraintSet.BOTTOM, AppHelpers.dpToPx(2))
                connect(subTitleView.id, ConstraintSet.END, iconView.id, ConstraintSet.START, AppHelpers.dpToPx(8))
                connect(subTitleView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, AppHelpers.dpToPx(16))
                connect(iconView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, AppHelpers.dpToPx(16))
                centerVertically(iconView.id, ConstraintSet.PARENT_ID)
            }
        }
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CatalogBannerView, 0, 0).apply {
                // The indexes are positions in R.styleable.CatalogBannerView, so reordering its
                // attributes changes what each read picks up. A missing string becomes empty text,
                // and a drawable goes straight to imageView without changing iconRes or iconUrl.
                title = getString(2) ?: ""
                subTitle = getString(1) ?: ""
                getDrawable(0)?.let { drawable ->
                    imageView.setImageDrawable(drawable)
                }
                // The TypedArray is recycled only after all reads, because reading after recycle
                // is not allowed.
                recycle()
            }
        }
        setOnClickListener(ClickHandler3(this, 21))
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
