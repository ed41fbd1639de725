/*
 * Places two `ImageWithTitleView` tiles side by side, `spacing` dp apart, each pinned to the
 * parent's top and bottom. Both are added with zero-size params before a ConstraintSet cloned from
 * this layout chains them horizontally and is applied back. Only view 1 receives a ratio, from
 * `secondItemSize`. View 2 has none, so its width comes from the chain and the parent's end edge
 * alone. The properties forward to the two tiles, and XML attributes are read last.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import unnamed.ConstraintSetUtils
import ru.zentevia.core.utils.ext.dp

/**
 * `spacing` is in dp and is truncated by `toInt()` before use. `secondItemSize` is applied to the
 * first view.
 */
class TwoItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0,
    private val spacing: Float = 5f,
    secondItemSize: String = "181:142"
) : ConstraintLayout(context, attrs, defaultStyle) {

    private val firstView = ImageWithTitleView(context).apply {
        id = 1
    }

    private val secondView = ImageWithTitleView(context).apply {
        id = 2
    }

    var firstImageUrl: String
        get() = firstView.imageUrl
        set(value) {
            firstView.imageUrl = value
        }

    val firstItemView: ImageWithTitleView
        get() = firstView

    var firstTitle: CharSequence
        get() = firstView.title
        set(value) { firstView.title = value }

    var secondImageUrl: String
        get() = secondView.imageUrl
        set(value) {
            secondView.imageUrl = value
        }

    val secondItemView: ImageWithTitleView
        get() = secondView

    var secondTitle: CharSequence
        get() = secondView.title
        set(value) { secondView.title = value }

    init {
        addView(firstView, LayoutParams(0, 0))
        addView(secondView, LayoutParams(0, 0))

        ConstraintSetUtils.configure(ConstraintSet(), this) {
            clone(this@TwoItemsView)

            setDimensionRatio(1, secondItemSize)
            // The companion `PARENT_ID` is 0, the same value as `ConstraintSet.PARENT_ID` used for
            // view 2, so both refer to this layout.
            connect(1, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP, 0)
            connect(1, ConstraintSet.BOTTOM, PARENT_ID, ConstraintSet.BOTTOM, 0)
            connect(1, ConstraintSet.START, PARENT_ID, ConstraintSet.START, 0)

            connect(2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            connect(2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

            // The two views are chained side by side, spacing apart, and share the width.
            connect(1, ConstraintSet.END, 2, ConstraintSet.START, spacing.toInt().dp)
            // This zero-margin reverse link completes the chain. The gap itself comes from the
            // margin on view 1's end.
            connect(2, ConstraintSet.START, 1, ConstraintSet.END, 0)

            // The rules only reach the children once they are applied to this layout here.
            applyTo(this@TwoItemsView)
        }

        // Each tile gets its own foreground, drawn over that tile only.
        firstView.foreground = AppCompatResources.getDrawable(context, 2131231007)
        secondView.foreground = AppCompatResources.getDrawable(context, 2131231007)

        if (attrs != null) {
            // Indices 0 and 1 are the first drawable and title, and 2 and 3 the second. Drawables
            // set here leave `imageUrl` unchanged.
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TwoItemsView, 0, 0)
            firstTitle = typeArray.getString(1) ?: ""
            secondTitle = typeArray.getString(3) ?: ""
            typeArray.getDrawable(0)?.let {
                firstView.imageDrawable = it
            }
            typeArray.getDrawable(2)?.let {
                secondView.imageDrawable = it
            }
            typeArray.recycle()
        }

    }

    companion object {
        private const val PARENT_ID = 0
    }

}
