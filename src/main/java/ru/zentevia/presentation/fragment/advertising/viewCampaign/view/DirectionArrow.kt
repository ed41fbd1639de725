/*
 * Shows a single chevron image and turns it to reflect a sort direction. A tap does not change
 * directionArrow itself. It only reports the current value to onDirectionSwitched, and the picture
 * rotates only when a caller assigns directionArrow.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ru.zentevia.R

class DirectionArrow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val arrowView = AppCompatImageView(context, attrs, defStyleAttr)

    var directionArrow: SortOrder = SortOrder.DESC
        set(value) {
            if (value != field) {
                // DESC keeps the chevron at 0 degrees and ASC turns it to 180, while assigning the
                // current value again starts no animation.
                val degree = if (value == SortOrder.DESC) 0F else 180F
                arrowView.animate().rotation(degree).start()
            }
            field = value
        }

    var onDirectionSwitched: (SortOrder) -> Unit = {}

    init {
        arrowView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        arrowView.id = R.id.entityView
        arrowView.setImageDrawable(context.getDrawable(R.drawable.ic_cheveron_bottom))

        addView(arrowView)

        arrowView.setOnClickListener {
            onDirectionSwitched(directionArrow)
        }
    }
}
