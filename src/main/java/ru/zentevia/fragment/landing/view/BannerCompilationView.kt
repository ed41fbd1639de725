/*
 * Shows a banner compilation as a two-column grid inside a card with 10dp padding. Setting data
 * passes each banner group through TwoCellCollageSpanDecorator. The resulting cells, each carrying
 * a span size, are stored in preparedCollageViewData, and that same list goes to the adapter. The
 * grid's span lookup reads this list, so it and the adapter's list must stay in step. Clicks reach
 * onBannerClickCallback through the adapter's listener.
 */
package ru.zentevia.fragment.landing.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.landing.model.BannerCompilationData
import ru.zentevia.fragment.landing.model.BannerEntity
import ru.zentevia.utils.ext.dp

class BannerCompilationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var data: BannerCompilationData? = null
        set(value) {
            field = value
            // A new list is built rather than clearing the old one, which the adapter still holds
            // until updateList runs.
            preparedCollageViewData = mutableListOf()
            // A null value throws at this point, after the field has already been assigned.
            for (group in value!!.bannerGroups) {
                preparedCollageViewData.addAll(TwoCellCollageSpanDecorator().handle(group))
            }
            adapter.updateList(preparedCollageViewData)
        }

    private val adapter = BannerCompilationAdapter(emptyList())
    private var preparedCollageViewData: MutableList<BannerCell> = mutableListOf()
    private val recyclerView: RecyclerView

    var onBannerClickCallback: (BannerEntity) -> Unit = {}
        set(value) {
            field = value
            // Forwarding to the adapter lets rows already bound pick up the new callback on their
            // next click.
            adapter.clickListener = value
        }

    init {
        recyclerView = RecyclerView(context).apply {
            id = R.id.recycler_view
            layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A cell of size 2 spans both columns; positions beyond the prepared list fall
                    // back to one column.
                    override fun getSpanSize(position: Int): Int =
                        if (position <= preparedCollageViewData.size - 1) preparedCollageViewData[position].size
                        else 1
                }
            }
            addItemDecoration(BannerCompilationOffsetDecorator())
        }

        addView(CardView(context).also { cardView ->
            cardView.addView(LinearLayout(context).also {
                it.addView(recyclerView)
                it.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                it.setPadding(10f.dp, 10f.dp, 10f.dp, 10f.dp)
            })
        })
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The adapter is attached last, after the layout manager, span lookup and decoration are
        // in place.
        recyclerView.adapter = adapter
    }
}
