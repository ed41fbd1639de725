/*
 * A tappable arrow that flips between descending and ascending sort order. Each change of the
 * order property turns the image to match, with an animation. A click first stores the new order
 * and then passes it to onDirectionSwitched, so the listener always receives the updated value.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ru.zentevia.R

class DirectionArrow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle:Int = 0): LinearLayout(context, attrs, defStyle) {


    private val imageView: AppCompatImageView


    /**
     * The image only turns when the order really changes, and the new value is stored in either
     * case.
     */
    var directionArrow: SortOrder = SortOrder.DESC
    set(value) {
        if(value != field) {

            // DESC means no rotation. ASC and NONE both turn the arrow upside down to 180 degrees.
            val rotation = if(value == SortOrder.DESC) 0F else 180F

            imageView.animate().rotation(rotation).start()

        }

        field = value
    }


    var onDirectionSwitched: (SortOrder) -> Unit = {}


    init {


        // The arrow image reuses the attrs and defStyle given to this layout.
        imageView = AppCompatImageView(context, attrs, defStyle).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            id = R.id.arrow


            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_big_arrow_down_orange))
        }
        addView(imageView)



        imageView.setOnClickListener {
            handleClick()
        }
    }

    private fun handleClick() {


        // Any order other than DESC, NONE included, switches to DESC. For example, NONE goes to
        // DESC and the arrow turns back to 0 degrees.
        directionArrow =
            if(directionArrow == SortOrder.DESC) SortOrder.ASC
            else SortOrder.DESC



        onDirectionSwitched(directionArrow)
    }

}
