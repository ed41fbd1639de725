/*
 * Shows an image with a caption strip pinned to its bottom edge, and a click anywhere runs the
 * pressed callback. A ConstraintLayout stretches the image to the parent, optionally locked to
 * aspectRatio, and aligns the 35dp strip to the image's left, right and bottom edges. Setting
 * imageUrl starts a load at once. The title and an initial drawable can also come from XML
 * attributes.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.core.utils.ext.alignBottom
import ru.zentevia.core.utils.ext.alignLeft
import ru.zentevia.core.utils.ext.alignParentBottom
import ru.zentevia.core.utils.ext.alignParentLeft
import ru.zentevia.core.utils.ext.alignParentRight
import ru.zentevia.core.utils.ext.alignParentTop
import ru.zentevia.core.utils.ext.alignRight
import ru.zentevia.core.utils.ext.applyConstraintsTo
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.core.utils.ext.obtainStyled
import ru.zentevia.core.utils.ext.textSpSize

@SuppressLint("ViewConstructor")
class ActualItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    aspectRatio: String = ""
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val imageView = PicassoImageView(context).apply {
        // ConstraintSet refers to views by id, so the ids 1, 2 and 3 must stay distinct within
        // contentView.
        id = 1
    }

    private val titleView = TextView(context).apply {
        id = 2
    }

    var imageUrl: String = ""
        set(value) {
            field = value
            // Every assignment starts a load, even when the same URL is set again.
            imageView.forceLoading(value)
        }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /**
     * The default does nothing; assign a lambda here to handle taps.
     */
    var pressed: () -> Unit = {}

    init {
        titleView.textSpSize(14)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.black))

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        val contentView = ConstraintLayout(context)

        val background = FrameLayout(context).apply {
            id = 3
            // A background color on this strip keeps the caption readable over the image.
            setBackgroundColor(Color.parseColor("#B2FFFFFF"))
        }

        background.addView(
            titleView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.CENTER
            }
        )

        // Sizes are left to the constraints applied below
        contentView.addView(
            imageView,
            0,
            0
        )

        // A width of 0 lets the left and right constraints to the image decide the strip's width,
        // while its height stays fixed at 35dp.
        contentView.addView(
            background,
            0,
            35.getDp()
        )

        ConstraintSet().applyConstraintsTo(contentView) {
            alignParentTop(imageView)
            alignParentLeft(imageView)
            alignParentRight(imageView)
            alignParentBottom(imageView)

            // A blank or whitespace-only ratio leaves the image stretched to the parent's bounds.
            // A ratio such as "1:1", with both dimensions in MATCH_CONSTRAINT_SPREAD, keeps the
            // image square inside those bounds.
            if (aspectRatio.trim().isNotEmpty()) {
                setDimensionRatio(imageView.id, aspectRatio)
                constrainDefaultWidth(imageView.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
                constrainDefaultHeight(imageView.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
            }

            alignLeft(background, imageView)
            alignRight(background, imageView)
            alignBottom(background, imageView)
        }

        addView(
            contentView,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        context.obtainStyled(attributeSet, R.styleable.ActualItemView) {
            // A missing iavTitle attribute gives an empty title rather than null.
            title = it.getString(R.styleable.ActualItemView_iavTitle).orEmpty()

            // The image is replaced only when the attribute actually supplies a drawable.
            it.getDrawable(R.styleable.ActualItemView_iavBackground)?.also { drawable ->
                imageView.setImageDrawable(drawable)
            }
        }

        setOnClickListener {
            // pressed is read at click time, so assigning a new lambda after construction still
            // takes effect.
            pressed()
        }
    }
}
