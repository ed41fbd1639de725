/*
 * Shows a set of banner groups as a two-column grid inside a card with 10 dp padding. Assigning
 * data flattens every group into one list of BannerCell, each carrying a span width, and hands
 * that list to the adapter. The grid's span lookup reads the same cells list to size each
 * position. Clicks flow from onBannerClickCallback into the adapter's clickCallback.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.landing.model.BannerCompilationData
import ru.zentevia.presentation.fragment.landing.model.BannerEntity
import unnamed.AppHelpers
import unnamed.ValueFunction

class BannerCompilationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onBannerClickCallback: (BannerEntity?) -> Unit = {}
        set(value) {
            field = value
            // The adapter callback is untyped, so the value is cast back to BannerEntity? before
            // the stored lambda is called. Only an assignment forwards a callback to the adapter.
            adapter.clickCallback = ValueFunction { value(it as BannerEntity?) }
        }
    var data: BannerCompilationData? = null
        set(value) {
            field = value
            // A fresh list is built on every assignment, so earlier cells are dropped rather than
            // appended to. Data must not be null, because the next line dereferences it with !!.
            cells = arrayListOf()
            // A group's size picks a row of spanPatterns and the banner's index picks the span
            // inside that row. A group with at least as many banners as there are patterns gives
            // every banner span 1, which is half a row in the two-column grid.
            value!!.bannerGroups.forEach { group ->
                val spanDecorator = TwoCellCollageSpanDecorator()
                // span of each cell depends on how many banners the group holds
                cells.addAll(group.mapIndexed { index, entity ->
                    BannerCell(
                        entity,
                        if (group.size < spanDecorator.spanPatterns.size) spanDecorator.spanPatterns[group.size][index] else 1
                    )
                })
            }
            adapter.items = cells
            // The whole list is refreshed because the cells are rebuilt from scratch.
            adapter.notifyDataSetChanged()
        }
    private val adapter = BannerCompilationAdapter(listOf())

    /**
     * The span lookup in init reads this list by adapter position, so it must stay in the same
     * order as adapter.items.
     */
    private var cells = arrayListOf<BannerCell>()

    init {
        val recyclerView = RecyclerView(context).also {
            it.id = R.id.recyclerView
            it.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // With two columns, a cell with span 2 fills a row and a cell with span 1 takes half
            // of it.
            val layoutManager = GridLayoutManager(context, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Positions past the end of cells fall back to span 1.
                override fun getSpanSize(position: Int): Int =
                    if (position <= cells.size - 1) cells[position].size else 1
            }
            it.layoutManager = layoutManager
            it.addItemDecoration(BannerCompilationOffsetDecorator())
        }
        val recyclerViewContainer =
            CardView(context) as ViewGroup
        recyclerViewContainer.addView(LinearLayout(context).also {
            it.addView(recyclerView)
            it.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            it.setPadding(
                AppHelpers.dpToPxFloat(10f),
                AppHelpers.dpToPxFloat(10f),
                AppHelpers.dpToPxFloat(10f),
                AppHelpers.dpToPxFloat(10f)
            )
        })
        addView(recyclerViewContainer)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        recyclerView.adapter = adapter
    }
}
