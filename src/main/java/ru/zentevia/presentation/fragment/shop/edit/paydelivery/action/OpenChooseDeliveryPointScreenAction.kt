/*
 * Opens the delivery address picker for a chosen delivery point. merge copies the incoming map and
 * fills in city_id from the source item whose title matches. It then creates
 * SelectDeliveryAddressFragment with that city, a fixed request action and the delivery id, and
 * adds it through the router's activity. The two thunk parameters are not used.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.action

import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.cart.delivery.SelectDeliveryAddressFragment
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.router.PayDeliveryFragmentRouter
import unnamed.MapPairConsumer
import unnamed.PayDeliveryRouter
import unnamed.ScreenActionThunk

class OpenChooseDeliveryPointScreenAction(
    private val router: PayDeliveryRouter,
    private val sourceViewDatas: PayDeliveryFragmentContract.View.SourceViewDatas
) : MapPairConsumer {

    override fun merge(
        map: MutableMap<Any?, Any?>,
        map1: ScreenActionThunk,
        map2: ScreenActionThunk
    ) {
        val dataMap = mutableMapOf<Any?, Any?>()
        // Works on a copy so that adding city_id leaves the caller's map unchanged.
        dataMap.putAll(map)

        // Resolves the city of the chosen point by its title
        sourceViewDatas.datas.forEach {
            // Each match overwrites, so the last item with an equal title wins; with no match,
            // city_id keeps whatever value the incoming map had.
            if (it.title == dataMap["title"]) {
                dataMap["city_id"] = it.cityId
            }
        }
        (router as PayDeliveryFragmentRouter).run {
            val fragment = SelectDeliveryAddressFragment().apply {
                // A Double is first converted with toLong so the id text carries no fractional
                // part; any other type goes through toStringSafe.
                cityId = (dataMap["city_id"] as? Double)?.let {
                    ConvertUtils.toLong(it).toString()
                } ?: ConvertUtils.toStringSafe(dataMap["city_id"])
                requestAction = "connection"
                deliveryId = ConvertUtils.toInt(dataMap["delivery_id"])
            }
            // If the router has no activity, the safe call skips this and nothing is opened.
            activity?.addFragment(fragment)
        }

    }
}
