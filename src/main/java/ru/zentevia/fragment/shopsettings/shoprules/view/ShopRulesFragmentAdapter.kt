/*
 * Turns the shared ViewData list into RecyclerView rows. getItemViewType reports each item's
 * ItemType id, and onCreateViewHolder maps that id back to build a HeaderView or
 * ChecklistWithSubheaderView with its own background and holder. onBindViewHolder then passes the
 * item at that position to the holder's bind.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View

class ShopRulesFragmentAdapter(
    private val owner: MainActivity?,
    private val items: List<ShopRulesFragmentContract.View.ViewData>
) : RecyclerView.Adapter<ShopRulesFragmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopRulesFragmentViewHolder {
        // An id with no matching ItemType makes itemTypeById return null, and this throws at once
        // instead of building a row.
        val ItemType = View.ItemType.itemTypeById(viewType)
            ?: throw RuntimeException("ShopRulesFragmentAdapter viewType parse failed! viewType must be equal to one of ShopRulesFragmentContract.View.ItemType.id ids ")

        // The when has no else branch, so these branches cover every ItemType.
        return when (ItemType) {
            View.ItemType.HEADER -> {
                val headerView = HeaderView(parent.context)
                headerView.setBackgroundColor(Color.parseColor("#8B8B8B"))

                HeaderViewHolder(headerView)
            }
            View.ItemType.CHECKLIST_WITH_SUBHEADER -> {
                val checklistWithSubheaderView = ChecklistWithSubheaderView(parent.context)
                checklistWithSubheaderView.setBackgroundColor(Color.parseColor("#FFFFFF"))

                ChecklistWithSubheaderViewHolder(checklistWithSubheaderView)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ShopRulesFragmentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Holders are unbound when they leave the window, not when they are recycled.
        holder.unbind()
    }

    override fun getItemCount(): Int = items.size

    /**
     * This id must be one that itemTypeById accepts, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.id

    override fun onBindViewHolder(holder: ShopRulesFragmentViewHolder, position: Int) {
        holder.bind(items[position])
    }


}
