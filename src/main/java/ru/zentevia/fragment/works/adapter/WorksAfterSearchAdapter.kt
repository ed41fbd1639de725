/*
 * Feeds a RecyclerView with search-result works, laid out as an optional header row, one card per
 * work, and one trailing row that shows either a progress footer or a bottom padding footer. The
 * header appears only after updateTotalFound gets a positive count, and every conversion between
 * adapter positions and works indexes depends on that flag. WorksBuilder fills the cards, and each
 * bound work's id goes to a statistics model that onDestroy flushes. Card taps return through one
 * shared listener and go to the constructor callbacks, together with indexing info built from the
 * whole list.
 */
package ru.zentevia.fragment.works.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.fragment.works.model.SearchType
import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.ui.view.list.ViewHolderBottomEnd
import ru.zentevia.ui.view.list.ViewHolderProgress
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.statistics.WorkViewsStatisticModel
import ru.zentevia.utils.statistics.WorkViewsStatisticSource

class WorksAfterSearchAdapter(
    owner: Fragment,
    searchType: SearchType,
    private val onItemClick: (WorksAfterSearchAdapter, position: Int, info: List<IndexingInfo>) -> Unit,
    private val onFavouriteClicked: (WorksAfterSearchAdapter, position: Int, info: List<IndexingInfo>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WorksCatalogAdapter {

    /**
     * Backing list in display order; updateList only appends to it and clear empties it, so it
     * grows page by page.
     */
    private val works = ArrayList<EntityWorkInfo>()
    private val builder: WorksBuilder
    private val inflater: LayoutInflater
    private val itemListener: ViewHolderWorkItem.Listener
    private val workViewsStatisticsModel: WorkViewsStatisticModel
    /**
     * True after updateTotalFound saw a positive total, which shifts every card one row down;
     * changing it sends no notification, so rows move only on the next refresh.
     */
    private var withHeader = false

    /**
     * Chooses what the trailing row shows: progress when true, bottom padding otherwise.
     */
    private var canShowProgress = false

    init {
        builder = WorksBuilder(owner, searchType)
        inflater = LayoutInflater.from(owner.context)
        workViewsStatisticsModel = WorkViewsStatisticModel(sourceForStatistic, 200)

        // Shared by all card holders; it gets the holder's adapter position and converts it before
        // calling out.
        itemListener = object : ViewHolderWorkItem.Listener {
            override fun onItemClick(position: Int) {
                // Indexing info is rebuilt from the full works list on every tap, so it includes
                // pages appended since the last one.
                val info = WorkPageUtils.getWorksIndexingInfo(works)
                // With the header shown, adapter position 3 becomes works index 2.
                this@WorksAfterSearchAdapter.onItemClick.invoke(
                    this@WorksAfterSearchAdapter,
                    if (withHeader) position - 1 else position,
                    info
                )
            }

            override fun onFavouriteClicked(position: Int) {
                val info = WorkPageUtils.getWorksIndexingInfo(works)
                this@WorksAfterSearchAdapter.onFavouriteClicked.invoke(
                    this@WorksAfterSearchAdapter,
                    if (withHeader) position else position + 1,
                    info
                )
            }

            override fun zoneId(): Long {
                return 18L
            }
        }
    }

    /**
     * Applies favourite flags to the works. From the start only the first two works are checked;
     * otherwise works from [startIndex] are checked until every entry of [favorites] has been applied.
     */
    override fun updateFavorites(favorites: Map<String?, Boolean?>?, startIndex: Int) {
        // A null map or a start index past the end leaves every work untouched and sends no
        // notification.
        if (favorites != null && startIndex < works.size) {
            var updatedCount = 0
            // Example: for startIndex 0 and five works, only works 0 and 1 are examined, whatever
            // the map holds.
            if (startIndex == 0) {
                for (i in 0 until Math.min(works.size, 2)) {
                    val item = works[i]
                    // Keys are matched on the id's string form; a mapped null or false clears the
                    // flag, because only an exact true sets it.
                    if (favorites.containsKey(item.itemId.toString())) item.setAsFavorite(
                        favorites[item.itemId.toString()] == true
                    )
                }
            } else {
                for (i in startIndex until works.size) {
                    // Scanning stops once as many works matched as the map has entries; with two
                    // entries it ends right after the second match.
                    if (updatedCount < favorites.size) {
                        val item = works[i]
                        if (favorites.containsKey(item.itemId.toString())) {
                            item.setAsFavorite(favorites[item.itemId.toString()] == true)
                            updatedCount++
                        }
                    } else {
                        break
                    }
                }
            }
            // Refreshes the whole list because the changed works may be scattered and their rows
            // are shifted by the header.
            notifyDataSetChanged()
        }
    }

    override val sourceForStatistic: String
        get() = WorkViewsStatisticSource.SEARCH.sourceName

    override fun showBottomProgress(canShowProgress: Boolean) {
        this.canShowProgress = canShowProgress
        // The status row is always the last adapter position, so only that row is rebound.
        notifyItemChanged(itemCount - 1)
    }

    override fun getList(): List<EntityWorkInfo> {
        return works
    }

    override fun setPauseLoadingImages() {
    }

    override fun setResumeLoadingImages() {
    }

    fun updateTotalFound(totalFound: Int) {
        builder.updateTotalFound(totalFound)
        // The builder keeps the count for the header; a zero or negative total removes the header
        // row.
        withHeader = totalFound > 0
    }

    fun updateSearchType(searchType: SearchType) {
        // Only the builder learns the new type; rows already on screen keep their content until
        // they are rebound.
        builder.updateSearchType(searchType)
    }

    fun notifyFavoriteAppended(itemId: Long) {
        // Only the first work with a matching id changes; if none matches, nothing is notified.
        for (i in works.indices) {
            val item = works[i]
            if (item.itemId == itemId) {
                item.setAsFavorite(true)
                // Adding the header row, when shown, turns a works index into an adapter position.
                notifyItemChanged(if (withHeader) i + 1 else i)
                break
            }
        }
    }

    fun notifyFavoriteRemoved(itemId: Long) {
        for (i in works.indices) {
            val item = works[i]
            if (item.itemId == itemId) {
                item.setAsFavorite(false)
                notifyItemChanged(if (withHeader) i + 1 else i)
                break
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example with a header and 3 works: position 0 is the header, 1 to 3 are cards and 4 is
        // the status row. With no works, every position except a header becomes the status row.
        return if (position == 0 && withHeader) TYPE_HEADER else if (works.isEmpty() || position >= works.size + (if (withHeader) 1 else 0)) {
            if (canShowProgress) TYPE_PROGRESS else TYPE_BOTTOM_PADDING
        } else {
            // Zero marks a work card, and onCreateViewHolder picks the card layout by this value.
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) ViewHolderWorkItem(
            inflater.inflate(
                R.layout.item_work_card,
                parent,
                false
            ), itemListener
        ) else if (viewType == TYPE_HEADER) ViewHolderHeaderItem(
            inflater.inflate(
                R.layout.header_view,
                parent,
                false
            )
        ) else if (viewType == TYPE_PROGRESS) ViewHolderProgress(
            inflater.inflate(
                R.layout.recyclerview_footer_gray_progress,
                parent,
                false
            )
        ) else ViewHolderBottomEnd(
            inflater.inflate(R.layout.recyclerview_end_bottom_footer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderWorkItem) {
            var viewPosition = position
            // Removes the header offset: adapter position 2 with a header maps to works index 1.
            if (viewPosition > 0 && withHeader) viewPosition--
            if (viewPosition == works.size && works.isNotEmpty()) {
                viewPosition--
            }
            val work = works[viewPosition]
            builder.buildWorkItem(work, holder)
            // Each bind passes the id to the statistics model, including rebinds after scrolling
            // back.
            workViewsStatisticsModel.addId(work.itemId)
        } else if (holder is ViewHolderHeaderItem) {
            builder.buildHeaderItem(holder)
        }
    }

    override fun getItemCount(): Int {
        // One row for the status footer is always counted, plus one for the header when shown.
        return works.size + 1 + if (withHeader) 1 else 0
    }

    override fun updateList(items: List<EntityWorkInfo>) {
        works.addAll(items)
        // The notification runs from a message posted to the main looper, so it happens on the
        // main thread even when updateList is called from another thread; the list itself changes
        // at once on the caller's thread.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                notifyDataSetChanged()
            }
        }.obtainMessage().sendToTarget()
    }

    override fun clear() {
        works.clear()
        // The header flag is left as is, so a header can stay above an empty list.
        notifyDataSetChanged()
    }

    fun onDestroy() {
        // Sends the ids collected in onBindViewHolder.
        workViewsStatisticsModel.sendWorkIds()
    }

    companion object {
        /**
         * Row types for non-card rows; card rows use 0, so these must differ from it and from each
         * other.
         */
        private var TYPE_HEADER = 1
        private var TYPE_PROGRESS = 2
        private var TYPE_BOTTOM_PADDING = 3
    }
}
