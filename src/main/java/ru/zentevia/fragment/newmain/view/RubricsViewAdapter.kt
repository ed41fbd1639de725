/*
 * Adapts a fixed list of RubricsItemViewData to a RecyclerView. Each row is a new RubricsItemView
 * sized to wrap its content, and binding passes the item at that position to the holder.
 */
package ru.zentevia.fragment.newmain.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RubricsViewAdapter(private val items: List<RubricsItemViewData>) :
    RecyclerView.Adapter<RubricsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RubricsItemViewHolder {
        return RubricsItemViewHolder(
            RubricsItemView(parent.context).apply {
                // Wrap-content in both directions lets each item take its own measured size
                // instead of the parent's.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RubricsItemViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
