package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import ru.zentevia.R
import ru.zentevia.presentation.fragment.holidaygifts.view.HolidayGiftsAdapter
import unnamed.AppHelpers
import unnamed.ConstraintHelper
import unnamed.SwitchCallback

class CollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val ratio: Float = 8f
) : RecyclerView(context, attrs, defStyleAttr) {
    val items = ArrayList<Any>()

    init {
        // The ratio sits in a FloatRef so the styled-attribute callback can overwrite it. The
        // adapter and the decoration both read the value left after that call.
        val ratioRef = Ref.FloatRef()
        ratioRef.element = ratio
        ConstraintHelper.loadStyledAttributes(context, attrs, R.styleable.CollageView, SwitchCallback(16, ratioRef, this))

        adapter = HolidayGiftsAdapter(
            items = items,
            itemsConfig = HolidayGiftsAdapter.ItemsConfig(ratioRef.element, "293:615", "615:293", "293:293")
        )
        layoutManager = LinearLayoutManager(context)
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        clipToPadding = false
        isNestedScrollingEnabled = false
        // Spacing is half the ratio in dp, so the default 8 gives 4 dp.
        addItemDecoration(CollageItemDecoration(AppHelpers.dpToPxFloat(ratioRef.element / 2f)))
    }
}
