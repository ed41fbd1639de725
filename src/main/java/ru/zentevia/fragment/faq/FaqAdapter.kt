/*
 * Shows FAQ sections as SettingsItem rows built in code, with each title rendered from HTML.
 * refreshList replaces the whole backing list and redraws every row. A click on a row reads the
 * holder's current position and passes that item to the callback given at construction.
 */
package ru.zentevia.fragment.faq

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.server.entities.faq.FaqListItem
import ru.zentevia.ui.view.settings.SettingsItem

/**
 * Адаптер для списка разделов FAQ
 */
class FaqAdapter(
    private var onItemClick: (FaqListItem) -> Unit
) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {
    private val items = mutableListOf<FaqListItem>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var settingsItem: SettingsItem

        init {
            // The cast holds because onCreateViewHolder only ever builds SettingsItem views; any
            // other view passed in would throw ClassCastException.
            settingsItem = itemView as SettingsItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val settingsItem = SettingsItem(parent.context)
        settingsItem.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val viewHolder = ViewHolder(settingsItem)
        // The listener is set once per holder rather than on each bind, so the item is looked up
        // at click time from the holder's current position.
        settingsItem.setOnClickListener {
            val position = viewHolder.adapterPosition
            // NO_POSITION comes back while a row is being removed or right after a refresh;
            // skipping it avoids an out-of-range index.
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(getItem(position))
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = getItem(position).title
        holder.settingsItem.setSettingsTitle(
            Html.fromHtml(title)
        )
    }

    private fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    /**
     * A null list is treated like an empty one: the old items are still cleared and the list is
     * redrawn.
     */
    fun refreshList(list: List<FaqListItem>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }
}
