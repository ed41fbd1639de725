/*
 * Lays out two ActualItemViews side by side inside a ConstraintLayout. Each is pinned to the top
 * and one side of the parent and connected to a shared element with id 6 with a 5 dp margin. Both
 * children take their size from constraints, and a fixed 328:261 ratio sets each one's height from
 * its width.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.utils.ext.dp

class TwoCountActualItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Fixed ids are needed because ConstraintSet finds views by id. Ids 1 and 2 must differ from
     * each other and from the id 6 created below.
     */
    val firstView = ActualItemView(context).also {
        it.id = 1
    }
    val secondView = ActualItemView(context).also {
        it.id = 2
    }

    init {
        val layout = ConstraintLayout(context)
        addView(
            layout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        layout.addView(
            firstView,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        )

        layout.addView(
            secondView,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        )


        ConstraintSet().applyConstraintsTo(layout) {
            create(6, 1)

            alignParentLeft(firstView)
            alignParentTop(firstView)
            connect(firstView.id, 2, 6, 1, 5.dp)

            alignParentRight(secondView)
            alignParentTop(secondView)
            connect(secondView.id, 1, 6, 2, 5.dp)


            // A child 328 px wide gets a height of 261 px.
            setDimensionRatio(firstView.id, "328:261")
            setDimensionRatio(secondView.id, "328:261")
            constrainDefaultWidth(firstView.id, 0)
            constrainDefaultWidth(secondView.id, 0)
        }
    }

}
