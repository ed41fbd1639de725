/*
 * Shows a fixed list of compilation items, one CompilationItemView per row. viewType is ignored,
 * so every row is built the same way: full parent width, wrapped height; binding hands the item at
 * that position to the holder.
 */
package ru.zentevia.fragment.newmain.view

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

class CompilationAdapter(
    private val items: List<CompilationItemViewData>
) : RecyclerView.Adapter<CompilationItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompilationItemViewHolder =
        CompilationItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }.let(::CompilationItemViewHolder)


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CompilationItemViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
