/*
 * A ConstraintLayout holding one ImageWithTitleView that is pinned to all four parent edges, with
 * its aspect set by the ratio string. title and imageUrl forward to that inner view. init builds
 * the constraints, adds a touch foreground on API 23 and above, and reads the optional XML title
 * and image attributes.
 */
package ru.zentevia.fragment.newyearrubric.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R

class OneItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, ratio: String = "367:142"
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The inner view uses id 1
    private val imageWithTitleView: ImageWithTitleView = ImageWithTitleView(context).apply {
        // The constraint calls in init address the child by this id, so the two must stay equal.
        // Zero size lets the constraints decide the child's dimensions.
        id = 1
    }.also { addView(it, LayoutParams(0, 0)) }

    var title: CharSequence
        get() = imageWithTitleView.title
        set(value) {
            imageWithTitleView.title = value
        }

    var imageUrl: String
        get() = imageWithTitleView.imageUrl
        set(value) {
            imageWithTitleView.imageUrl = value
        }

    init {
        ConstraintSet().apply {
            // Cloning copies the layout of the child already added, so applyTo keeps it and only
            // adds the new rules.
            clone(this@OneItemView)
            // The ratio is width:height. With the width spread between the parent edges, "367:142"
            // makes a 367px-wide child 142px tall.
            setDimensionRatio(1, ratio)
            connect(1, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
            connect(1, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
            connect(1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            constrainDefaultWidth(1, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
            constrainDefaultHeight(1, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
        }.also { it.applyTo(this) }
        // View.foreground is settable from API 23, so older devices get no touch effect.
        if (Build.VERSION.SDK_INT >= 23) foreground = context.getDrawable(R.drawable.default_touch_effect)
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.OneItemView)) {
                // A missing title attribute becomes an empty string.
                this@OneItemView.title = getString(R.styleable.OneItemView_item_title) ?: ""
                getDrawable(R.styleable.OneItemView_item_image)?.let { drawable ->
                    imageWithTitleView.setImageDrawable(drawable)
                }
                // The typed array must be recycled after its values are read.
                recycle()
            }
        }
    }
}
