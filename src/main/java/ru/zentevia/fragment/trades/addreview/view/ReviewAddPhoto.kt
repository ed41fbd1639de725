/*
 * Builds a square white card with a centred plus icon that serves as the add-photo tile, and runs
 * the replaceable itemPressed callback when the card is clicked. Both children are created as
 * fields and added in init. They are then positioned with a ConstraintSet built inside
 * applyConstraintsTo, which refers to them by the ids set below.
 */
package ru.zentevia.fragment.trades.addreview.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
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

/**
 * Fixed ids let the ConstraintSet refer to the icon and the card, since views created in code
 * start without an id.
 */
private const val PLUS_ICON_ID = 1

private const val CARD_VIEW_ID = 2

class ReviewAddPhoto @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is a no-op until a holder assigns one. The click listener reads this property on every
     * click, so reassigning it takes effect at once.
     */
    var itemPressed = {}
    private val plusIcon = ImageView(context).apply {
        id = PLUS_ICON_ID
    }
    private val cardView = CardView(context).apply {
        id = CARD_VIEW_ID
        cardElevation = 0f
        preventCornerOverlap = false
        useCompatPadding = false
        radius = getDp(3).toFloat()
        setCardBackgroundColor(Color.WHITE)
        applyDefaultRippleEffect()
    }

    init {

        plusIcon.scaleType = ImageView.ScaleType.CENTER_CROP

        plusIcon.setImageResource(R.drawable.ic_add_review_photo)

        addView(cardView, LayoutParams(0, 0))

        addView(plusIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))


        ConstraintSet().applyConstraintsTo(this) {
            alignParentRight(cardView, getDp(8))
            alignParentLeft(cardView)

            alignParentTop(cardView, getDp(8))
            alignParentBottom(cardView)
            centerVertically(plusIcon.id, cardView.id)
            centerHorizontally(plusIcon.id, cardView.id)

            // Both sizes are match-constraint (0), so the 1:1 ratio makes the card a square sized
            // by its parent constraints.
            setDimensionRatio(cardView.id, "1:1")
            constrainDefaultWidth(cardView.id, 0)
            constrainDefaultHeight(cardView.id, 0)
        }

        cardView.setOnClickListener {
            itemPressed()
        }
    }
}
