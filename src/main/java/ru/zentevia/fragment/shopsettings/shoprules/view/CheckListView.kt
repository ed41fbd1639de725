/*
 * A RecyclerView that shows checklist rows in a vertical list and owns the backing list that its
 * adapter reads.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract

class CheckListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * This list is shared with the adapter by reference, so change it only through updateData,
     * which also notifies the adapter.
     */
    private val items = mutableListOf<ShopRulesFragmentContract.View.CheckListSubheaderData>()

    init {
        adapter = CheckListAdapter(items)
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Replaces all rows with the contents of data and redraws the whole list. An empty list clears
     * it.
     */
    fun updateData(data: List<ShopRulesFragmentContract.View.CheckListSubheaderData>) {
        items.clear()
        items.addAll(data)
        adapter?.notifyDataSetChanged()
    }
}
