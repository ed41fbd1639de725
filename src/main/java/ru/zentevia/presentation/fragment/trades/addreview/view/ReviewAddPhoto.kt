/*
 * A fixed 60dp square "add photo" tile: a white card with 3dp rounded corners and a selectable
 * foreground, with a placeholder image centered over it. The card and the image are both direct
 * children of this layout, the image added after the card rather than inside it. Constraints
 * center both in the layout. Only a tap on the card reaches itemPressed.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import unnamed.applyConstraints
import unnamed.dpToPx
import unnamed.setSelectableForeground

class ReviewAddPhoto @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Read each time the card is clicked, so it can be replaced at any point after construction;
     * until then a tap does nothing.
     */
    var itemPressed: () -> Unit = {}

    /**
     * ConstraintSet connects views by id, so each child gets a fixed id; the ids only need to
     * differ from each other within this layout.
     */
    private val photoCard = CardView(context).apply { id = 2 }
    private val photoView = ImageView(context).apply { id = 1 }

    init {

        photoCard.apply {
            cardElevation = 0f
            preventCornerOverlap = false
            useCompatPadding = false
            radius = dpToPx(3).toFloat()
            setCardBackgroundColor(Color.WHITE)
            setSelectableForeground()
        }

        photoView.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.image_placeholder_medium)
        }
        // The card alone fixes the tile's visible size at 60dp by 60dp.
        val cardLayoutParams: LayoutParams = LayoutParams(dpToPx(60), dpToPx(60))
        addView(photoCard, cardLayoutParams)
        // Wrap content lets the image take the placeholder drawable's own size instead of being
        // stretched to the card.
        val photoLayoutParams: LayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        addView(photoView, photoLayoutParams)
        // Tying all four sides of each child to the parent with no margins centers it on both
        // axes, so the image sits in the middle of the card.
        ConstraintSet().applyConstraints(this) {
            connect(
                photoCard.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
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
                ConstraintSet.START
            )
            connect(photoCard.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(
                photoView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                photoView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(
                photoView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            connect(photoView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }

        // The listener calls itemPressed through the property rather than capturing its current
        // value, so later reassignments take effect.
        photoCard.setOnClickListener { itemPressed() }
    }
}
