/*
 * Shows the look's items in a RecyclerView, one full-width LookWorkView per row. The item list is
 * the same instance that LookPageView clears and refills. Each holder gets a callback that redraws
 * only its own row.
 */
package ru.zentevia.fragment.looks.lookpage.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookWorkView

class LookPageAdapter(private val items: MutableList<LookPageContract.View.ViewItem>) :
    RecyclerView.Adapter<LookPageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookPageViewHolder {
        val view = LookWorkView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // A negative position means the holder is not currently in the adapter (adapterPosition is
        // -1), so no row is refreshed.
        return LookPageViewHolder(view) { position ->
            if (position >= 0) {
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LookPageViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
