/*
 * Feeds a fixed list of WorkCollectionData to a RecyclerView, one WorkCollectionItemView per row.
 * There is a single view type, and items are looked up by position.
 */
package ru.zentevia.fragment.newmain.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WorkCollectionAdapter(private val items: List<WorkCollectionData>) :
    RecyclerView.Adapter<WorkCollectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkCollectionViewHolder {

        return WorkCollectionViewHolder(
            WorkCollectionItemView(parent.context).also {
                // Wrap-content in both directions lets each item size itself.
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )

            })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: WorkCollectionViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
