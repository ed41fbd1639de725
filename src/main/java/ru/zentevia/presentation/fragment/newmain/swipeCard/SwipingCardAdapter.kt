/*
 * Feeds a RecyclerView from a diffed list of works and always adds one trailing row that shows
 * either a progress spinner or an end-of-cards view. Each work row holds a swipe view with a
 * single card, which is filled from that work. A work whose id matches currentItemId or
 * removedItemId is shown as a discarded row with a restore link instead. removedItemId is set from
 * outside, makes submitFilteredList drop that work, and clears itself once a committed list no
 * longer holds it. The payload bind only refreshes the like button, action button and favorite
 * count on the card already on top.
 */
package ru.zentevia.presentation.fragment.newmain.swipeCard

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.databinding.SwipingCardLayoutBinding
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model.SwipeCardItem
import ru.zentevia.presentation.fragment.works.adapter.EntityWorkInfoDiffCallback
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import ru.zentevia.presentation.view.list.ViewHolderProgress
import unnamed.CardSwipeCallback
import unnamed.layoutInflater

class SwipingCardAdapter(
    private val swipeEnabled: Boolean = true,
    private val cardCallbacks: CardSwipeCallback,
    private val favoriteHandler: (EntityWorkInfo) -> Unit,
    private val basketHandler: (EntityWorkInfo) -> Unit,
    private val detailsHandler: (EntityWorkInfo) -> Unit
) : ListAdapter<EntityWorkInfo, RecyclerView.ViewHolder>(EntityWorkInfoDiffCallback()) {

    companion object {
        const val VIEW_TYPE_CARD = 0
    }

    /**
     * Only read by getItemViewType for the trailing row. Changing it does not trigger a rebind by
     * itself.
     */
    var isLoading = false

    /**
     * Id of the work being removed. It is kept until a committed list no longer contains it.
     */
    var removedItemId: Long? = null

    var currentItemId: Long? = null

    override fun onCurrentListChanged(
        previousList: MutableList<EntityWorkInfo>,
        currentList: MutableList<EntityWorkInfo>
    ) {
        val removedId = removedItemId ?: return

        // Example: with removedItemId 42, a list that still has 42 keeps the id, and the first
        // committed list without 42 resets it to null.
        if (currentList.any { it.itemId == removedId }) return
        removedItemId = null
    }

    fun isPendingAt(position: Int): Boolean {
        // getOrNull makes the trailing row, or any position past the list, count as not pending.
        val item = currentList.getOrNull(position) ?: return false
        val itemId = item.itemId
        return (currentItemId != null && itemId == currentItemId) ||
            (removedItemId != null && itemId == removedItemId)
    }

    /**
     * With no pending removal the list goes through unchanged. Otherwise the removed work is
     * filtered out, e.g. ids [1, 2, 3] with removedItemId 2 submit [1, 3]. A null list stays null.
     */
    fun submitFilteredList(list: List<EntityWorkInfo>?, commitCallback: Runnable?) {
        val removedId = removedItemId
        if (removedId == null) {
            submitList(list, commitCallback)
            return
        }

        val filtered = list?.filter { it.itemId != removedId }
        submitList(filtered, commitCallback)
    }

    override fun getItemCount(): Int {
        // The extra row is the trailing spinner or end view, so an empty list still has one row.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Example: with three works, positions 0 to 2 are works and position 3 is the trailing
            // row. That row is type 1 while loading and type 2 otherwise.
            currentList.isEmpty() || position >= currentList.size -> {
                if (isLoading) 1 else 2
            }

            // The pending check runs before the card case, so a matching work shows as discarded
            // instead of as a card.
            isPendingAt(position) -> 3
            else -> VIEW_TYPE_CARD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater
        return when (viewType) {
            VIEW_TYPE_CARD -> {
                val binding = SwipingCardLayoutBinding.inflate(inflater, parent)
                SwipingCardViewHolder(
                    binding,
                    swipeEnabled,
                    cardCallbacks,
                    favoriteHandler,
                    basketHandler
                )
            }

            1 -> {
                val itemView: View =
                    inflater.inflate(R.layout.progress, parent, false)
                // The spinner row is painted with the swipe-card background color.
                itemView.setBackgroundColor(
                    parent.context.getColor(R.color.bg_swipe_card_view)
                )
                ViewHolderProgress(itemView)
            }

            3 -> {
                val itemView: View =
                    inflater.inflate(R.layout.item_swiping_discarded, parent, false)
                // The restore link hands back the discarded item, which goes to detailsHandler.
                SwipingDiscardedViewHolder(itemView) { item ->
                    detailsHandler(item as EntityWorkInfo)
                }
            }

            else -> {
                // Type 2, and any other unmatched type, gets the end-of-cards view.
                val itemView: View =
                    inflater.inflate(R.layout.item_end_of_cards, parent, false)
                ViewHolderBottomEnd(itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SwipingCardViewHolder -> {
                // Only work positions get type 0, so getItem here always falls inside currentList.
                val item = getItem(position)!!
                val binding = holder.binding
                // The swipe view calls this whenever it binds a card. The card is filled from the
                // item of this bind, which the lambda captures.
                binding.swipeView.setOnCardBind {
                    binding.swipeView.topCard?.let { topCard ->
                        SwipingCardViewHolder.resetCardState(topCard)
                        // The work's photo, name and price
                        topCard.findViewById<PicassoImageView>(R.id.image)?.apply { setContainsAdultImage(item.isContainsAdultImage) }?.loadImage(item.smallImgUrl)
                        topCard.findViewById<TextView>(R.id.title)?.text = item.title
                        topCard.findViewById<TextView>(R.id.price_view)?.text = item.price
                        holder.bindActionButton(item, topCard.findViewById(R.id.button_next))
                        // Throws if favoriteCount is null.
                        SwipingCardViewHolder.showFavoriteCount(item.favoriteCount, topCard)
                    }
                }
                val swipeView = binding.swipeView
                // The stack is built from a single card that carries this work.
                val cards = listOf(SwipeCardItem(R.layout.swipe_card_item, item))

                // Сбрасываем текущие карточки и заново заполняем стопку
                swipeView.children.forEach { it.animate().cancel() }
                // Cards are removed from the top until none is left, so no cards from a recycled
                // row remain.
                while (true) {
                    val card = swipeView.topCard ?: break
                    swipeView.removeCard(card)
                }
                // pendingItems is cleared before the new cards are added, so items left from an
                // earlier bind are not added again.
                swipeView.pendingItems.clear()
                swipeView.pendingItems.addAll(cards)
                // addCard is called four times from pendingItems, which was just filled with one
                // item.
                repeat(4) {
                    swipeView.addCard(swipeView.pendingItems.poll())
                }
                // peek must run before poll. poll removes the head pair, so reading the item after
                // it would take the next pair's item.
                swipeView.topCardItem = swipeView.cardViews.peek()?.second
                swipeView.topCard = swipeView.cardViews.poll()?.first

                // After a swipe, the card below is reset so it does not show the overlay left from
                // the swiped card.
                swipeView.onCardSwiped = { _, bottomCard ->
                    bottomCard?.let { SwipingCardViewHolder.resetCardState(it) }
                }
                // The like overlay fades in as the swipe goes on, e.g. at 0.5 it is half visible.
                swipeView.onCardSwipingPercentChanged = { percent, _, _ ->
                    swipeView.topCard?.findViewById<View>(R.id.overlay_like)?.alpha = percent
                }
            }

            is SwipingDiscardedViewHolder -> {
                val item = getItem(position)!!
                val context = holder.messageView.context
                // Span for the undo text, built from the holder, the item and the dark color.
                val bold = `SwipingDiscardedViewHolder$bind$restoreSpan$1`(
                    holder,
                    item,
                    context.getColor(R.color.dark)
                )
                val sb = SpannableStringBuilder()
                sb.append(context.getString(R.string.discord_entity_deleted_item))
                sb.append(" ")
                // The start is recorded after the space, so the span covers only the undo text.
                val start = sb.length
                sb.append(context.getString(R.string.discord_undo))
                sb.setSpan(
                    bold,
                    start,
                    sb.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The view is given an immutable copy of the builder.
                holder.messageView.text = SpannedString(sb)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // With no payloads the full rebind runs, which rebuilds the card stack.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        // Partial bind: обновляем только динамические элементы (кнопки, счётчик избранного)
        when (holder) {
            is SwipingCardViewHolder -> {
                val item = getItem(position)!!
                val binding = holder.binding
                val topCard = binding.swipeView.topCard

                // Without a top card no views are touched and only the swipe handler is
                // reassigned.
                if (topCard != null) {
                    // Обновляем кнопку в зависимости от состояния isInFavorite
                    val button = topCard.findViewById<Button>(R.id.button_like)
                    // The like button's style follows the item's current isInFavorite value.
                    if (item.isInFavorite) {
                        SwipingCardViewHolder.Companion.styleFavoriteButton(button)
                    } else {
                        SwipingCardViewHolder.Companion.styleDefaultButton(button)
                    }
                    val actionBtn = topCard.findViewById<Button>(R.id.button_next)
                    holder.bindActionButton(item, actionBtn)
                    SwipingCardViewHolder.Companion.showFavoriteCount(item.favoriteCount, topCard)
                }

                // Обновляем обработчик процента свайпа с новым item
                val swipeView = binding.swipeView
                swipeView.onCardSwipingPercentChanged = { percent, _, _ ->
                    swipeView.topCard?.findViewById<View>(R.id.overlay_like)?.alpha = percent
                }
            }
        }
    }
}
