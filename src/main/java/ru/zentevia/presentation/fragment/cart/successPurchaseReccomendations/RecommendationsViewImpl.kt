/*
 * Shows a two-column grid of recommended works after a purchase and routes each card's actions to
 * a WorkActionHandler, sending a metrica event for each tap. Card, favourite and buy taps go to
 * the handler, whose completion callbacks write the new flags back into the adapter. Favourite
 * changes made elsewhere arrive over the rx bus, and cart changes arrive through the
 * RecommendationsView methods; both update the same adapter flags by item id. Callers feed rows
 * with updateList, reveal the list with showRecommendations and must call dispose when done.
 */
package ru.zentevia.presentation.fragment.cart.successPurchaseReccomendations

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.data.cart.contracts.CartAddResponse
import ru.zentevia.databinding.FragmentSuccessPurchaseRecommendationsBinding
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import server.ResponseType

class RecommendationsViewImpl(
    val workActionHandler: WorkActionHandler,
    val binding: FragmentSuccessPurchaseRecommendationsBinding,
    val appendToCart: (CartAddResponse?, ResponseType) -> Unit
): RecommendationsView {

    /**
     * Each click lambda calls the handler first and then logs its own metrica event in the same
     * call, without waiting for the handler's onComplete.
     */
    private val adapter = RecommendationsAdapter(
        context = binding.root.context,
        onItemClick = { item, view ->
            workActionHandler.openWorkPageAfterAdultCheck(
                item,
                queryParamsBundle = Bundle().apply {
                    putString("from_screen", "cart_screen")
                    putString("from_block", "might_like")
                }
            )
            sendAppMetricaEvent(
                AppMetricaEvent().also {
                    it.event = AppmetricaEventType.SUCCESSFUL_DEAL_UNDER_AGREEMENT_SCREEN_YOU_MIGHT_LIKE_BLOCK_VIEW_WORK.id
                }
            )
        },
        onFavouriteClick = { recommendationsAdapter, favoriteInfo, clickedView ->
            workActionHandler.onFavoriteClick(
                data = favoriteInfo,
                onComplete = recommendationsAdapter::updateFavoriteFlag
            )
            sendAppMetricaEvent(
                AppMetricaEvent().also {
                    it.event = AppmetricaEventType.SUCCESSFUL_DEAL_UNDER_AGREEMENT_SCREEN_YOU_MIGHT_LIKE_BLOCK_ADD_ITEM_TO_FAVOURITE.id
                }
            )
        },
        onBuyButtonClick = { recommendationsAdapter, favoriteInfo, clickedView ->
            workActionHandler.onBuyButtonClick(
                data = favoriteInfo,
                onComplete = recommendationsAdapter::updateBasketFlag,
                // The handler hands over the user info, not the whole response.
                onCartUpdated = { _, type -> proceedAppendToCart(null, type) }
            )
            sendAppMetricaEvent(
                AppMetricaEvent().also {
                    it.event = AppmetricaEventType.SUCCESSFUL_DEAL_UNDER_AGREEMENT_SCREEN_YOU_MIGHT_LIKE_BLOCK_ADD_ITEM_TO_SHOPPING_CART.id
                }
            )
        }
    )

    /**
     * Payloads are cast to Long?, so a null id reaches the handlers and is dropped there; the
     * subscriptions stay active until dispose.
     */
    private val rxBusSession = RxBusSession().apply {
        subscribeEvent("work_appended_favorite") { onFavoriteAppended(it as Long?) }
        subscribeEvent("work_removed_favorite") { onFavoriteRemoved(it as Long?) }
    }

    init {
        // With a span count of 2, items of view types 0, 0, 1 fill one shared row and then one
        // full row.
        val layoutManager = GridLayoutManager(binding.root.context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View type 0 takes one column, everything else spans the full row
                    return when (adapter.getItemViewType(position)) {
                        0 -> 1
                        else -> 2
                    }
                }
            }
        }
        binding.recommendationsRecyclerView.layoutManager = layoutManager
        binding.recommendationsRecyclerView.adapter = adapter
    }

    /**
     * Keeps the card's cart flag in step with cart changes reported from outside this view.
     */
    override fun onItemAddToCart(itemId: Long) {
        adapter.updateBasketFlag(itemId, true)
    }

    override fun onItemRemovedFromCart(itemId: Long) {
        adapter.updateBasketFlag(itemId, false)
    }

    /**
     * A null topicId is ignored; otherwise the matching card is marked as favourite.
     */
    override fun onFavoriteAppended(topicId: Long?) {
        topicId?.let {
            adapter.updateFavoriteFlag(
                itemId = it,
                flag = true
            )
        }
    }

    override fun onFavoriteRemoved(topicId: Long?) {
        topicId?.let {
            adapter.updateFavoriteFlag(
                itemId = it,
                flag = false
            )
        }
    }

    /**
     * Both the buy-button path and outside callers end here, handing the result to the
     * appendToCart lambda given by the owner.
     */
    override fun proceedAppendToCart(data: CartAddResponse?, type: ResponseType) {
        appendToCart.invoke(data, type)
    }

    /**
     * Only makes the list visible; nothing in this class hides it again.
     */
    fun showRecommendations() {
        binding.recommendationsRecyclerView.visible()
    }

    fun updateList(data: List<EntityWorkInfo>) {
        adapter.submitList(data)
    }

    /**
     * Bus subscriptions are dropped before the adapter is destroyed, so no late favourite event
     * reaches a torn-down adapter; pending handler jobs are cancelled last.
     */
    fun dispose() {
        rxBusSession.dispose()
        adapter.onDestroy()
        workActionHandler.cancelJobs()
    }

    /**
     * Each assignment, even of the same value, redraws every row with notifyDataSetChanged.
     */
    var censorImages: Boolean = false
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }
}
