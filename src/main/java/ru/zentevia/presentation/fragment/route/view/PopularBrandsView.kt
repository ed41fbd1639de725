/*
 * Builds a vertical block with a title row over an auto-scrolling looping pager of popular brands,
 * built entirely in code. The title row is a FrameLayout in which a fixed-size skeleton sits over
 * the title text until a non-empty title arrives. The pager's pages come from a
 * PopularBrandsAdapter that this view creates and owns. Callers push data through items, title and
 * onBrandClick, and each setter forwards to the adapter or the child views.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.os.Parcelable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.asksira.loopingviewpager.LoopingViewPager
import ru.zentevia.presentation.fragment.route.RouteScreenContract
import ru.zentevia.presentation.view.SkeletonLoader
import unnamed.ValueFunction
import unnamed.dpToPx
import unnamed.hide

class PopularBrandsView(context: Context): LinearLayout(context, null, 0) {

    /**
     * The initial listOf() is written straight to the backing field without running the setter, so
     * the lateinit adapter is not touched before init has run. An empty list is stored but never
     * sent to the adapter, so the pager keeps showing whatever pages it last had.
     */
    var items: List<RouteScreenContract.View.PopularBrandItemViewData> = listOf()
        set(value) {
            field = value
            if(field.isNotEmpty()) {
                adapter.setItemList(field)
            }
        }

    /**
     * Stored and also handed to the adapter's clickHandler, so a new handler reaches pages the
     * adapter has already built or will build.
     */
    var onBrandClick: ValueFunction = {}
        set(value) {
            field = value
            adapter.clickHandler = value
        }

    /**
     * The skeleton is hidden only by a non-empty title, so it stays visible while the title is
     * empty.
     */
    var title: String = ""
        set(value) {
            field = value
            if(field.isNotEmpty()) {
                titleView.setText(field)
                skeleton.hide()
            }
        }

    private lateinit var titleView: TextView

    private lateinit var skeleton: SkeletonLoader

    private lateinit var adapter: PopularBrandsAdapter

    private lateinit var pagerView: LoopingViewPager

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The skeleton is added after the title, so within the FrameLayout it is drawn on top of
        // the text at 200 by 25 dp.
        FrameLayout(context).also { container ->
            titleView = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(ru.zentevia.R.dimen.label3))
                setTextColor(context.getColor(ru.zentevia.R.color.primary_text))
            }
            skeleton =SkeletonLoader(requireNotNull(context)).apply {
                setCornerRadius(0)
                setSkeletonBackgroundRes(context.getColor(ru.zentevia.R.color.skeleton_bg))
            }

            container.addView(titleView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            container.addView(skeleton, 200.dpToPx(), 25.dpToPx())

            addView(
                container,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    setMargins(16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 0)
                }
            )
        }

        // With clipToPadding off, the 11 dp side padding leaves room for parts of the neighbouring
        // pages to show. The height is fixed at 390 dp whatever the content.
        pagerView = LoopingViewPager(requireNotNull(context)).apply {
            // Auto-scroll interval in milliseconds, so 10 seconds between pages.
            interval = 10_000
            clipToPadding = false
            pageMargin = 5.dpToPx()
            setPadding(11.dpToPx(), 12.dpToPx(), 11.dpToPx(), 10.dpToPx())
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                390.dpToPx()
            )
        }

        adapter = PopularBrandsAdapter(requireNotNull(context))
        pagerView.adapter = adapter
        addView(pagerView)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
