/*
 * Wraps one `ImageWithTitleView` in a ConstraintLayout that holds it at a fixed width:height
 * ratio, `367:142` by default. The child is added first. A ConstraintSet cloned from this layout
 * then pins it to all four parent edges with MATCH_CONSTRAINT size, and `applyTo` writes those
 * rules back. `imageUrl` and `title` forward straight to the child. XML attributes are applied
 * last.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R

class OneItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0,
    imageSize: String = "367:142"
): ConstraintLayout(context, attrs, defaultStyle) {

    private val itemView: ImageWithTitleView = ImageWithTitleView(context).apply {
        id = 1
    }

    var imageUrl: String
        get() = itemView.imageUrl
        set(value) { itemView.imageUrl = value }

    var title: CharSequence
        get() = itemView.title
        set(value) { itemView.title = value }

    init {
        // Zero-size params mean match-constraint in ConstraintLayout. The child must already be
        // added before the clone below, or the set would not know about id 1.
        addView(itemView, LayoutParams(0, 0))

        val constraintSet = ConstraintSet()
        // The clone snapshots the current children's params, so it has to follow `addView`.
        constraintSet.clone(this)
        // The ratio is written as width:height. If the parent fixes the width at 734 px, the
        // height comes out as 734 × 142 / 367 = 284 px.
        constraintSet.setDimensionRatio(1, imageSize)
        constraintSet.connect(
            1,
            ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0
        )
        constraintSet.connect(
            1,
            ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0
        )
        constraintSet.connect(
            1,
            ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0
        )
        constraintSet.connect(
            1,
            ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0
        )

        constraintSet.constrainWidth(1, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(1, ConstraintSet.MATCH_CONSTRAINT)
        // None of the rules above take effect until they are applied to this layout here.
        constraintSet.applyTo(this)

        val foregroundDrawable = AppCompatResources.getDrawable(context, 2131231007)
        // The foreground draws over the whole child, not over each part of it.
        foreground = foregroundDrawable

        if (attrs != null) {
            // Index 1 holds the title and index 0 the drawable. The drawable goes in through
            // `imageDrawable`, so `imageUrl` stays unchanged.
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.OneItemView, 0, 0)
            title = typeArray.getString(1) ?: ""
            typeArray.getDrawable(0)?.let {
                itemView.imageDrawable = it
            }
            typeArray.recycle()
        }
    }

}
