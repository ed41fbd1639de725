/*
 * A 60dp rounded card holding one chosen review photo, with a 17dp remove icon near its top-left
 * corner and a 44dp progress view centered in the layout. The image can be set through imageUri or
 * setBitmap, and callers reach the ImageView through photo and control progressView directly. A
 * tap on the card calls itemPressed, and a tap on the remove icon calls deletePressed. Both
 * callbacks are read at click time, so they can be assigned after construction.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import ru.zentevia.common.view.LmProgressView
import unnamed.applyConstraints
import unnamed.dpToPx
import unnamed.setSelectableForeground

class ReviewPhoto @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    var deletePressed: () -> Unit = {}
    var itemPressed: () -> Unit = {}

    /**
     * The Uri.EMPTY initializer writes the backing field directly without running the setter,
     * which matters because photoView is not yet initialized at that point; every later assignment
     * pushes the Uri into the ImageView.
     */
    var imageUri: Uri = Uri.EMPTY
        set(value) {
            field = value
            photoView.setImageURI(value)
        }

    /**
     * Exposes the inner ImageView so callers can load images into it themselves.
     */
    val photo: ImageView
        get() = photoView

    private val photoCard = CardView(context).apply { id = 3 }
    private val photoView = ImageView(context).apply { id = 1 }
    private val removeButton = ImageView(context).apply { id = 2 }
    /**
     * Public so callers can show or hide loading over the tile; it is centered on the whole
     * layout, not on the card.
     */
    val progressView = LmProgressView(context).apply { id = 4 }

    init {

        photoCard.apply {
            cardElevation = 0f
            preventCornerOverlap = false
            useCompatPadding = false
            radius = dpToPx(3).toFloat()
            setSelectableForeground()
        }

        photoView.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundColor(Color.WHITE)
        }

        removeButton.setImageResource(R.drawable.ic_remove_purchase_photo)

        // Unlike ReviewAddPhoto, the image lives inside the card and fills it, so the card's
        // rounded corners frame the photo.
        photoCard.addView(
            photoView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        val cardLayoutParams: LayoutParams = LayoutParams(dpToPx(60), dpToPx(60))
        addView(photoCard, cardLayoutParams)
        val removeButtonLayoutParams: LayoutParams = LayoutParams(dpToPx(17), dpToPx(17))
        addView(removeButton, removeButtonLayoutParams)

        val progressLayoutParams: LayoutParams = LayoutParams(dpToPx(44), dpToPx(44))
        addView(progressView, progressLayoutParams)

        ConstraintSet().applyConstraints(this) {
            // The 8dp top margin and 16dp start margin leave room above and to the left of the
            // card for the remove icon.
            connect(
                photoCard.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                dpToPx(8)
            )
            connect(
                photoCard.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(
                photoCard.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                dpToPx(16)
            )
            connect(photoCard.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

            connect(
                removeButton.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                removeButton.id,
                ConstraintSet.BOTTOM,
                photoCard.id,
                ConstraintSet.TOP,
                dpToPx(3)
            )
            connect(
                removeButton.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                dpToPx(5)
            )

            // All four sides are tied to the parent, so the 44dp progress view is centered on the
            // layout, which is offset from the card by its margins.
            connect(
                progressView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
            )
            connect(
                progressView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(
                progressView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            connect(
                progressView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
        }

        photoCard.setOnClickListener { itemPressed() }
        removeButton.setOnClickListener { deletePressed() }
    }

    /**
     * Shows the bitmap without updating imageUri, so imageUri keeps whatever Uri was last
     * assigned.
     */
    fun setBitmap(bitmap: Bitmap) {
        photoView.setImageBitmap(bitmap)
    }
}
