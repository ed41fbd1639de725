/*
 * Displays EntityWorkInfo cards in a RecyclerView, using ListAdapter diffing. Unless isAdsHidden
 * is set, one extra footer row follows the data and shows either a progress spinner or an end
 * marker; with isAdsHidden every row is a fixed 150 by 350 dp card and no footer is counted. Every
 * list change copies currentList into a new list, edits the copy and passes it to submitList, and
 * the diff callback then decides which rows rebind. Card events come back through itemListener,
 * which forwards them to the constructor callbacks together with this adapter and the row
 * position. A bind that carries a payload only refreshes the favourite icon, the basket button and
 * the favourite listener instead of rebuilding the card.
 */
package ru.zentevia.presentation.fragment.works.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.networking.entities.UserXEvent
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.databinding.ItemWorkCardBinding
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import ru.zentevia.presentation.view.list.ViewHolderProgress
import unnamed.AppHelpers
import unnamed.IndexingListener
import unnamed.ListUpdater
import unnamed.layoutInflater

/**
 * onItemBound receives this adapter and the itemId after each full card bind. Binds that carry a
 * payload do not call it.
 */
open class WorksAdapter(
    private val onItemClick: (IndexingInfo, Int) -> Any?,
    private val onBasketClick: (WorksAdapter, IndexingInfo, Int) -> Any?,
    private val onFavoriteClick: (WorksAdapter, IndexingInfo, Int) -> Any?,
    private val isAdsHidden: Boolean = false,
    private val builder: WorksBuilder,
    private val onItemBound: (WorksAdapter, Long) -> Any?
) : ListAdapter<EntityWorkInfo, RecyclerView.ViewHolder>(EntityWorkInfoDiffCallback()),
    ListUpdater {

    companion object {
        /**
         * This is the view type for rows inside currentList. The footer and fixed-size types use
         * the bare numbers listed above getItemViewType.
         */
        const val VIEW_TYPE_DEFAULT = 0
    }

    /**
     * Every card holder made in onCreateViewHolder shares this object, and each event is passed on
     * with the position the holder reports. Started goes to onFavoriteClick, finished to
     * onItemClick and failed to onBasketClick, while progress updates are dropped.
     */
    private val itemListener = object : IndexingListener {
        override fun onIndexingStarted(info: IndexingInfo, position: Int) {
            onFavoriteClick(this@WorksAdapter, info, position)
        }

        override fun onIndexingProgress(percent: Int) {
        }

        override fun onIndexingFinished(info: IndexingInfo, position: Int) {
            // The event tag is resolved, but nothing is tracked here
            UserXEvent.OPEN_WORK_PAGE_FROM_CATALOG.tag
            onItemClick.invoke(info, position)
        }

        override fun onIndexingFailed(info: IndexingInfo, position: Int) {
            onBasketClick(this@WorksAdapter, info, position)
        }
    }

    /**
     * getItemViewType reads this to choose between the progress footer and the end footer, and
     * only setLoading changes it.
     */
    private var isLoading = false

    /**
     * Only the first row with this itemId is replaced, by a copyWorkInfo result made with no flag
     * arguments. When no row matches, an unchanged copy of currentList is still submitted.
     */
    fun refreshItem(itemId: Long) {
        // The new list is needed because ListAdapter skips the diff when handed the same list
        // instance it already holds.
        val newList = ArrayList<EntityWorkInfo>()
        newList.addAll(currentList)
        val targetPosition = newList.indexOfFirst { it.itemId == itemId }
        if (targetPosition != -1) {
            newList[targetPosition] = WorkPageUtils.copyWorkInfo(
                null,
                newList[targetPosition],
                null,
                null,
                null,
                12
            )
        }
        submitList(newList)
    }

    /**
     * This follows the same steps as refreshItem, but the copy carries the given favourite flag.
     * Example: with rows whose ids are 5, 7 and 9, itemId 7 rebuilds only index 1, while itemId 4
     * changes no row.
     */
    fun updateFavoriteFlag(itemId: Long, flag: Boolean) {
        val newList = ArrayList<EntityWorkInfo>()
        newList.addAll(currentList)
        val targetPosition = newList.indexOfFirst { it.itemId == itemId }
        if (targetPosition != -1) {
            // copyWorkInfo takes the favourite flag third and the basket flag fourth. Here only
            // the favourite flag is passed.
            newList[targetPosition] = WorkPageUtils.copyWorkInfo(
                null,
                newList[targetPosition],
                flag,
                null,
                null,
                12
            )
        }
        submitList(newList)
    }

    /**
     * This is the basket version of updateFavoriteFlag. An itemId that is not in the list still
     * causes an unchanged copy to be submitted.
     */
    fun updateBasketFlag(itemId: Long, flag: Boolean) {
        val newList = ArrayList<EntityWorkInfo>()
        newList.addAll(currentList)
        val targetPosition = newList.indexOfFirst { it.itemId == itemId }
        if (targetPosition != -1) {
            // The basket flag goes in the fourth argument and the favourite argument stays null.
            newList[targetPosition] = WorkPageUtils.copyWorkInfo(
                null,
                newList[targetPosition],
                null,
                flag,
                null,
                12
            )
        }
        submitList(newList)
    }

    /**
     * A single footer row is counted after the data when isAdsHidden is false. Example: 10 works
     * give 11 rows, and position 10 is the progress or end footer.
     */
    override fun getItemCount(): Int {
        return currentList.size + if (!isAdsHidden) 1 else 0
    }

    /**
     * Copies fields from newItems onto current items with the same itemId, only at index
     * indexOffset or later. Earlier rows and ids absent from newItems keep their values. For
     * duplicate ids in newItems the last one wins. Matching items are copied and the copies
     * updated, then a new list holding them is submitted.
     */
    override fun insertItems(indexOffset: Int, items: List<Any?>) {
        // The cast is unchecked, so elements are only treated as EntityWorkInfo once their itemId
        // is read for the map.
        @Suppress("UNCHECKED_CAST") val newItems = items as List<EntityWorkInfo>
        val mergeMap = newItems.associateBy { (it.itemId) }
        val list = currentList
        val merged = ArrayList<EntityWorkInfo>(list.size)
        for ((i, original) in list.withIndex()) {
            var workInfo = original
            // Example: with indexOffset 20, a match at index 5 keeps its old values, while a match
            // at index 25 is copied and overwritten. Fields of the copy that are not assigned
            // below keep the current row's values.
            if (i >= indexOffset && mergeMap[workInfo.itemId] != null) {
                workInfo = WorkPageUtils.copyWorkInfo(null, original, null, null, null, 12)
                workInfo.isInBasket = mergeMap[workInfo.itemId]!!.isInBasket
                workInfo.isOwnItem = mergeMap[workInfo.itemId]!!.isOwnItem
                workInfo.fileType = mergeMap[workInfo.itemId]!!.fileType
                workInfo.timeShow = mergeMap[workInfo.itemId]!!.timeShow
                workInfo.sourcePrice = mergeMap[workInfo.itemId]!!.sourcePrice
                workInfo.isInFavorite = mergeMap[workInfo.itemId]!!.isInFavorite
                workInfo.isContainsAdultImage = mergeMap[workInfo.itemId]!!.isContainsAdultImage
                workInfo.isNeedBlurOnPreload = mergeMap[workInfo.itemId]!!.isNeedBlurOnPreload
                workInfo.bonusBadge = mergeMap[workInfo.itemId]!!.bonusBadge
                workInfo.sliderImages = mergeMap[workInfo.itemId]!!.sliderImages
            }
            merged.add(workInfo)
        }
        submitList(merged)
    }

    /**
     * newItems are appended after the current rows. Ids that are already present are not filtered
     * out, so the same itemId can appear twice.
     */
    override fun setItems(newItems: List<Any?>) {
        val list = ArrayList<EntityWorkInfo>(currentList)
        @Suppress("UNCHECKED_CAST") list.addAll(newItems as List<EntityWorkInfo>)
        submitList(list)
    }

    /**
     * The whole list is replaced with the given list, and zr runs once ListAdapter has committed
     * it.
     */
    override fun updateItems(list: List<Any?>, zr: Function0<*>) {
        @Suppress("UNCHECKED_CAST") super.submitList(list as List<EntityWorkInfo>, Runnable { zr() })
    }

    /**
     * This counts data rows only, unlike getItemCount, which adds the footer.
     */
    override fun getCount(): Int = currentList.size

    /**
     * notifyDataSetChanged rebinds every row, which lets the footer switch between the progress
     * and end types.
     */
    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        notifyDataSetChanged()
    }

    // 1 - progress footer, 2 - end footer, 3 - fixed-size card
    override fun getItemViewType(position: Int): Int {
        // The order of these checks matters, because isAdsHidden makes every position a card
        // before the data check runs. Otherwise, with 10 rows, positions 0 to 9 are cards and
        // position 10 is type 1 while loading and type 2 afterwards.
        return when {
            isAdsHidden -> 3
            currentList.isNotEmpty() && position < currentList.size -> VIEW_TYPE_DEFAULT
            isLoading -> 1
            else -> 2
        }
    }

    /**
     * Footer holders receive no data. Only card holders are filled here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderWorkItem -> {
                val itemGroupWorkInfo = getItem(position)
                builder.buildWorkItem(itemGroupWorkInfo, holder, isAdsHidden)
                // Corner styling uses the raw adapter position, and fixed-size cards skip it.
                if (!isAdsHidden) {
                    holder.applyCardCorners(position, itemGroupWorkInfo.isAds)
                }
                // This fires on every full bind, so it runs again each time a card is rebound or
                // scrolls back into view.
                onItemBound.invoke(this, itemGroupWorkInfo.itemId)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind.
            return onBindViewHolder(holder, position)
        }
        when (val item = holder as? ViewHolderWorkItem) {
            null -> {
                return
            }
            else -> {
                val itemGroupWorkInfo = getItem(position)
                item.setFavoriteIcon(itemGroupWorkInfo.isInFavorite)
                // The favourite icon comes from the EntityWorkInfo itself. The basket button and
                // the favourite listener use an IndexingInfo converted from it.
                val workInfo = WorkPageUtils.fromWorkInfo(itemGroupWorkInfo)
                item.bindBasketButton(workInfo)
                item.setFavoriteClickListener(workInfo)
                Unit
            }
        }
    }

    /**
     * Type 3 inflates the same card layout as the default type but forces its size to 150 by 350
     * dp. Type 2, or any other type not matched here, becomes the end footer.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = group.layoutInflater()
        when (viewType) {
            VIEW_TYPE_DEFAULT -> {
                return ViewHolderWorkItem(
                    ItemWorkCardBinding.inflate(inflater, group),
                    itemListener
                )
            }
            1 -> {
                return ViewHolderProgress(
                    inflater.inflate(R.layout.recyclerview_footer_gray_progress, group, false)
                )
            }
            3 -> {
                val itemView = ItemWorkCardBinding.inflate(inflater, group)
                itemView.root.layoutParams = ViewGroup.LayoutParams(
                    AppHelpers.dpToPx(150), AppHelpers.dpToPx(350)
                )
                return ViewHolderWorkItem(itemView, itemListener)
            }
            else -> {
                return ViewHolderBottomEnd(
                    inflater.inflate(R.layout.recyclerview_end_bottom_footer, group, false)
                )
            }
        }
    }
}
