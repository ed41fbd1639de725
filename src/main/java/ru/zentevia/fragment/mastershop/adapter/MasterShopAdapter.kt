/*
 * Shows a shop as a RecyclerView list with one profile row at position 0, then one row per loaded
 * work, then one footer row that is either a progress spinner or bottom padding. Every work's
 * adapter position is its index in works plus one, so click callbacks subtract one and favourite
 * updates add one. MasterShopBuilder fills the views during binding. Each bound work id is
 * recorded in a view-statistics model, which onDestroy sends.
 */
package ru.zentevia.fragment.mastershop.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.filters.entities.AdditionalParams
import ru.zentevia.fragment.mastershop.MasterShopUtils
import ru.zentevia.fragment.profile.handler.ButtonBlockHandler
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.server.entities.profile.EntityProfile
import ru.zentevia.server.entities.shop.get.EntityItem
import ru.zentevia.ui.view.list.ViewHolderBottomEnd
import ru.zentevia.ui.view.list.ViewHolderProgress
import ru.zentevia.utils.statistics.WorkViewsStatisticModel
import ru.zentevia.utils.statistics.WorkViewsStatisticSource

class MasterShopAdapter(
    owner: Activity,
    private val entityProfile: EntityProfile,
    additionalParams : AdditionalParams,
    private val onProfileItemClick: (() -> Unit),
    private val onItemClick: ((master: MasterShopAdapter, itemIndex: Int, indexingInfo: List<IndexingInfo>) -> Unit),
    private val onFavouriteClick: ((master: MasterShopAdapter, itemIndex: Int, indexingInfo: List<IndexingInfo>) -> Unit),
    private val buttonsListener : ButtonBlockHandler.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the work rows, changed only through updateList and clear.
     */
    private val works : ArrayList<EntityItem> = ArrayList()
    private val inflater : LayoutInflater = LayoutInflater.from(owner)

    /**
     * Chooses the footer's view type. False by default, so the footer starts as padding.
     */
    private var canShowProgress : Boolean = false
    private var buttonBlockHandler: ButtonBlockHandler? = null

    /**
     * Collects the ids of bound works under the shop source name until onDestroy sends them.
     */
    private val workViewsStatisticsModel = WorkViewsStatisticModel(
        WorkViewsStatisticSource.SHOP.sourceName,
        200
    )

    /**
     * Turns a holder position into a works index, so position 3 reports works[2]. It also passes
     * indexing info built from the whole current works list.
     */
    private val itemListener : ViewHolderWorkItem.Listener = object : ViewHolderWorkItem.Listener {
        override fun onItemClick(position : Int) {
            this@MasterShopAdapter.onItemClick.invoke(
                this@MasterShopAdapter,
                position - 1, // because of first profile item
                MasterShopUtils.getWorksIndexingInfo(works)
            )
        }

        override fun onFavouriteClicked(position: Int) {
            this@MasterShopAdapter.onFavouriteClick.invoke(
                this@MasterShopAdapter,
                position - 1, // because of first profile item
                MasterShopUtils.getWorksIndexingInfo(works)
            )
        }

    }

    private val profileListener : ViewHolderProfileItem.Listener = object : ViewHolderProfileItem.Listener {
        override fun onProfileBlockClick() {
            this@MasterShopAdapter.onProfileItemClick()
        }
    }

    private val builder = MasterShopBuilder(owner, additionalParams, entityProfile)

    val isEmpty: Boolean
        get() = works.isEmpty()

    fun proceedCircleStateChanged(isUserInCircle: Boolean) {
        buttonBlockHandler?.let {
            it.proceedCircleStateChanged(isUserInCircle)
            notifyDataSetChanged()
        }
    }

    fun updateContactId(contactId: Long) {
        buttonBlockHandler?.let {
            it.updateContactId(contactId)
            notifyDataSetChanged()
        }
    }

    fun setPauseLoadingImages() = builder.setPauseLoadingImages()

    fun setResumeLoadingImages() = builder.setResumeLoadingImages()

    /**
     * The footer row is always counted; this only switches its view type and then rebinds
     * everything.
     */
    fun showBottomProgress(canShowProgress: Boolean) {
        this.canShowProgress = canShowProgress
        notifyDataSetChanged()
    }

    /**
     * Linear search by id that marks only the first match and returns. An unknown id changes
     * nothing. A match at index 0 refreshes adapter position 1.
     */
    fun notifyFavoriteAppended(itemId: Long) {
        for (i in works.indices) {
            val item = works[i]
            if (item.itemId == itemId) {
                item.setAsFavorite(true)
                notifyItemChanged(i + 1) // because of first profile item
                return
            }
        }
    }

    fun notifyFavoriteRemoved(itemId: Long) {
        for (i in works.indices) {
            val item = works[i]
            if (item.itemId == itemId) {
                item.setAsFavorite(false)
                notifyItemChanged(i + 1) // because of first profile item
                return
            }
        }
    }

    /**
     * Example with 3 works: 0 is the profile, 1 to 3 are works and 4 is the footer. With no works
     * the range 1..0 is empty, so position 1 becomes the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_PROFILE_ITEM
            in 1..works.size -> TYPE_WORK_ITEM
            else -> {
                if (canShowProgress) {
                    TYPE_PROGRESS
                }
                else {
                    TYPE_BOTTOM_PADDING
                }
            }
        }
    }

    /**
     * Any type other than the first three gets the bottom end holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_PROFILE_ITEM -> {
                val view = inflater.inflate(R.layout.master_profile_block, viewGroup, false)
                return ViewHolderProfileItem(view, profileListener)
            }
            TYPE_WORK_ITEM -> {
                val view = inflater.inflate(R.layout.item_work_card, viewGroup, false)
                return ViewHolderWorkItem(view, itemListener)
            }
            TYPE_PROGRESS -> {
                val view = inflater.inflate(R.layout.recyclerview_footer_gray_progress, viewGroup, false)
                return ViewHolderProgress(view)
            }
            else -> {
                return ViewHolderBottomEnd(inflater.inflate(R.layout.recyclerview_end_bottom_footer, viewGroup, false))
            }
        }
    }

    /**
     * Progress and bottom holders need no binding. addId is called on every bind, including
     * rebinds after scrolling or notifyDataSetChanged.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolderWorkItem) {
            val work = works[position - 1]
            builder.buildWorkItem(work, viewHolder)
            workViewsStatisticsModel.addId(work.itemId)
        }
        else if(viewHolder is ViewHolderProfileItem) {
            builder.buildProfileBlockItem(viewHolder)
        }
    }

    /**
     * Works plus the profile row plus the footer, so an empty list still has 2 rows.
     */
    override fun getItemCount(): Int {
        return works.size + 1 + 1
    }

    /**
     * Appends rather than replaces; call clear first to show a new list.
     */
    fun updateList(items: List<EntityItem>) {
        works.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        works.clear()
        notifyDataSetChanged()
    }

    /**
     * Sends the ids gathered by onBindViewHolder.
     */
    fun onDestroy() {
        workViewsStatisticsModel.sendWorkIds()
    }

    /**
     * These values only need to be distinct, and getItemViewType and onCreateViewHolder must use
     * the same ones.
     */
    companion object {
        private const val TYPE_PROFILE_ITEM = 1
        val TYPE_WORK_ITEM = 0
        private const val TYPE_PROGRESS = 2
        private const val TYPE_BOTTOM_PADDING = 3
    }
}
