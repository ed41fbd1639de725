/*
 * Handles a tap on a feed card by the item type of its first news entry. Types 0 and 1 look up a
 * vendor code and add the item to the cart. Type 2 opens an order screen filled with the author's
 * and the work's details. Any other type opens a digital order page, or, once purchased, downloads
 * it after storage permissions are requested. isCartRequestPending is shared between the tap
 * handler and the lookup callbacks, so overlapping taps start only one lookup.
 */
package ru.zentevia.presentation.fragment.feed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.R
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed
import ru.zentevia.core.networking.entities.item.CheckDimensionsForItem
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.core.utils.PermissionAwareRunner
import ru.zentevia.domain.cart.AddToCartUseCase
import ru.zentevia.presentation.fragment.order.OrderFragment
import server.ResponseType
import unnamed.FeedBasketHandlerCallback
import unnamed.FeedUpdater
import ru.zentevia.common.mapper.toEntityNew

class FeedBasketHandler(
    private val fragment: Fragment,
    private val feedCallback: FeedBasketHandlerCallback
) : KoinComponent {

    /**
     * Set when a lookup starts and cleared in each of the three lookup callbacks; while it is
     * true, further taps on types 0 and 1 do nothing.
     */
    private var isCartRequestPending = false
    /**
     * Resolved lazily from Koin the first time each property is read.
     */
    private val addToCartUseCase by inject<AddToCartUseCase>()
    private val yandexAnalytics by inject<YandexAnalytics>()
    private val pushStatistics by inject<PushStatistics>()

    fun handleFeedItemClick(feeds: EntityFeeds) {
        // находим товар, в который кликнул пользователь
        val feedNew = feeds.news[0] as EntityNewFeed

        when (feedNew.additional.itemType) {
            0, 1 -> {
                val itemId = feedNew.itemId
                val saleOnline = feeds.saleOnline

                // формируем бандл с параметрами для корзины
                val params = Bundle()
                params.putLong("item_id", itemId)
                if (!isCartRequestPending) {
                    isCartRequestPending = true
                    // Runs on the host fragment's lifecycleScope, so the lookup is cancelled when
                    // that fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        appendWorkToCart(itemId, params, saleOnline)
                    }
                }
            }
            2 -> {
                // When the feed fragment has no mainActivity, the tap does nothing.
                feedCallback.feedFragment.mainActivity?.let {
                    val paramsForOrder = Bundle()
                    paramsForOrder.putString(
                        OrderFragment.userNameKey,
                        feeds.userName
                    )
                    paramsForOrder.putString(
                        OrderFragment.userAddressKey,
                        feedNew.additional.city
                    )
                    paramsForOrder.putString(
                        OrderFragment.pictureUrlKey,
                        feedNew.smallImgUrl[0]
                    )
                    paramsForOrder.putString(OrderFragment.titleKey, feedNew.title)
                    paramsForOrder.putLong(OrderFragment.workIdKey, feedNew.itemId)
                    paramsForOrder.putLong(OrderFragment.masterIdKey, feeds.userId)
                    val orderFragment = OrderFragment()
                    orderFragment.arguments = paramsForOrder
                    it.addFragment(orderFragment)
                }
            }
            else -> {
                // Unpurchased digital items go to the order page; purchased ones go to the
                // download after permissions.
                if (!feedNew.additional.isPurchasedDg) {
                    feedCallback.feedFragment.let { fr -> fr.lifecycleScope.launch { MoveOnOrderDigitalPageTask(fr, feedNew).run() } }
                } else
                    feedCallback.feedFragment.let { fr ->
                        fr.mainActivity?.permissionRunner?.requestPermissions(PermissionAwareRunner.storagePermissions)
                            { DownloadDgCallback(fr, feeds).invoke() }
                    }
            }
        }
    }

    /**
     * Passes three callbacks to find. The first receives a vendor code and adds it to the bundle.
     * The second adds to the cart without one. The third only clears the flag, so no cart request
     * is made.
     */
    private suspend fun appendWorkToCart(itemId: Long, bundle: Bundle, saleOnline: Boolean) {
        //ищем информацию о работе
        CheckDimensionsForItem(itemId).find(
            { vendorCodeId ->
                // The chosen vendor code goes with the cart request. The flag is cleared before
                // adding, so the next tap can start a new lookup.
                isCartRequestPending = false
                bundle.putInt(CheckDimensionsForItem.VENDOR_CODE_ID, vendorCodeId)
                appendToCartRequest(itemId, saleOnline, bundle)
            },
            {
                // The bundle keeps only item_id, so the request goes out without a vendor code.
                isCartRequestPending = false
                appendToCartRequest(itemId, saleOnline, bundle)
            }, {
                isCartRequestPending = false
            }
        )
    }

    /**
     * Starts a new coroutine on the fragment's scope, separate from the one that ran the lookup.
     */
    private fun appendToCartRequest(itemId: Long, saleOnline: Boolean, bundle: Bundle) {
        fragment.lifecycleScope.launch {
            // Sent before the add request, whether or not the add later succeeds; the format gets
            // saleOnline as text and the item id.
            yandexAnalytics.sendYandexMetric(
                AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART.eventName, String.format(
                    AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART.additionalJsonParams,
                    saleOnline.toString(),
                    itemId
                )
            )
            // The push statistic (ADD_TO_CART_STAT) is sent by addToCartUseCase itself.

            addToCartUseCase(bundle).onSuccess {
                // The toast shows only when the returned count is above the stored one. For
                // example, stored 3 and returned 4 shows it, while 4 and 4 does not. isAdded
                // guards getString, which needs an attached fragment.
                if (UserPersisted.getCartCounter() < it.cartCount) {
                    if (fragment.isAdded)
                        ToastUtils.showShort(
                            fragment.context, fragment.getString(
                                R.string.message_cart_added_save
                            )
                        )
                }
                // The cart count is refreshed on every success, whether or not the toast showed.
                feedCallback.feedFragment.cartHandler?.updateCartCount(
                    it.toEntityNew(),
                    ResponseType.NETWORK
                )
            }

            // This line is outside onSuccess, so the feed entry is updated after every add
            // attempt, including failed ones.
            feedCallback.feedFragment.feedHandler?.let { FeedUpdater(itemId, 2).update(it) }
        }
    }
}
