/*
 * Shows a vertical list of ValueProvider2 items through HolidayGiftsAdapter, with nested scrolling
 * and overscroll turned off. A ratio, 8 by default, goes into a float ref that is handed to the
 * styled-attribute loader. The adapter config and the row spacing read that ref only after the
 * loader has run.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import ru.zentevia.R
import ru.zentevia.presentation.fragment.holidaygifts.view.HolidayGiftsAdapter
import unnamed.AppHelpers
import unnamed.ConstraintHelper
import unnamed.SwitchCallback
import unnamed.ValueProvider2

class CollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val ratio: Float = 8f
) : RecyclerView(context, attrs, defStyleAttr) {
    val items = ArrayList<ValueProvider2>()

    init {
        val ratioRef = Ref.FloatRef()
        ratioRef.element = ratio
        ConstraintHelper.loadStyledAttributes(context, attrs, R.styleable.CollageView, SwitchCallback(16, ratioRef, this))

        adapter = HolidayGiftsAdapter(
            items = items,
            config = HolidayGiftsAdapter.ItemsConfig(ratioRef.element, "293:615", "615:293", "293:293")
        )
        layoutManager = LinearLayoutManager(context)
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        clipToPadding = false
        isNestedScrollingEnabled = false
        // The spacing is half the ratio in dp: with ratio 8 it is 4 dp, which is 8 px at a density
        // of 2.
        val spacing = AppHelpers.dpToPxFloat(ratioRef.element / 2f).toInt()
        // Rows after the first stand spacing below the one above.
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                // A view with no adapter position gets -1, so it receives no top offset, just like
                // the first row.
                if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
            }
        })
    }
}
