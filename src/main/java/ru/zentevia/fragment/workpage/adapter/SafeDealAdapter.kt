/*
 * Lists SafeDealElement rows the same way as the discounts block: each position is its own view
 * type, so each holder is created for one element and keeps it.
 */
package ru.zentevia.fragment.workpage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

class SafeDealAdapter(val items: List<SafeDealElement>) : RecyclerView.Adapter<SafeDealHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SafeDealHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_workpage_safedeal, parent, false)
        // The inflated layout params are replaced, so each row fills the parent width and wraps
        // its height.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val element = items[viewType]
        return SafeDealHolder(view, element)
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: SafeDealHolder, position: Int) = holder.bind()

    override fun getItemViewType(position: Int): Int = position
}
