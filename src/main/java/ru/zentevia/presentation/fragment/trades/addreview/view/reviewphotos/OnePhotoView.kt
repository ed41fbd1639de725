/*
 * Square photo tile: a 60dp ConstraintLayout box with a 6dp bottom margin sits inside this
 * FrameLayout and holds an ImageWithProgressView that its constraints size to fill the box.
 * Setting imageUrl forwards straight to that image view, and a tap on the image runs whatever
 * photoPressed holds at that moment.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.presentation.view.ImageWithProgressView
import unnamed.connectBottom
import unnamed.connectEnd
import unnamed.connectStart
import unnamed.connectTop
import unnamed.dpToPx

class OnePhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStylAttr: Int = DEFAULT_VALUE) : FrameLayout(context, attrs, defStylAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The id is set because ConstraintSet.clone throws for children without ids, and
     * setDimensionRatio refers to the view by that id.
     */
    val imageView = ImageWithProgressView(context).apply { id = 1 }
    /**
     * Defaults to a no-op, so taps before a caller assigns it do nothing.
     */
    var photoPressed: () -> Unit = {}

    var imageUrl: String
        get() = imageView.imageUrl
        set(value) {
            imageView.imageUrl = value
        }

    init {
        ConstraintLayout(context)
            .let { layout ->
                addView(
                    layout,
                    LayoutParams(dpToPx(60), dpToPx(60)).apply { bottomMargin = dpToPx(6) }
                )
                layout.addView(
                    imageView,
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    )
                )
                // Cloned only after the image is added so the set includes it; applyTo then writes
                // the edited constraints back to the layout.
                val constraints = ConstraintSet()
                constraints.clone(layout)
                constraints.connectStart(imageView, ConstraintSet.PARENT_ID)
                constraints.connectTop(imageView, ConstraintSet.PARENT_ID)
                constraints.connectEnd(imageView, ConstraintSet.PARENT_ID)
                constraints.connectBottom(imageView, ConstraintSet.PARENT_ID)
                // With MATCH_CONSTRAINT on both axes, the 1:1 ratio keeps the image square inside
                // the 60 by 60 dp box.
                constraints.setDimensionRatio(imageView.id, "1:1")
                constraints.applyTo(layout)
            }
        imageView.setOnClickListener {
            photoPressed.invoke()
        }
    }

    /**
     * Only FrameLayout's own state passes through here; imageUrl is not saved.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? = super.onSaveInstanceState()
}
