/*
 * Recycler adapter that shows a growing list of works followed by one footer row. The footer is a
 * progress spinner or a bottom padding view, depending on canShowProgress. Work rows are bound
 * through WorksBuilder, and each bound item id is recorded in a statistics model whose ids are
 * sent in onDestroy. Row taps go through itemListener, which turns adapter positions into list
 * indexes with getWorksOffset and passes a freshly built IndexingInfo list to the click and
 * favourite callbacks. Subclasses can shift work rows down through getWorksOffset and replace the
 * footer layout.
 */
package ru.zentevia.fragment.works.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.ui.view.list.ViewHolderBottomEnd
import ru.zentevia.ui.view.list.ViewHolderProgress
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.statistics.WorkViewsStatisticModel
import ru.zentevia.utils.statistics.WorkViewsStatisticSource

@SuppressLint("NotifyDataSetChanged")
open class WorksAdapter(
    owner: Fragment? = null,
    private val onItemClick: (Int, List<IndexingInfo>) -> Unit,
    private val onFavouriteClick: (WorksAdapter, Int, List<IndexingInfo>) -> Unit,
    private val isSaleScreen: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WorksCatalogAdapter {

    companion object {
        const val TYPE_WORK_ITEM = 0
        const val TYPE_PROGRESS = 1
        const val TYPE_BOTTOM_PADDING = 2
    }

    /**
     * Backing list; a row's adapter position equals its index here plus getWorksOffset().
     */
    private val works = ArrayList<EntityWorkInfo>()
    private val builder = WorksBuilder(owner)

    /**
     * Chooses the footer type for the last row; only showBottomProgress changes it.
     */
    private var canShowProgress = false

    private val workViewsStatisticsModel = WorkViewsStatisticModel(getSourceForStatistic(), 200)

    /**
     * Sale screens report views under the big-sale source; all other screens report under the
     * catalogue source.
     */
    override fun getSourceForStatistic() : String {
        return if (isSaleScreen) {
            WorkViewsStatisticSource.BIGSALE.sourceName
        } else {
            WorkViewsStatisticSource.CATALOGUE.sourceName
        }
    }

    /**
     * Index into works of the last favourite tap, -1 before any tap; it bounds the scans in
     * notifyFavoriteAppended and notifyFavoriteRemoved.
     */
    private var lastFavoriteClickedPosition = -1

    override fun setPauseLoadingImages() {
        //nothing to do
    }

    override fun setResumeLoadingImages() {
        //nothing to do
    }

    /**
     * The flag is set at once, but the redraw is posted as a message to a new Handler on the main
     * looper, so it runs on the main thread even when called from another thread.
     */
    override fun showBottomProgress(isShow: Boolean) {
        canShowProgress = isShow
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(message: Message) {
                notifyDataSetChanged()
            }
        }.obtainMessage().sendToTarget()
    }

    override fun updateList(list: List<EntityWorkInfo>) {
        // Items are appended on the caller's thread; only the redraw is posted to the main thread.
        works.addAll(list)
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(message: Message) {
                notifyDataSetChanged()
            }
        }.obtainMessage().sendToTarget()
    }

    /**
     * Unlike the two methods above, clear redraws right away, so it has to be called on the main
     * thread.
     */
    override fun clear() {
        works.clear()
        notifyDataSetChanged()
    }

    fun onDestroy() {
        workViewsStatisticsModel.sendWorkIds()
    }

    override fun getList(): List<EntityWorkInfo> = works

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 works and offset 0, positions 0 to 2 are work rows and position 3 is the
        // footer.
        if (position < works.size + getWorksOffset()) {
            return TYPE_WORK_ITEM
        } else return if (canShowProgress) TYPE_PROGRESS else TYPE_BOTTOM_PADDING
    }

    open fun getEndElementIdLayout() : Int {
        return R.layout.recyclerview_end_bottom_footer
    }

    open fun getWorksOffset() : Int {
        return 0
    }



    @SuppressLint("NotifyDataSetChanged")
    fun notifyFavoriteAppended(itemId: Long) {

        // Every matching item is marked and redrawn. The scan stops at the first match whose index
        // reaches lastFavoriteClickedPosition, or that value plus 60 for ads. For example, with
        // the last tap at 4 and non-ad matches at 1 and 4, both are updated and the scan stops at
        // 4.
        for (i in works.indices) {
            val work = works[i]
            if (work.itemId == itemId) {
                work.setAsFavorite(true)
                notifyItemChanged(i + getWorksOffset())
                if (i >= lastFavoriteClickedPosition + if (work.isAds) 60 else 0) {
                    break
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyFavoriteRemoved(itemId: Long) {

        // Same scan as notifyFavoriteAppended, but it clears the mark instead of setting it.
        for (i in works.indices) {
            val work = works[i]
            if (work.itemId == itemId) {
                work.setAsFavorite(false)
                notifyItemChanged(i + getWorksOffset())
                if (i >= lastFavoriteClickedPosition + if (work.isAds) 60 else 0) {
                    break
                }
            }
        }
    }

    /**
     * Map keys are item ids as strings. With position 0, at most the first two works are checked.
     * Otherwise the scan starts at position and stops once as many items have been updated as the
     * map holds; for example, a two-entry map stops after two matches. A null map or an
     * out-of-range position changes nothing.
     */
    override fun updateFavorites(map: Map<String, Boolean>?, position: Int) {
        if (map != null && position < works.size) {
            var worksFavoritesUpdated = 0
            if (position == 0) {
                for (i in 0 until Math.min(works.size, 2)) {
                    val indexingInfoModel = works[i]
                    if (map.containsKey(indexingInfoModel.itemId.toString())) {
                        indexingInfoModel.setAsFavorite(map[indexingInfoModel.itemId.toString()] == true)
                    }
                }
            } else {
                for (i in position until works.size) {
                    if (worksFavoritesUpdated >= map.size) {
                        break
                    }
                    val indexingInfoModel = works[i]
                    if (map.containsKey(indexingInfoModel.itemId.toString())) {
                        indexingInfoModel.setAsFavorite(map[indexingInfoModel.itemId.toString()] == true)
                        worksFavoritesUpdated++
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Row holders report adapter positions; subtracting getWorksOffset gives the index into works.
     */
    private val itemListener = object : ViewHolderWorkItem.Listener {
        override fun zoneId(): Long = 17L

        override fun onItemClick(position: Int) {
            this@WorksAdapter.onItemClick.invoke(position- getWorksOffset(), WorkPageUtils.getWorksIndexingInfo(works))
        }

        override fun onFavouriteClicked(position: Int) {
            lastFavoriteClickedPosition = position - getWorksOffset()
            onFavouriteClick.invoke(this@WorksAdapter, lastFavoriteClickedPosition, WorkPageUtils.getWorksIndexingInfo(works))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == TYPE_WORK_ITEM) {
            val workItemView = inflater.inflate(R.layout.item_work_card, parent, false)
            return ViewHolderWorkItem(workItemView, itemListener)
        } else if (viewType == TYPE_PROGRESS) {
            val progressView = inflater.inflate(R.layout.recyclerview_footer_gray_progress, parent, false)
            return ViewHolderProgress(progressView)
        } else {
            val emptyView = inflater.inflate(getEndElementIdLayout(), parent, false)
            return ViewHolderBottomEnd(emptyView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only work rows bind data; footer rows need no binding. Each bind adds the item id to the
        // statistics model.
        if (holder is ViewHolderWorkItem) {
            val work = works[position - getWorksOffset()]
            builder.buildWorkItem(work, holder)
            workViewsStatisticsModel.addId(work.itemId)
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the footer row, which is present even when the list is empty.
        return 1 + works.size + getWorksOffset()
    }

}
