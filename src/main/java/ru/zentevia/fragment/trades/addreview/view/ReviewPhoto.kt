/*
 * Builds, in code, a square review photo tile: a rounded card holding the image, a small delete
 * icon pinned to the top-right corner and a progress indicator centred over the card. The card is
 * inset 8dp from the top and right edges, so the icon overlaps its corner. Taps on the card and on
 * the icon go to the replaceable itemPressed and deletePressed callbacks. The picture comes from
 * imageUri or setBitmap.
 */
package ru.zentevia.fragment.trades.addreview.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import ru.zentevia.utils.ext.alignParentBottom
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.utils.ext.applyDefaultRippleEffect
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.view.LmProgressView

/**
 * Fixed view ids let the ConstraintSet below refer to each child; they only need to be distinct
 * within this layout.
 */
private const val PHOTO_ID = 1
private const val DELETE_BUTTON_ID = 2
private const val CARD_VIEW_ID = 3
private const val PROGRESSBAR_VIEW_ID = 4

class ReviewPhoto @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val photo = ImageView(context).apply {
        this.id = PHOTO_ID
    }

    private val deleteButton = ImageView(context).apply {
        this.id = DELETE_BUTTON_ID
    }

    private val cardView = CardView(context).apply {
        this.id = CARD_VIEW_ID
    }

    val progressView = LmProgressView(context).apply {
        this.id = PROGRESSBAR_VIEW_ID
    }

    /**
     * Both callbacks default to no-ops and are read when a click happens, so they can be assigned
     * at any time after construction.
     */
    var deletePressed : () -> Unit = {}
    var itemPressed : () -> Unit = {}

    /**
     * Each assignment reloads the image view from the URI; setBitmap changes the picture without
     * updating this value.
     */
    var imageUri : Uri = Uri.EMPTY
        set(value) {
            field = value
            photo.setImageURI(value)
        }

    init {
        cardView.apply {
            this.cardElevation = 0f
            this.preventCornerOverlap = false
            this.useCompatPadding = false
            this.radius = getDp(3).toFloat()
            this.applyDefaultRippleEffect()
        }
        photo.apply {
            this.scaleType = ImageView.ScaleType.CENTER_CROP
            this.setBackgroundColor(Color.WHITE)
        }
        deleteButton.apply {
            this.setImageResource(R.drawable.ic_delete_review_photo)
        }

        cardView.addView(photo, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // Zero width and height let the constraints and the 1:1 ratio below size the card.
        addView(cardView, LayoutParams(0,0))
        addView(deleteButton, LayoutParams(getDp(25),getDp(25)))
        addView(progressView, LayoutParams(getDp(40),getDp(40)))

        val set = ConstraintSet()
        set.applyConstraintsTo(this) {
            alignParentRight(cardView, getDp(8))
            alignParentLeft(cardView)
            alignParentTop(cardView, getDp(8))
            alignParentBottom(cardView)

            alignParentTop(deleteButton)
            alignParentRight(deleteButton)

            // With equal opposite constraints and the same 8dp insets as the card, the fixed 40dp
            // progress view sits centred over the card.
            alignParentRight(progressView, getDp(8))
            alignParentLeft(progressView)
            alignParentTop(progressView, getDp(8))
            alignParentBottom(progressView)

            // The ratio derives the height from the constrained width, keeping the card square;
            // e.g. a 108dp-wide parent leaves 100dp after the right inset, giving a 100dp by 100dp
            // card.
            setDimensionRatio(cardView.id, "1:1")
            constrainDefaultWidth(cardView.id, 0)
            constrainDefaultHeight(progressView.id, 0)
        }
        cardView.setOnClickListener { itemPressed() }
        deleteButton.setOnClickListener { deletePressed() }
    }

    fun setBitmap(bitmap: Bitmap) {
        photo.setImageBitmap(bitmap)
    }


}
