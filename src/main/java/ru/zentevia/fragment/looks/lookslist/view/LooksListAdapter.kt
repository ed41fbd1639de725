/*
 * Shows the list of look items in a RecyclerView, one row per item. Each row is a
 * LooksListItemView built in code and wrapped in a LooksListViewHolder. Binding passes the item at
 * the row's position to that holder.
 */
package ru.zentevia.fragment.looks.lookslist.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.looks.lookslist.LooksListContract

/**
 * The list is kept by reference, so changes its owner makes appear once the owner notifies the
 * adapter.
 */
class LooksListAdapter(
    private val items : MutableList<LooksListContract.View.ItemData>
) : RecyclerView.Adapter<LooksListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LooksListViewHolder {
        val itemView = LooksListItemView(parent.context).apply {
            // Rows take the full list width, and their height follows their content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return LooksListViewHolder(itemView)
    }

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(holder: LooksListViewHolder, position: Int) {
        holder.bind(items[position])
    }

}
