/*
 * Shows a master's shop as a RecyclerView list: a profile header row, then work cards, then one
 * extra footer row that shows either a progress spinner or a bottom shadow. Each OwnAdapterData
 * entry gets a view type in getItemViewType, onCreateViewHolder inflates a holder for that type,
 * and onBindViewHolder fills the header itself or passes work cards to MasterShopBuilder. Clicks
 * and events on cards come back through itemListener and go to the constructor callbacks, each
 * with this adapter and the row position. The footer state lives in bottomProgressShown, and
 * showBottomProgress changes it and then posts a full refresh to the main thread.
 */
package ru.zentevia.presentation.fragment.mastershop.adapter

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.databinding.ItemWorkCardBinding
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import ru.zentevia.presentation.view.list.ViewHolderProgress

import unnamed.IndexingListener
import unnamed.NoArgAction2
import unnamed.ProviderHolder
import unnamed.ViewClickDispatcher
import unnamed.WorkItemBindListener

class MasterShopAdapter(
    fragment: Fragment,
    params: AdditionalParams,
    private val headerArgs: Bundle?,
    private val profileClickListener: NoArgAction2,
    private val onCartClick: (MasterShopAdapter, Int, IndexingInfo) -> Unit,
    private val onFavoriteClick: (MasterShopAdapter, Int, IndexingInfo) -> Unit,
    private val onWorkClick: (MasterShopAdapter, Int, IndexingInfo) -> Unit,
    private val onItemSelected: WorkItemBindListener
) : ListAdapter<OwnAdapterData, RecyclerView.ViewHolder>(OwnAdapterDataDiffCallback()) {

    /**
     * Read only by getItemViewType, so a change shows up only after the rows are rebound.
     */
    var bottomProgressShown = false

    /**
     * The flag is written at once on the caller's thread, but the refresh is posted to a
     * main-looper Handler that calls notifyDataSetChanged, so the redraw happens later on the main
     * thread.
     */
    fun showBottomProgress(show: Boolean) {
        bottomProgressShown = show
        ShowBottomProgressHandler(Looper.getMainLooper(), this).obtainMessage().sendToTarget()
    }

    companion object {
        const val VIEW_TYPE_PROFILE = 0
        private const val VIEW_TYPE_PROGRESS = 1
        private const val VIEW_TYPE_ENTITY_ITEM_WORK = 2
        private const val VIEW_TYPE_BOTTOM_PROGRESS = 3
    }

    /**
     * Built once for each adapter. The header is bound from builder.params, which are the
     * constructor's params, not from the header entry in currentList.
     */
    private val builder = MasterShopBuilder(fragment.requireActivity(), params)

    /**
     * Maps card events to callbacks: started goes to onWorkClick, finished to onCartClick and
     * failed to onFavoriteClick. Progress events are ignored.
     */
    private val itemListener = object : IndexingListener {
        override fun onIndexingStarted(indexingInfo: IndexingInfo, position: Int) {
            onWorkClick(this@MasterShopAdapter, position, indexingInfo)
        }

        override fun onIndexingProgress(position: Int) {}

        override fun onIndexingFinished(indexingInfo: IndexingInfo, position: Int) {
            onCartClick(this@MasterShopAdapter, position, indexingInfo)
        }

        override fun onIndexingFailed(indexingInfo: IndexingInfo, position: Int) {
            onFavoriteClick(this@MasterShopAdapter, position, indexingInfo)
        }
    }

    init {
        // The list starts with only the header, so getItemCount is 2 at first: the header plus the
        // footer.
        submitList(listOf(params))
    }

    // One extra row at the end for the footer
    override fun getItemCount() = currentList.size + 1

    /**
     * Example: for the list [params, item, item] the count is 4, and position 3 is at or past
     * size, so it is the footer. The literal 1 is the value of VIEW_TYPE_PROGRESS.
     */
    override fun getItemViewType(position: Int): Int {
        if (currentList.isEmpty() || position >= currentList.size) {
            return if (bottomProgressShown) {
                1
            } else VIEW_TYPE_BOTTOM_PROGRESS
        }
        val entity = currentList[position]
        return when (entity) {
            is AdditionalParams -> VIEW_TYPE_PROFILE
            is EntityItem -> VIEW_TYPE_ENTITY_ITEM_WORK
            else -> if (bottomProgressShown) {
                // Any other OwnAdapterData subtype is also drawn as a footer-style row.
                1
            } else VIEW_TYPE_BOTTOM_PROGRESS
        }
    }

    /**
     * Only profile and work holders are bound here. Progress and shadow holders get no data, and
     * that includes the shadow that replaces a hidden header.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderProfileItem -> {
                val ratingView = holder.ratingView
                val containerView = holder.containerView
                val dateView = holder.dateView
                val badgeView = holder.badgeView
                val priceView = holder.priceView
                val avatarView = holder.avatarView
                val nameView = holder.nameView
                val subtitleView = holder.subtitleView
                val params = builder.params
                val reviewCount = params.reviewsCount
                val stars = params.ratingStars
                // Each holder view is fetched through get(), and the !! that follows throws if
                // that view is null.
                PhotoUtils.loadCircleImage(avatarView.get(), R.dimen.item_profile_avatar_size, R.drawable.im_placeholder_default_card, R.drawable.im_default_avatar_master, params.userAvatar)
                nameView.get()!!.text = params.userName
                subtitleView.get()!!.text = params.userAddress
                val activity = builder.activity
                // The plural form is picked by reviewCount, which is also passed as the format
                // argument.
                val reviewCountString = activity.resources.getQuantityString(R.plurals.tv_reviews_text_title_2, reviewCount, reviewCount)
                val status = params.status
                if (!status.isNullOrEmpty()) {
                    badgeView.get()!!.visibility = View.VISIBLE
                    badgeView.get()!!.text = status
                } else {
                    badgeView.get()!!.visibility = View.GONE
                }
                // With no reviews, for example reviewCount 0, the rating block is hidden and the
                // method returns early, so no click listener is set on dateView.
                if (reviewCount <= 0) {
                    containerView.get()!!.visibility = View.GONE
                    ratingView.get()!!.visibility = View.GONE
                    dateView.get()!!.visibility = View.GONE
                    return
                }
                dateView.get()!!.text = String.format(activity.getString(R.string.tv_reviews_text_format_title), reviewCountString, "")
                // A null rating is shown as "0.0".
                val rating = stars ?: 0F
                priceView.get()!!.text = String.format("%s", rating.toString())
                containerView.get()!!.visibility = View.VISIBLE
                ratingView.get()!!.setRatingNum(rating)
                dateView.get()!!.setOnClickListener(ViewClickDispatcher(builder, 13))
            }
            is ViewHolderWorkItem -> {
                (currentList[position] as? EntityItem)?.let {
                    // Rows that are not an EntityItem are skipped silently. onItemSelected gets
                    // the item id before the card is built.
                    item ->
                        onItemSelected.invoke(this, item.itemId)
                        builder.buildWorkItem(item, holder)
                    }
                }
        }
    }

    /**
     * A non-empty payload list is not read. The current item is read again, and only the favorite
     * icon, the basket button and the favorite listener are refreshed. Payloads for the header row
     * are ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        if (holder is ViewHolderWorkItem) {
            val item = currentList[position] as? EntityItem
            if (item != null) {
                holder.setFavoriteIcon(item.isInFavorite)
                val indexingInfo = WorkPageUtils.fromEntityItem(item)
                holder.bindBasketButton(indexingInfo)
                holder.setFavoriteClickListener(indexingInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The header is shown unless headerArgs holds "show_header" set to false. A null bundle or
        // a missing key counts as true. When hidden, the profile type gets a top-shadow holder.
        val showHeader = headerArgs?.getBoolean("show_header", true) ?: true
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_PROFILE -> {
                if (showHeader) {
                    ViewHolderProfileItem(inflater.inflate(R.layout.item_profile_work, parent, false), ProviderHolder { profileClickListener.invoke() })
                }
                else ViewHolderBottomEnd(inflater.inflate(R.layout.top_shadow, parent, false))
            }
            VIEW_TYPE_PROGRESS -> ViewHolderProgress(inflater.inflate(R.layout.item_progress, parent, false))
            // Every work card holder shares itemListener, so all card events end up in the
            // constructor callbacks.
            VIEW_TYPE_ENTITY_ITEM_WORK -> ViewHolderWorkItem(ItemWorkCardBinding.inflate(inflater, parent), itemListener)
            else -> ViewHolderBottomEnd(inflater.inflate(R.layout.bottom_shadow, parent, false))
        }
    }

}
