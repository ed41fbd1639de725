/*
 * Shows a row of chip-like tags in a RecyclerView and highlights one selected position.
 * onBindViewHolder picks the checked or plain background and text color by comparing the position
 * with selected. For the selected chip it prefers activeIcon over icon. Clicks are passed to
 * TagActionListener with the bound position. select only stores the index without notifying the
 * adapter, so the highlight changes only after items are rebound.
 */
package ru.zentevia.fragment.filters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

import ru.zentevia.R
import ru.zentevia.fragment.filters.entities.TagData

class FilterTagAdapter (
    context: Context,
    itemList: List<TagData>,
    private val listener: TagActionListener
) : RecyclerView.Adapter<FilterTagAdapter.FilterTagViewHolder>() {

    private var tags: List<TagData> = listOf()
    private var baseContext: Context
    /**
     * Starts at 0, so the first tag is shown as selected until select is called.
     */
    var selected = 0
    private var totalFound = 0

    init {
        tags = itemList
        baseContext = context
    }

    interface TagActionListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Holds the chip view and its text and icon children, looked up once per inflated item.
     */
    class FilterTagViewHolder(
        convertView: View,
        private var listener: TagActionListener
    ) : RecyclerView.ViewHolder(convertView) {

        var tag: View
        var tagText: TextView
        var tagIcon: ImageView

        init {
            tag = convertView.findViewById<View>(R.id.chip) as View
            tagText = tag.findViewById<View>(R.id.text) as TextView
            tagIcon = tag.findViewById<View>(R.id.icon) as ImageView
        }
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): FilterTagViewHolder {
        val v = LayoutInflater.from(root.context).inflate(R.layout.filter_tag_item, root, false)
        return FilterTagViewHolder(
            v,
            listener
        )
    }

    override fun onBindViewHolder(viewHolder: FilterTagViewHolder, position: Int) {
        viewHolder.tagText.text = tags[position].text
        // Empty text hides the label, leaving an icon-only chip.
        viewHolder.tagText.visibility = if (tags[position].text.isEmpty()) View.GONE else View.VISIBLE
        // The position is captured at bind time and is what the listener receives on click.
        viewHolder.tag.setOnClickListener { view -> listener.onItemClick(view, position) }
        if (selected == position) {
            viewHolder.tag.background = ContextCompat.getDrawable(baseContext, R.drawable.ds_tag_checked)
            viewHolder.tagText.textColor = ContextCompat.getColor(baseContext, R.color.colorChipTextClicked)

            if (tags[position].icon != 0) {
                viewHolder.tagIcon.visibility = View.VISIBLE
                // An activeIcon of 0 falls back to the normal icon, so a tag without a separate
                // active image still shows an icon when selected.
                viewHolder.tagIcon.imageResource = if (tags[position].activeIcon != 0) tags[position].activeIcon else tags[position].icon
            }
            else {
                viewHolder.tagIcon.visibility = View.GONE
            }
        }
        else {
            viewHolder.tag.background = ContextCompat.getDrawable(baseContext, R.drawable.ds_tag)
            viewHolder.tagText.textColor = ContextCompat.getColor(baseContext, R.color.colorChipText)
            if (tags[position].icon != 0) {
                viewHolder.tagIcon.visibility = View.VISIBLE
                viewHolder.tagIcon.imageResource = tags[position].icon
            }
            else {
                viewHolder.tagIcon.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    /**
     * No notify call is made here; the caller must refresh the adapter for the new selection to
     * appear.
     */
    fun select(position: Int) {
        selected = position
    }

    fun getSelect(): Int {
        return selected
    }

}
