/*
 * Turns a flat list of view data into sections, shows them in the fragment's RecyclerView and
 * toggles a progress panel. Each updateItems call rebuilds everything: it groups the entries, then
 * installs a fresh layout manager and adapter over the shared items list.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.databinding.FragmentPayDeliveryBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class PayDeliveryFragmentView(
    var owner: MainActivity?,
    private val binding: FragmentPayDeliveryBinding
) : PayDeliveryFragmentContract.View {
    /**
     * The list handed to the adapter; it is cleared and refilled on every updateItems call.
     */
    private var items: MutableList<PayDeliverySection> = mutableListOf()
    var commonRecyclerView: RecyclerView = binding.recyclerView

    override fun updateItems(viewData: List<PayDeliveryFragmentContract.View.ViewData>) {
        items.clear()
        val transparentViewItems: MutableList<PayDeliverySection> = mutableListOf()
        // Indexes white sections by groupId, so later entries of a group join the section created
        // for that group's first entry.
        val whiteViewItems: MutableMap<Int, PayDeliverySection> = mutableMapOf()
        viewData.forEach {
            when (it.groupId) {
                // Each group 0 entry gets its own transparent section, so three such entries give
                // three rows.
                0 -> {
                    transparentViewItems.add(
                        TransparentSection(mutableListOf(it))
                    )
                }
                else -> {
                    val header = whiteViewItems[it.groupId]
                    // A new section is appended to the ordered list only when it is first created,
                    // so rows follow the order in which each group first appears. For example,
                    // groups 2,0,2,5 give white(2, two entries), transparent, white(5).
                    if (header == null) {
                        whiteViewItems[it.groupId] = WhiteSection(mutableListOf(it))
                        transparentViewItems.add(whiteViewItems[it.groupId]!!)
                    } else {
                        (header.viewDatas as MutableList).add(it)
                    }
                }
            }
        }
        items.addAll(transparentViewItems)
        commonRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context)
        // Every call builds a new adapter over items, replacing the previous one.
        commonRecyclerView.adapter = PayDeliveryCellAdapter(owner, items)
        commonRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun progressBar(isShown: Boolean) {
        binding.progressBar.progressPanel.visibility = if (isShown) View.VISIBLE else View.GONE
    }
}
