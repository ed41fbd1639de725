/*
 * Shows search results as one mixed RecyclerView list: a count header, IndexingInfo cards
 * converted from EntityWorkInfo, and an optional Evaluation block. updateItems rebuilds the list
 * from scratch. setItems, insertItems, updateItemFlag and setEvaluation instead copy currentList,
 * change entries in the copy and submit it, so the diff callback decides what rebinds.
 * getItemViewType maps each entry class to a view type and onCreateViewHolder maps each type to a
 * holder, while the header text is composed at bind time from the count and the builder settings.
 * Card events reach the constructor callbacks through itemListener, and binds that carry a payload
 * refresh only a card's favourite and basket state or rebind an evaluation.
 */
package ru.zentevia.presentation.fragment.works.adapter

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.workPage.Evaluation
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.model.workPage.IndexingInfoType
import ru.zentevia.common.model.workPage.WorkCount
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.databinding.HeaderViewBinding
import ru.zentevia.databinding.ItemWorkCardBinding
import ru.zentevia.databinding.MatchingSearchEvaluationBinding
import ru.zentevia.databinding.RecyclerviewEndBottomFooterBinding
import ru.zentevia.databinding.RecyclerviewFooterGrayProgressBinding
import ru.zentevia.presentation.fragment.works.model.SearchType
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import ru.zentevia.presentation.view.list.ViewHolderProgress
import unnamed.EvaluationListener
import unnamed.IndexingListener
import unnamed.ListUpdater
import unnamed.layoutInflater
import unnamed.toIntOrZero
import java.util.Locale

/**
 * Holds a WorkCount header at index 0, IndexingInfo cards and optionally one Evaluation entry.
 * Only updateItems adds the header and the evaluation. The one-argument
 * ListAdapter submitList, used by setItems, insertItems and the flag updates, passes its list as
 * is, so the header and evaluation already present are kept.
 */
