/*
 * LookPageModel serves one look, identified by lookId. It loads the look's works, checks whether
 * an item is sold, adds and removes favorites, adds one or all items to the cart, and gathers
 * viewed work IDs for statistics. Most calls build a Request from newMainUrl plus a path and
 * Bundle parameters, while favorites go through lmService. Every result reaches the caller through
 * success and error callbacks, and failures arrive with no details. Viewed IDs build up in one
 * shared statistics model until sendWorkIds flushes them.
 */
package ru.zentevia.fragment.looks.lookpage.model

import android.os.Bundle
import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.server.Request
import ru.zentevia.server.consume
import ru.zentevia.server.lmService
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.ext.consume
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.ext.toJson
import ru.zentevia.utils.statistics.WorkViewsStatisticModel
import ru.zentevia.utils.statistics.WorkViewsStatisticSource

/**
 * Класс модели на реквестах из пакета ru.zentevia.server.Request
 */
class LookPageModel(
    private val lookId: Long,
    private val cartHandler: CartHandler
) : LookPageContract.Model {

    /**
     * Holds the viewed IDs between addWorkIdForStatistic and sendWorkIds, tagged with the
     * catalogue source name; the 200 is passed to it unchanged.
     */
    private val workViewsStatisticsModel: WorkViewsStatisticModel =
        WorkViewsStatisticModel(WorkViewsStatisticSource.CATALOGUE.sourceName, 200)

    /**
     * Adds nothing of its own and returns the contract's default answer.
     */
    override fun isCurrentUserAuthorized(): Boolean {
        return super.isCurrentUserAuthorized()
    }

    override fun addWorkIdForStatistic(workId: Long) {
        workViewsStatisticsModel.addId(workId)
    }

    override fun sendWorkIds() {
        workViewsStatisticsModel.sendWorkIds()
    }

    override fun isWorkSold(
        lookWork: LookPageContract.Model.LookWork,
        success: (LookPageContract.Model.IsWorkSoldResponse) -> Unit,
        error: () -> Unit
    ) {
        val params = Bundle().apply {
            put("item_id", lookWork.id)
        }
        // The failure lambda ignores its argument, so the caller learns only that the check
        // failed, not why.
        val request = Request<LookPageContract.Model.IsWorkSoldResponse>(newMainUrl + "fashionLooks/isItemSold", params, 0, false)
        request.consume(
            { error() },
            success
        )
    }

    override fun getWorksFromLook(
        success: (LookPageContract.Model.LookWorksResponse) -> Unit,
        error: () -> Unit
    ) {
        val params = Bundle().apply {
            put("look_id", lookId)
        }
        val request = Request<LookPageContract.Model.LookWorksResponse>(newMainUrl + "fashionLooks/getLookContent", params, 0, false)
        request.consume(
            { error() },
            success
        )
    }

    override fun addToFavorites(
        lookWork: LookPageContract.Model.LookWork,
        success: (LookPageContract.Model.FavoritesChangedResponse) -> Unit,
        error: () -> Unit
    ) {
        // Favorites use lmService instead of a Request built from newMainUrl and Bundle
        // parameters.
        val call = lmService.appendToFavorites(
            lookWork.id
        )
        // The server response is wrapped in FavoritesChangedResponse.Ok and the second lambda
        // parameter is ignored; removeFromFavorites follows the same pattern.
        call.consume (
            { response, _ -> success.invoke(LookPageContract.Model.FavoritesChangedResponse.Ok(response)) },
            { error.invoke() },
        )
    }

    override fun removeFromFavorites(
        lookWork: LookPageContract.Model.LookWork,
        success: (LookPageContract.Model.FavoritesChangedResponse) -> Unit,
        error: () -> Unit
    ) {
        val call = lmService.removeFromFavorites(
            lookWork.id
        )
        call.consume (
            { response, _ -> success.invoke(LookPageContract.Model.FavoritesChangedResponse.Ok(response)) },
            { error.invoke() },
        )
    }

    override fun addToCart(
        lookWork: LookPageContract.Model.LookWork,
        success: (LookPageContract.Model.AddToCartResponse) -> Unit,
        error: () -> Unit
    ) {
        val params = Bundle().apply {
            put("item_id", lookWork.id)
        }
        // This is the only Request here that passes true as its last argument.
        val request = Request<LookPageContract.Model.AddToCartResponse>(newMainUrl + "cart/addItem", params, 0, true)
        request.consume(
            { error() },
            {
                // The item ID is published only once the server has accepted the item, and before
                // the caller's success callback runs.
                notifyFeedAboutAppendToCart(lookWork.id)
                success.invoke(it)
            }
        )
    }

    private fun notifyFeedAboutAppendToCart(workId: Long) {
        RxBus.publish(WorkPageFragment.WORK_APPENDED_CART, workId)
    }

    override fun addAllWorksToCart(
        list: List<LookPageContract.Model.LookWork>,
        success: (LookPageContract.Model.AddAllWorksToCartResponse) -> Unit,
        error: () -> Unit
    ) {
        val params = Bundle().apply {
            // All IDs go in one item_ids parameter as the JSON form of the list, so one request
            // covers the whole look. Unlike addToCart, no RxBus event is published for these
            // items.
            put("item_ids", list.map { it.id }.toJson())
        }
        val request = Request<LookPageContract.Model.AddAllWorksToCartResponse>(newMainUrl + "cart/addItems", params, 0, false)
        request.consume(
            { error() },
            success
        )
    }
}
