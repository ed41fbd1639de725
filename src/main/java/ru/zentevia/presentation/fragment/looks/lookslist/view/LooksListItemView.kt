package ru.zentevia.presentation.fragment.looks.lookslist.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.core.utils.ext.alignParentBottom
import ru.zentevia.core.utils.ext.alignParentLeft
import ru.zentevia.core.utils.ext.alignParentRight
import ru.zentevia.core.utils.ext.alignParentTop
import ru.zentevia.core.utils.ext.applyConstraintsTo
import ru.zentevia.core.utils.ext.below
import ru.zentevia.core.utils.ext.constraint
import ru.zentevia.core.utils.ext.dp
import ru.zentevia.core.utils.ext.ifNotNull
import ru.zentevia.core.utils.ext.otherwise
import ru.zentevia.presentation.view.PicassoImageView

/**
 * Fixed child view ids; keep the three values distinct from each other.
 */
private const val TITLE_VIEW_ID = 1

private const val IMAGE_VIEW_ID = 2

private const val ARROW_ID = 3

/**
 * One row of the looks list: a square image, the look's title under it and an arrow beside the
 * title. Joined from its twin in the older looks list (ru.zentevia.fragment.looks.lookslist.view).
 */
class LooksListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply { id = TITLE_VIEW_ID }
    private val imageView = PicassoImageView(context).apply { id = IMAGE_VIEW_ID }
    private val arrowView = ImageView(context).apply { id = ARROW_ID }

    var title : CharSequence
        get() = titleView.text
        set(value) { titleView.text = value }

    var imageUrl : String = ""
        set(value) {
            field = value
            // Every assignment calls forceLoading, even when the url is unchanged.
            imageView.forceLoading(value)
        }

    init {
        setBackgroundColor(Color.WHITE)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        titleView.setTextColor(ContextCompat.getColor(context, R.color.black))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        arrowView.setImageResource(R.drawable.ic_black_arrow)
        arrowView.adjustViewBounds = true
        val layout = ConstraintLayout(context)
        addView(
            layout,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // A size of 0 means MATCH_CONSTRAINT: width comes from the 10dp side margins and height
        // from the 1:1 ratio.
        layout.addView(imageView, FrameLayout.LayoutParams(0, 0))
        layout.addView(titleView, FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
        layout.addView(
            arrowView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        val radTypedValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground, radTypedValue, true
        )
        // The selectable background is the foreground, so press feedback draws over the image.
        foreground = ContextCompat.getDrawable(context, radTypedValue.resourceId)
        ConstraintSet().applyConstraintsTo(layout) {
            alignParentTop(imageView, 10.dp)
            alignParentLeft(imageView, 10.dp)
            alignParentRight(imageView, 10.dp)
            alignParentLeft(titleView, 10.dp)
            // The 32dp right margin keeps the title clear of the arrow.
            alignParentRight(titleView, 32.dp)
            alignParentBottom(titleView, 15.dp)
            constraint(titleView.below(imageView), 15.dp)
            alignParentRight(arrowView, 10.dp)
            centerVertically(arrowView.id, titleView.id)
            setDimensionRatio(imageView.id, "1:1")
            constrainDefaultWidth(imageView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainDefaultHeight(imageView.id, ConstraintSet.MATCH_CONSTRAINT)
        }
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.LooksListItemView).apply {
                // Styleable indexes: 2 is the title, 0 the preview drawable and 1 the image url.
                getString(2).let { title = it ?: "" }
                // A preview drawable takes precedence over the image url.
                getDrawable(0).ifNotNull {
                    imageView.setImageDrawable(it)
                }.otherwise {
                    imageUrl = getString(1) ?: ""
                }
                recycle()
            }
        }
    }
}