class WorksAfterSearchAdapter(
    private val onInfoClick: (IndexingInfo) -> Unit,
    private val onItemLongClick: (IndexingInfo, Int) -> Unit,
    private val onItemClick: (IndexingInfo, Int) -> Unit,
    private val evaluationListener: EvaluationListener,
    internal val builder: WorksBuilder,
    private val onItemBound: (Long) -> Unit
) : ListAdapter<IndexingInfoType, RecyclerView.ViewHolder>(IndexingWorkDiffCallback()),
    ListUpdater {

    /**
     * All card holders share this object, and each event is passed on with the position the holder
     * reports. Started goes to onItemClick, finished to onInfoClick and failed to onItemLongClick,
     * while progress updates are dropped.
     */
    private val itemListener = object : IndexingListener {
        override fun onIndexingStarted(item: IndexingInfo, position: Int) {
            onItemClick.invoke(item, position)
        }

        override fun onIndexingProgress(percent: Int) {
        }

        override fun onIndexingFinished(item: IndexingInfo, position: Int) {
            onInfoClick.invoke(item)
        }

        override fun onIndexingFailed(item: IndexingInfo, position: Int) {
            onItemLongClick.invoke(item, position)
        }
    }

    /**
     * getItemViewType is the only reader. It uses this to pick type 2 over type 3 for a position
     * that is past currentList or that holds an entry of none of the three known classes.
     */
    private var isLoading = false
    /**
     * updateItems reads this to decide whether to insert an Evaluation, and card binding reads it
     * to shift corner positions. Setting it does not change the current list.
     */
    var showEvaluation = false

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }

    /**
     * Read when updateItems builds the header. Changing it has no visible effect
     * until the next such submit.
     */
    var workCount: Int = 0

    /**
     * Only the first IndexingInfo with this itemId is replaced. Nothing is submitted when no entry
     * matches, whereas the WorksAdapter flag updates always submit.
     */
    fun updateItemFlag(itemId: Long, isInFavorite: Boolean) {
        val newList = ArrayList<IndexingInfoType>()
        newList.addAll(currentList)
        val targetPosition = newList.indexOfFirst { (it is IndexingInfo) && (it.itemId == itemId) }
        if (targetPosition != -1) {
            // The as? cast always yields an IndexingInfo here, because the search above matched
            // only IndexingInfo entries.
            val info = newList[targetPosition] as? IndexingInfo
            if (info != null) {
                // Mask 6 keeps the basket and purchased flags of info; only the favourite is set.
                newList[targetPosition] = WorkPageUtils.copyIndexingInfo(null, info, isInFavorite, null, 6)
            }
            submitList(newList)
        }
    }

    /**
     * This replaces an existing Evaluation entry with one built from show. If the list has none,
     * nothing is added or submitted, so only updateItems with showEvaluation set can create the
     * entry.
     */
    fun setEvaluation(show: Boolean) {
        val currentList = currentList
        val newList = ArrayList(currentList)
        val targetPosition = newList.indexOfFirst { it is Evaluation }
        if (targetPosition != -1) {
            newList[targetPosition] = Evaluation((show))
            submitList(newList)
        }
    }

    /**
     * No footer row is counted, so every position the adapter is asked about lies inside
     * currentList.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Every IndexingInfo whose itemId appears in newItems is replaced by a copy with its fields overwritten,
     * whatever indexOffset is. Header and evaluation entries pass through unchanged. For duplicate
     * ids the last one wins.
     */
    override fun insertItems(indexOffset: Int, newItems: List<Any?>) {
        // Incoming entries are converted to IndexingInfo before the map is built, so the values
        // copied below come from the converted objects.
        @Suppress("UNCHECKED_CAST") val items = WorkPageUtils.fromWorkInfoList(newItems as List<EntityWorkInfo>)
        val mergeMap = items.associateBy { it.itemId }
        val list = currentList
        val merged = ArrayList<IndexingInfoType>(list.size)
        for ((i, workInfo) in list.withIndex()) {
            val item = if (workInfo is IndexingInfo) {
                if (mergeMap[(workInfo.itemId)] != null) {
                    // The copy is made with the current favourite flag. The assignments below then
                    // overwrite that flag from mergeMap, along with the other listed fields.
                    val copy = WorkPageUtils.copyIndexingInfo(null, workInfo, workInfo.isInFavourite, null, 6) as IndexingInfo
                    copy.isInBasket = mergeMap[(workInfo.itemId)]!!.isInBasket
                    copy.isOwnItem = mergeMap[(workInfo.itemId)]!!.isOwnItem
                    copy.fileType = mergeMap[(workInfo.itemId)]!!.fileType
                    copy.timeShow = mergeMap[(workInfo.itemId)]!!.timeShow
                    copy.sourcePrice = mergeMap[(workInfo.itemId)]!!.sourcePrice
                    copy.isInFavourite = mergeMap[(workInfo.itemId)]!!.isInFavourite
                    copy.containsAdultContent =
                        mergeMap[(workInfo.itemId)]!!.containsAdultContent
                    copy.needBlurOnPreload = mergeMap[(workInfo.itemId)]!!.needBlurOnPreload
                    copy.bonusBadge = mergeMap[(workInfo.itemId)]!!.bonusBadge
                    copy.sliderImages = mergeMap[(workInfo.itemId)]!!.sliderImages
                    copy
                } else {
                    workInfo
                }
            } else {
                workInfo
            }
            merged.add(item)
        }
        submitList(merged)
    }

    /**
     * Converted entries are appended after the last entry. Example: for header, 5 cards and an
     * Evaluation, the new cards land after the Evaluation.
     */
    override fun setItems(newItems: List<Any?>) {
        val list = ArrayList<IndexingInfoType>(currentList)
        @Suppress("UNCHECKED_CAST") list.addAll(WorkPageUtils.fromWorkInfoList(newItems as List<EntityWorkInfo>))
        submitList(list)
    }

    /**
     * A new list is built that starts with WorkCount(workCount) and is followed by the converted
     * entries. zr runs after ListAdapter commits it.
     */
    override fun updateItems(list: List<Any?>, zr: Function0<*>) {
        val newListWrapper = ArrayList<IndexingInfoType>(arrayListOf(WorkCount(workCount)))
        @Suppress("UNCHECKED_CAST") newListWrapper.addAll(WorkPageUtils.fromWorkInfoList(list as List<EntityWorkInfo>))
        if (showEvaluation) {
            // The evaluation block goes at position 33, or at the end of a shorter list
            if (newListWrapper.size >= 33) {
                newListWrapper.add(33, Evaluation())
            } else {
                newListWrapper.add(Evaluation())
            }
        }
        super.submitList(newListWrapper, Runnable { zr() })
    }

    /**
     * Header and evaluation entries are counted here, not only cards.
     */
    override fun getCount(): Int = currentList.size

    /**
     * Every row is rebound. Because getItemCount adds no footer, the flag only affects the
     * fallback types in getItemViewType.
     */
    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        notifyDataSetChanged()
    }

    // 1 - header, 2 - progress footer, 3 - end footer, 99 - evaluation
    override fun getItemViewType(position: Int): Int {
        // Example: the list [WorkCount, card, card, Evaluation] maps to types 1, 0, 0 and 99.
        return when {
            currentList.isNotEmpty() && position < currentList.size -> {
                if (currentList[position] is WorkCount) 1 else if (currentList[position] is Evaluation) 99 else if (currentList[position] is IndexingInfo) VIEW_TYPE_DEFAULT else if (isLoading) 2 else 3
            }
            isLoading -> 2
            else -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderHeaderItem -> {
                // When the resulting value is 0, the text is not set, so a reused header view
                // keeps whatever it showed before.
                val item = (currentList.getOrNull(position) as? WorkCount)?.count.toIntOrZero()
                if (item != 0) {
                    val resources: Resources = holder.itemView.context.resources
                    // When builder.isWorksSelected is true, nothing follows the count. Otherwise a
                    // space and the works string (when searchType is RUBRIC) or the work string
                    // are appended.
                    val word = if (builder.isWorksSelected) "" else {
                        " " + resources.getString(if (builder.searchType == SearchType.RUBRIC) R.string.works else R.string.work)
                    }
                    val count: String =
                        resources.getQuantityString(R.plurals.several_works, item, item)
                    // The category string is used as a regex pattern. Every match of it inside the
                    // series string is replaced by the plural count text followed by the
                    // lowercased word.
                    val string = resources.getString(R.string.category)
                    val string1 = resources.getString(R.string.series)
                    (holder.viewRef.get() as TextView).text = string1.replace(
                        string.toRegex(),
                        "$count${word.lowercase(Locale.ROOT)}"
                    )
                }
            }
            is ViewHolderWorkItem -> {
                val item = currentList.getOrNull(position)
                if (item is IndexingInfo) {
                    // The position passed is position plus 1, with one more added when
                    // showEvaluation is set and position is above 33. Example: position 40 gives
                    // 42, and position 20 gives 21.
                    holder.applyCardCorners(position + 1 + (if (showEvaluation && position > 33) 1 else 0), item.isAds)
                    // Unlike in WorksAdapter, no isAdsHidden argument is passed to the builder.
                    builder.buildWorkItem(item, holder)
                    onItemBound.invoke(item.itemId)
                }
            }
            is ViewHolderEvaluation -> {
                val item = currentList.getOrNull(position) as? Evaluation
                if (item != null) {
                    holder.bind(item)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            return onBindViewHolder(holder, position)
        }
        // A card payload refreshes only the favourite icon, the basket button and the favourite
        // listener from the current IndexingInfo. A position whose entry is not an IndexingInfo is
        // left alone.
        when (val item = holder as? ViewHolderWorkItem) {
            null -> {
            }
            else -> {
                (currentList.getOrNull(position) as? IndexingInfo)?.apply {
                    item.setFavoriteIcon(isInFavourite)
                    item.bindBasketButton(this)
                    item.setFavoriteClickListener(this)
                    Unit
                }
            }
        }
        // An evaluation holder with a payload gets the same bind it receives on a full bind,
        // provided the entry at that position is still an Evaluation.
        when (val item = holder as? ViewHolderEvaluation) {
            null -> {
            }
            else -> {
                val evaluation = currentList.getOrNull(position) as? Evaluation
                if (evaluation != null) {
                    item.bind(evaluation)
                }
            }
        }
    }

    /**
     * The header, card, evaluation and progress types each inflate their own layout. Type 3 and
     * any unknown type fall through to the end footer.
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
            2 -> {
                return ViewHolderProgress(
                    RecyclerviewFooterGrayProgressBinding.inflate(
                        inflater,
                        group
                    ).root
                )
            }
            1 -> {
                return ViewHolderHeaderItem(HeaderViewBinding.inflate(inflater, group))
            }
            99 -> {
                return ViewHolderEvaluation(
                    MatchingSearchEvaluationBinding.inflate(inflater, group),
                    evaluationListener
                )
            }
            else -> {
                return ViewHolderBottomEnd(
                    RecyclerviewEndBottomFooterBinding.inflate(inflater, group).root
                )
            }
        }
    }
}
