/*
 * Shows a row of selectable filter tags, each drawn from a TagData with its title and optional
 * icon. A click reports the row's position and tag id to the listener and then redraws every row.
 * The highlight follows selectedPosition, which the adapter itself never changes, and mode decides
 * how unselected rows look.
 */
package ru.zentevia.presentation.fragment.filters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import ru.zentevia.R
import ru.zentevia.presentation.fragment.filters.entities.TagData
import unnamed.TagSelectionListener

class FilterTagAdapter(
    private val context: Context,
    private val tags: List<TagData>,
    private val mode: TagMode = TagMode.TAG,
    internal val listener: TagSelectionListener
) : RecyclerView.Adapter<FilterTagAdapter.FilterTagViewHolder>() {
    /**
     * Starts at 0, so the first tag is highlighted until another position is set.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: FilterTagViewHolder, position: Int) {
        val iconView = holder.iconView
        val container = holder.container
        val titleView = holder.titleView
        titleView.text = tags[position].title
        // An empty title hides the text view, so a tag with only an icon shows no text.
        titleView.visibility = if (tags[position].title.isEmpty()) View.GONE else View.VISIBLE
        container.setOnClickListener {
            listener.onTagSelected(
                position,
                tags[position].id
            )
            // Rebinds all rows, not just the two whose highlight changed.
            notifyDataSetChanged()
        }
        if (selectedPosition == position) {
            container.background = context.getDrawable(R.drawable.shape_smoke_dark);
            titleView.setTextColor(context.getColor(R.color.black))
            // The icon shows only when iconRes is nonzero. selectedIconRes replaces it on the
            // selected row but never shows on its own, so iconRes 0 with selectedIconRes set still
            // hides the icon.
            if (tags[position].iconRes != 0) {
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(if (tags[position].selectedIconRes != 0) tags[position].selectedIconRes else tags[position].iconRes)
            } else {
                iconView.visibility = View.GONE
            }
        } else {
            // TAG and TAB differ only in background and text colour; the icon rule below is the
            // same for both.
            when (mode) {
                TagMode.TAG -> {
                    container.background = context.getDrawable(R.drawable.shape_smoke);
                    titleView.setTextColor(context.getColor(R.color.black_50))
                }
                TagMode.TAB -> {
                    container.background = context.getDrawable(R.drawable.card_background);
                    titleView.setTextColor(context.getColor(R.color.gray_600))
                }
            }
            if (tags[position].iconRes != 0) {
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(tags[position].iconRes)
            } else {
                iconView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FilterTagViewHolder(
            Objects.requireNonNull(
                inflater.inflate(
                    R.layout.view_item_filter_tag,
                    parent,
                    false
                )
            ), listener
        )
    }

    class FilterTagViewHolder(view: View, listener: TagSelectionListener) :
        RecyclerView.ViewHolder(view) {
        val container = view.findViewById<View>(R.id.tagContainer)
        /**
         * Title and icon are looked up inside tagContainer, so the layout must nest them there.
         */
        val titleView = container.findViewById<TextView>(R.id.title)
        val iconView = container.findViewById<ImageView>(R.id.icon)
    }
}
