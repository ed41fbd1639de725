/*
 * Shows the favorite collections list as one row per loaded EntityFeeds followed by a single
 * footer row, which is a progress spinner while isLoading is true and an end-of-list marker
 * otherwise. getItemViewType picks the row kind from the position and isLoading,
 * onCreateViewHolder builds the matching holder and wires its clicks, and onBindViewHolder fills
 * collection rows from each collection's first news entry. The owner changes items, totalCount and
 * isLoading directly and nothing here calls notify, so changes appear only after the owner
 * notifies the adapter.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.databinding.HeaderViewBinding
import ru.zentevia.presentation.fragment.feed.FeedStringUtils
import ru.zentevia.presentation.fragment.feed.adapter.CollectionAdapter
import ru.zentevia.presentation.fragment.feed.adapter.ViewHolderProgress
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderHeaderItem
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd

import unnamed.layoutInflater

class FavoriteCollectionsAdapter(
    private val onAuthorClick: (EntityFeeds, Int) -> Unit,
    private val onRemoveClick: (EntityFeeds, Int) -> Unit,
    private val onFeedClick: (EntityFeeds, Int) -> Unit,
    private val favoritesProvider: () -> List<EntityFeeds?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions 0 to size-1 map straight onto this list, and the click callbacks index into it by
     * adapter position.
     */
    internal val items = ArrayList<EntityFeeds>()
    /**
     * Read only when a header holder is bound, where it picks the plural form and fills in the
     * count.
     */
    var totalCount: Int = 0
    /**
     * Read only by getItemViewType, so it decides what the footer row looks like.
     */
    var isLoading = false

    /**
     * The extra row is the footer, so an empty list still has one row.
     */
    override fun getItemCount() = items.size + 1

    /**
     * Example: with 3 items, positions 0 to 2 are type 2 (collection rows), and position 3 is type
     * 3 (progress) while isLoading is true, otherwise type 4 (end of list).
     */
    override fun getItemViewType(position: Int) =
        when {
            position < items.size ->
                2

            isLoading ->
                3

            else ->
                4
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.context.apply {
            if (holder is ViewHolderCollection) {
                // Each collection row reads the first news entry of its feeds, so news must not be
                // empty when a row is bound.
                val feeds = items[position]
                val feed = feeds.news[0]
                PhotoUtils.loadCircleImage(holder.avatarView, 2131165467, 2131231119, 2131231510, feeds.userAvatar)
                holder.authorNameView.text = feeds.userName
                // The date line is the formatted itemDt, a single space, then the collection
                // description.
                holder.dateView.text =
                    FeedStringUtils.formatFeedDate(holder.itemView.context, feed.itemDt) + " " + feeds.description
                holder.titleView.text = feed.title
                holder.countView.visibility = View.GONE
                // A new CollectionAdapter is made on every bind, sized from the holder's item
                // layout params, and the grid height is set before the preview urls are assigned.
                val adapter = CollectionAdapter(holder.itemLayoutParams)
                val grid = holder.previewGrid
                grid.adapter = adapter
                grid.layoutParams.height = holder.itemHeight
                adapter.urls = feed.maybeBrokenImageUrls
                // The adult marker follows the collection's adult flag.
                holder.adultBlurView.visibility = if (feed.isContainsAdultItem) View.VISIBLE else View.GONE
                // Favorite marker depends on whether the collection is still among the favorites
                val iconRes = if (favoritesProvider().contains(feeds)) 2131230933 else 2131230940
                // The drawable is set as the container's foreground, so it is drawn over the row
                // content. favoritesProvider is called again on each bind, so the marker reflects
                // the favorites list at bind time.
                holder.container.foreground = holder.container.context.getDrawable(iconRes)
            } else if (holder is ViewHolderHeaderItem) {
                // The plural form is chosen by totalCount, and that same number is then formatted
                // into it. The title string and a space come first.
                val formattedTitle = resources.getQuantityString(
                    R.plurals.order_count,
                    totalCount
                )
                val str = resources.getString(R.string.title_selected_collections_count)
                (holder.viewRef.get() as TextView).text =
                    "$str " + String.format(formattedTitle, totalCount)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()
        when (viewType) {
            3 -> {
                val itemView = inflater.inflate(R.layout.item_progress, parent, false)
                return ViewHolderProgress(itemView)
            }

            2 -> {
                val itemView = inflater.inflate(
                    R.layout.feed_item_collection,
                    parent,
                    false
                )
                // Each callback receives the clicked adapter position and looks up items at click
                // time, so it sees the list as it is when tapped, not when bound.
                val vh = ViewHolderCollection(
                    itemView,
                    { position ->
                        onFeedClick.invoke(items[position as Int], position)
                    },
                    { position ->
                        onAuthorClick.invoke(items[position as Int], position)
                    },
                    { position ->
                        onRemoveClick.invoke(items[position as Int], position)
                    }
                )
                return vh
            }

            1 -> {
                val vh = ViewHolderHeaderItem(HeaderViewBinding.inflate(inflater, parent))
                return vh
            }

            4 -> {
                val itemView = inflater.inflate(R.layout.item_end_of_list, parent, false)
                return ViewHolderBottomEnd(itemView)
            }
        }
        // Any view type that none of the branches handle falls back to an end-of-list row.
        return ViewHolderBottomEnd(
            inflater.inflate(
                R.layout.item_end_of_list,
                parent,
                false
            )
        )
    }
}
