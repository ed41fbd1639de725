/*
 * Shows the rules screen as a vertical list with a progress panel. The constructor wires a
 * LinearLayoutManager and an adapter that shares the items list. updateItems then swaps that
 * list's contents in place and redraws every row.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import androidx.recyclerview.widget.LinearLayoutManager
import ru.zentevia.databinding.FragmentShopRulesSettingsBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View

class ShopRulesFragmentView(
    owner: MainActivity?,
    private val binding: FragmentShopRulesSettingsBinding
) : View {

    /**
     * The adapter receives this same list, so it must be changed in place and never replaced.
     */
    private val items = ArrayList<View.ViewData>()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = ShopRulesFragmentAdapter(owner, items)
    }

    override fun updateItems(viewData: List<View.ViewData>) {
        items.clear()
        items.addAll(viewData)
        // Without this call, the RecyclerView would keep drawing the old rows against the new
        // contents.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun progressBar(isShown: Boolean) {
        binding.progressBar.progressPanel.visibility =
            if (isShown) android.view.View.VISIBLE else android.view.View.GONE
    }
}
