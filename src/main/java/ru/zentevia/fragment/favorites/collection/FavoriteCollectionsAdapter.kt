/*
 * RecyclerView adapter listing favorite collections as an optional header row with the found
 * count, one row per collection, and one footer row that is a progress spinner or an end spacer.
 * Positions are shifted by additionalHeader() whenever they map back to list indexes. Callers
 * append pages with addAll, set the footer with showBottomProgress and drop rows with removeItem.
 */
package ru.zentevia.fragment.favorites.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.feed.adapter.ViewHolderProgress
import ru.zentevia.fragment.works.adapter.ViewHolderHeaderItem
import ru.zentevia.server.entities.feed.fromid.EntityFeeds
import ru.zentevia.ui.view.list.ViewHolderBottomEnd

private const val COLLECTION_ITEM = 2
private const val COLLECTION_PROGRESSBAR = 3
private const val COLLECTION_END_ITEM = 4
private const val COLLECTION_HEADER = 1

class FavoriteCollectionsAdapter(
    private val onCollectionClick: (EntityFeeds) -> Unit,
    private val onProfileClick: (Long) -> Unit,
    private val onItemLongClick: (EntityFeeds) -> Unit,
    private var getSelectedItemsLink: () -> List<EntityFeeds>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = mutableListOf<EntityFeeds>()

    /**
     * Server-side total shown in the header; lowered on each removal and clamped at zero.
     */
    private var totalFound: Int = 0
    private var headerEnabled = false
    private var canShowProgress = false

    val collectionItems: Int
        get() = list.size


    /**
     * Appends rather than replaces, so call clear() before loading a fresh first page.
     */
    fun addAll(totalFound: Int, items: List<EntityFeeds>) {
        this.totalFound = totalFound
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(item: EntityFeeds) {
        removeItem(item.feedId)
    }

    /**
     * 1 only when the header is enabled and at least one collection exists; used to turn adapter
     * positions into list indexes.
     */
    fun additionalHeader() = if (headerEnabled && list.size > 0) 1 else 0


    fun removeItem(objectId: Long) {

        list.apply {
            // Removes the first collection with this feedId and returns at once, so iteration
            // never continues over the changed list.
            forEachIndexed { i, collection ->
                if (collection.feedId == objectId) {
                    remove(collection)
                    // Example: header on, list [A, B], removing B at i = 1 leaves one item, so
                    // position 1 + 1 = 2 is notified; removing the only item instead removes rows
                    // 0 and 1.
                    totalFound--
                    if (totalFound < 0) totalFound = 0
                    // With the last collection gone, the header row goes too.
                    if (headerEnabled && isEmpty()) notifyItemRangeRemoved(0, 2) else notifyItemRemoved(i + additionalHeader())
                    return
                }
            }
        }
    }

    /**
     * Sends no notification, so the header appears after the next refresh such as addAll.
     */
    fun enableHeader(isEnabled: Boolean) {
        headerEnabled = isEnabled
    }

    /**
     * The footer row always exists; this only switches its type between spinner and end spacer.
     */
    fun showBottomProgress(canShowProgress: Boolean) {
        this.canShowProgress = canShowProgress
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            COLLECTION_ITEM -> {

                // Holders report adapter positions; subtracting additionalHeader() maps them to
                // list indexes.
                ViewHolderCollection(
                    inflater.inflate(R.layout.favorite_collection_item_layout, parent, false),
                    onProfileClick = { position -> onProfileClick(list[position - additionalHeader()].userId) },
                    onCollectionPress = { position -> onCollectionClick(list[position - additionalHeader()]) },
                    onCollectionLongPress = { position ->
                        onItemLongClick(
                            list[position - additionalHeader()]
                        )
                    }
                )
            }
            COLLECTION_PROGRESSBAR -> {
                ViewHolderProgress(
                    inflater.inflate(R.layout.recyclerview_footer_gray_progress_filter_padding, parent, false)
                )
            }
            COLLECTION_HEADER -> {
                ViewHolderHeaderItem(
                    inflater.inflate(R.layout.header_view, parent, false)
                )
            }
            COLLECTION_END_ITEM -> {
                ViewHolderBottomEnd(
                    inflater.inflate(R.layout.recycler_view_bottom_filter_padding, parent, false)
                )
            }
            else -> {
                ViewHolderBottomEnd(
                    inflater.inflate(R.layout.recycler_view_bottom_filter_padding, parent, false)
                )
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderCollection -> {
                // The selection getter is passed as a function, not its current result.
                holder.bind(list[position - additionalHeader()], getSelectedItemsLink)
            }
            is ViewHolderHeaderItem -> {
                // Joins the found label, a space and the plural form for totalFound formatted with
                // that same number.
                holder.foundCount.get()!!.text = holder.itemView.context.getString(R.string.found_semicolon) + " " +
                        String.format(
                            holder.itemView.context.resources.getQuantityString(
                                R.plurals.topics_search_labels,
                                totalFound
                            ),
                            totalFound
                        )
            }
            else -> {
            }
        }
    }

    /**
     * Header (0 or 1), plus collections, plus one footer: header on with 3 items gives 5 rows, an
     * empty list gives 1.
     */
    override fun getItemCount(): Int {
        return additionalHeader() + (if (list.size > 0) list.size else 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            additionalHeader() == 1 && position == 0 -> COLLECTION_HEADER
            // Positions past the collections fall through to the footer type.
            position - additionalHeader() < list.size -> COLLECTION_ITEM
            canShowProgress -> COLLECTION_PROGRESSBAR
            else -> COLLECTION_END_ITEM
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

}
