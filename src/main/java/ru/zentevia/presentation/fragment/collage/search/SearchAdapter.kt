/*
 * Rows arrive through submitList and are diffed by AutoSuggestDiffCallback. One layout serves the
 * whole list, because getItemViewType answers the current viewType for every position, so works
 * and masters rows never mix. Binding casts each item to SuggestItemUI or SuggestMasterUI and
 * falls back to empty text when the cast fails. The three vars are plain fields, so a change to
 * one reaches only rows bound afterwards.
 */
package ru.zentevia.presentation.fragment.collage.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.utils.CircleTransform
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.presentation.fragment.collage.model.SearchType

/**
 * Suggestion and history rows of the collage search tabs. A row tap hands its item to onItemClick,
 * the delete button (shown while deleteVisible) to onDeleteClick; highlightQuery is made bold in
 * the row text.
 */
class SearchAdapter(
    @JvmField val onItemClick: (AutoSuggest) -> Unit,
    @JvmField val onDeleteClick: (AutoSuggest) -> Unit,
) : ListAdapter<AutoSuggest, RecyclerView.ViewHolder>(AutoSuggestDiffCallback()) {

    var deleteVisible: Boolean = true
    var highlightQuery: String = ""
    var viewType: SearchType = SearchType.Works

    class ViewHolderWorks(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.search_item_title)
        val delete: ImageButton = view.findViewById(R.id.search_item_delete)
    }

    class ViewHolderMasters(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.text_master_search)
        val delete: ImageButton = view.findViewById(R.id.search_item_delete)
        val avatar: ImageView = view.findViewById(R.id.image_master_search)
    }

    override fun getItemViewType(position: Int): Int = viewType.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the masters one, including an unknown one, gets the works layout.
        return if (viewType == SearchType.Masters.type) {
            ViewHolderMasters(inflater.inflate(R.layout.item_master_search, parent, false))
        } else {
            ViewHolderWorks(inflater.inflate(R.layout.item_search_works, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Both the whole row and its text view forward taps to onItemClick, so a tap lands whether
        // or not the text view consumes it.
        holder.itemView.setOnClickListener { onItemClick(item) }
        when (holder) {
            is ViewHolderWorks -> {
                holder.title.setOnClickListener { onItemClick(item) }
                holder.title.text = StringUtils.getAutoCompleteBoldText((item as? SuggestItemUI)?.query.orEmpty(), highlightQuery)
                // When deleteVisible is false the button is removed from layout, not just
                // disabled; its click listener is still set either way.
                holder.delete.visibility = if (deleteVisible) View.VISIBLE else View.GONE
                holder.delete.setOnClickListener { onDeleteClick(item) }
            }
            is ViewHolderMasters -> {
                // If the item is not a SuggestMasterUI, master is null, so the row shows empty
                // text and the placeholder avatar.
                val master = item as? SuggestMasterUI
                holder.name.setOnClickListener { onItemClick(item) }
                holder.name.text = StringUtils.getAutoCompleteBoldText(master?.name.orEmpty(), highlightQuery)
                holder.delete.visibility = if (deleteVisible) View.VISIBLE else View.GONE
                holder.delete.setOnClickListener { onDeleteClick(item) }
                // An empty avatar shows the profile placeholder, cropped to a circle like a loaded one.
                val request = if (master?.avatar.isNullOrEmpty()) {
                    PicassoHttps.with(holder.avatar.context).load(R.drawable.ds_profile_orange)
                } else {
                    PicassoHttps.with(holder.avatar.context).load(master?.avatar)
                }
                // One drawable serves for both loading and failure, and CircleTransform crops
                // whatever image ends up loaded.
                request.error(R.drawable.ds_profile_orange)
                    .placeholder(R.drawable.ds_profile_orange)
                    .transform(CircleTransform())
                    .into(holder.avatar)
            }
        }
    }

    /**
     * Submitting an empty list lets the diff remove every row; deleteVisible, highlightQuery and
     * viewType keep their values.
     */
    fun clear() {
        submitList(emptyList())
    }
}
