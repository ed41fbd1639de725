/*
 * Shows description rows in a RecyclerView and picks one of two row layouts for each item from its
 * withQuestionMark flag. Each holder gets the item through the shared bind method.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R

class ServiceDescriptionAdapter(private var context: Context, private var items: List<DescriptionItem>) : RecyclerView.Adapter<BaseUplistViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseUplistViewHolder {
        // Type 0 gets the bank card description row, and any other type gets the preview layout.
        // Both views are forced to full width and content height.
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bankcard_description_row, parent, false)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            UplistDescriptionViewHolder(context, view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_description_uplist, parent, false)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            PreviewViewHolder(context, view)
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Question-marked items map to 1 and all others map to 0, which are the only two cases
        // onCreateViewHolder handles.
        return if (items[position].withQuestionMark) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: BaseUplistViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun updateList(itemz: List<DescriptionItem>) {
        // Swaps the list reference and rebinds every row, because there is no per-item change
        // notification.
        items = itemz
        notifyDataSetChanged()
    }

    fun getItems(): List<DescriptionItem> {
        return items
    }
}
