/*
 * Shows a list of DescriptionWithMaskItem rows in a RecyclerView. Each position is its own view
 * type, so onCreateViewHolder attaches the matching item to its holder at creation.
 * onBindViewHolder then only asks that holder to render the item it already stores.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

class AdvancedDescriptionAdapter(items:List<DescriptionWithMaskItem>):RecyclerView.Adapter<AdvancedDescriptionViewHolder>() {

    var items = items
    private set

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):AdvancedDescriptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bankcard_description_row, parent, false)
        // Replaces the inflated layout params so each row fills the parent's width and wraps its
        // content height.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return AdvancedDescriptionViewHolder(view, items[viewType])
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder:AdvancedDescriptionViewHolder, position:Int) {
        holder.bind()
    }

    // The view type is the position, so onCreateViewHolder can pick the item for each holder
    override fun getItemViewType(position:Int):Int = position

    fun updateList(itemz:List<DescriptionWithMaskItem>) {
        // Swaps in the new list, then notifies the adapter only that the last position was
        // inserted.
        items = itemz
        notifyItemInserted(items.size-1)
    }

}
