/*
 * Shows a collection in a ListAdapter whose list mixes work cards, a master profile block and an
 * end-of-list footer, diffed by IndexingWorkDiffCallback. The view type comes from each entry's
 * class, and onCreateViewHolder builds the matching holder. WorksBuilder fills work cards, while
 * the profile block is bound here. Work cards report their events through one shared
 * IndexingListener that forwards them to the constructor callbacks. The payload bind overload
 * refreshes only the favourite and basket parts of a card.
 */
package ru.zentevia.presentation.fragment.collection

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import ru.zentevia.R
import ru.zentevia.common.model.workPage.CollectionProfile
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.model.workPage.IndexingInfoType
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.databinding.ItemWorkCardBinding
import ru.zentevia.presentation.fragment.works.adapter.IndexingWorkDiffCallback
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import unnamed.IndexingListener

class CollectionAdapter(
    private val worksBuilder: WorksBuilder,
    private val onInfoClick: (IndexingInfo) -> Unit,
    private val onFavouriteClick: (IndexingInfo, Int) -> Unit,
    private val onItemClick: (IndexingInfo, Int) -> Unit,
    private val onMasterClick: (CollectionProfile) -> Unit,
    private val onItemIdBound: (Long) -> Unit
) : ListAdapter<IndexingInfoType, RecyclerView.ViewHolder>(IndexingWorkDiffCallback()) {

    /**
     * Indexing events are mapped onto the click callbacks: started goes to onItemClick, finished
     * to onInfoClick and failed to onFavouriteClick, while progress is ignored.
     */
    private val itemListener = object : IndexingListener {

        override fun onIndexingStarted(indexingInfo: IndexingInfo, adapterPosition: Int) {
            onItemClick.invoke(indexingInfo, adapterPosition)
        }

        override fun onIndexingProgress(adapterPosition: Int) {
        }

        override fun onIndexingFinished(indexingInfo: IndexingInfo, adapterPosition: Int) {
            onInfoClick.invoke(indexingInfo)
        }

        override fun onIndexingFailed(indexingInfo: IndexingInfo, adapterPosition: Int) {
            onFavouriteClick.invoke(indexingInfo, adapterPosition)
        }
    }

    fun setItemFavourite(id: Long, isFavourite: Boolean) {
        // A fresh list is built because ListAdapter skips diffing when submitList receives the
        // same list instance it already holds.
        val items = ArrayList<IndexingInfoType>()
        items.addAll(currentList)
        // Only the first work with this id is changed; if none matches, nothing is submitted and
        // the list stays as it is.
        val index = items.indexOfFirst { it is IndexingInfo && it.itemId == id }
        if (index != -1) {
            (items[index] as? IndexingInfo)?.let {
                // The entry is replaced with a new copy rather than changed in place, so the diff
                // sees old and new items differ. Only the favourite flag is set (mask 6 keeps the rest).
                items[index] = WorkPageUtils.copyIndexingInfo(null, it, isFavourite, null, 6)
            }
            submitList(items)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull keeps an out-of-range position from throwing. Such a position, like any entry
        // that is neither a work nor a profile, maps to type 2, the footer.
        return when (currentList.getOrNull(position)) {
            is IndexingInfo -> 0
            is CollectionProfile -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            0 -> {
                val v = ItemWorkCardBinding.inflate(inflater, parent)
                // Every work holder gets the same listener instance, so events carry the adapter
                // position to tell rows apart.
                val listener: IndexingListener = itemListener
                ViewHolderWorkItem(v, listener)
            }
            1 -> {
                val v = inflater.inflate(R.layout.item_collection_profile, parent, false)
                ViewHolderMasterBlock(Objects.requireNonNull(v))
            }
            else -> {
                val v = inflater.inflate(R.layout.prototype_item_bottom_end_of_screen, parent, false)
                ViewHolderBottomEnd(v)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position beyond the current list binds nothing.
        val item = currentList.getOrNull(position) ?: return
        when (holder) {
            is ViewHolderMasterBlock -> {
                val profile = item as? CollectionProfile ?: return
                holder.itemView.setOnClickListener {
                    onMasterClick.invoke(profile)
                }
                PhotoUtils.loadCircleImage(holder.image, 2131166421, 2131231510, 2131231510, profile.masterAvatar)
                // The master name is parsed as HTML, so markup in it is rendered instead of being
                // shown as text.
                holder.title.text = Html.fromHtml(profile.masterName)
                holder.subtitle.text = profile.masterAddress
            }
            is ViewHolderWorkItem -> {
                val info = item as? IndexingInfo ?: return
                // Corners receive a 1-based position, so the first row, at position 0, passes 1.
                holder.applyCardCorners(position + 1, info.isAds)
                worksBuilder.buildWorkItem(info, holder)
                // onItemIdBound fires on each full bind, so the same id can be reported again when
                // a row is rebound.
                onItemIdBound.invoke(info.itemId)
            }
            else -> return
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // When payloads are present, only the favourite icon, the basket button and the favourite
        // click listener are refreshed from the current item. The payload contents are never read,
        // and WorksBuilder is skipped.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            (holder as? ViewHolderWorkItem)?.run {
                (currentList.getOrNull(position) as? IndexingInfo)?.let {
                    setFavoriteIcon(it.isInFavourite)
                    bindBasketButton(it)
                    setFavoriteClickListener(it)
                }
            }
        }
    }
}
