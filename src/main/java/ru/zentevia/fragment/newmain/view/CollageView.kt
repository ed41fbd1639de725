/*
 * A RecyclerView that shows a vertical list of collage items through NewYearRubricsAdapter, with
 * an optional header first. It refills one mutable list and refreshes the adapter whenever
 * updateItems is called.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract
import ru.zentevia.fragment.newyearrubric.view.AdapterItem
import ru.zentevia.fragment.newyearrubric.view.HeaderItem
import ru.zentevia.fragment.newyearrubric.view.NewYearRubricsAdapter
import ru.zentevia.fragment.newyearrubric.view.convertToAdapterItems
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.obtainStyled

class CollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val marginDp: Float = 8F
) : RecyclerView(context, attrs, defStyle) {

    private val itemsForAdapter = mutableListOf<AdapterItem>()

    init {
        // The margin attribute overrides the marginDp argument; with no attribute, getFloat
        // returns marginDp, 8 by default.
        var margin = marginDp
        // Styleable index 0 - margin
        obtainStyled(context, attrs, R.styleable.CollageView) {
            margin = getFloat(0, marginDp)
        }


        adapter = NewYearRubricsAdapter(
            itemsForAdapter, NewYearRubricsAdapter.ItemsConfig(margin, "293:615", "615:293", "293:293")
        )
        layoutManager = LinearLayoutManager(context)
        overScrollMode = OVER_SCROLL_NEVER
        clipToPadding = false
        isNestedScrollingEnabled = false

        // The decoration gets half the margin: with 8 it receives getDp(4f).
        CollageItemDecoration(getDp(margin.div(2))).also(this::addItemDecoration)
    }

    fun updateItems(viewData: NewYearRubricsContract.View.ViewData) {
        // Conversion happens before clearing; the list given to the adapter is refilled in place,
        // header first, and notifyDataSetChanged redraws everything.
        val newItems = viewData.items.convertToAdapterItems(viewData.pattern)
        itemsForAdapter.clear()
        viewData.header?.also {
            itemsForAdapter += HeaderItem(it.title, it.imageUrl)
        }
        itemsForAdapter += newItems

        adapter?.notifyDataSetChanged()
    }
}
