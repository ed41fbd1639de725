package ru.zentevia.presentation.fragment.holidaygifts.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import unnamed.ConstraintSetUtils

/**
 * Two items side by side: view 1 tied to the start, view 2 to the end, both to top and bottom.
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
        // Ids must match those used in the constraint calls.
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
            i(this@TwoItemsView)

            // secondItemSize is applied to view 1 only.
            x(1, secondItemSize)
            // Local PARENT_ID is 0, the same value as ConstraintSet.PARENT_ID used for view 2, so
            // both target the parent.
            k(1, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP, 0)
            k(1, ConstraintSet.BOTTOM, PARENT_ID, ConstraintSet.BOTTOM, 0)
            k(1, ConstraintSet.START, PARENT_ID, ConstraintSet.START, 0)

            k(2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            k(2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            k(2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

            m(1, 2)
            m(2, 1)

            l(1, 1)
            l(2, 2)

            d(this@TwoItemsView)
        }

        firstView.foreground = AppCompatResources.a(context, 2131231007)
        // Each item gets its own foreground rather than one on the container.
        secondView.foreground = AppCompatResources.a(context, 2131231007)

        if (attrs != null) {
            // Indices 0/1 are the first drawable and title, 2/3 the second's.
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
