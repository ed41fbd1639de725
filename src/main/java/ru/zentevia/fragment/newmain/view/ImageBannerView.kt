/*
 * Shows one image, cropped to fill a box whose height follows a width:height ratio, and runs a
 * callback when the view is clicked. The image sits inside an inner ConstraintLayout, pinned to
 * all four sides with a zero size, so the ConstraintSet dimension ratio decides its size. init
 * applies the 360:130 ratio, setRatio replaces it, and each assignment to imageUrl starts a load
 * on the inner image view straight away.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.utils.ext.alignParentBottom
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.utils.ext.defaultTouchEffect

class ImageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val constraintLayout: ConstraintLayout = ConstraintLayout(context)
    /**
     * The fixed id lets the ConstraintSet calls below and in setRatio address this child by id.
     */
    private val imageView: PicassoImageView = PicassoImageView(context).apply { id = IMAGE_VIEW_ID }
    var imageUrl: String = ""
        set(value) {
            field = value
            // Runs forceLoading on every assignment, including one that repeats the current URL.
            imageView.forceLoading(imageUrl = imageUrl)
        }

    /**
     * The click listener in init calls this property each time, so a callback assigned later still
     * takes effect.
     */
    var pressed: () -> Unit = {}

    /**
     * Holds the ratio that setRatio last applied; both start at 0 and are compared against each
     * new call.
     */
    private var aspectWidth: Int = 0
    private var aspectHeight: Int = 0

    init {
        defaultTouchEffect()
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Added with a 0x0 size so the constraints below set its real size.
        constraintLayout.addView(imageView, 0, 0)

        this.addView(
            constraintLayout,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        ConstraintSet().applyConstraintsTo(constraintLayout) {
            alignParentBottom(imageView)
            alignParentTop(imageView)
            alignParentRight(imageView)
            alignParentLeft(imageView)
            // Matches the fallback in setRatio, so a view that is never given a ratio still has a
            // height.
            setDimensionRatio(imageView.id, "360:130")
            // With zero width and height, the spread default makes the child fill its constraints,
            // so the ratio sets one side from the other.
            constrainDefaultHeight(imageView.id, 0)
            constrainDefaultWidth(imageView.id, 0)
        }
        setOnClickListener { pressed() }
    }

    fun setRatio(width: Int, height: Int) {
        // Skips rebuilding the constraints when a rebind passes the same sides. For example,
        // setRatio(0, 0) on a fresh view returns here and keeps the 360:130 from init.
        if (aspectWidth == width && aspectHeight == height) return
        aspectWidth = width
        aspectHeight = height
        // Fall back to the default banner ratio when a side is unknown
        if (aspectWidth == 0 || aspectHeight == 0) {
            aspectWidth = 360
            aspectHeight = 130
        }

        ConstraintSet().applyConstraintsTo(constraintLayout) {
            // Only the ratio changes, for example "16:9" after setRatio(16, 9); the pinning from
            // init is left as it is.
            setDimensionRatio(imageView.id, "$aspectWidth:$aspectHeight")
        }
    }

}
