/*
 * Opens the delivery point chooser with the given params plus the city id of the source view data
 * whose title matches params["title"].
 */
package ru.zentevia.fragment.shop.edit.paydelivery.action

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentAction
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class OpenChooseDeliveryPointScreenAction(
    private val router: PayDeliveryFragmentContract.Router,
    private val sourceDatas: PayDeliveryFragmentContract.View.SourceViewDatas
) : PayDeliveryFragmentAction {
    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        // The params are copied, so the caller's map is not modified.
        val extendedParams: MutableMap<String, Any?> = mutableMapOf()
        extendedParams.putAll(params)
        // Every match overwrites "city_id", so with duplicate titles the last one wins. With no
        // match, "city_id" is left as params gave it.
        sourceDatas.datas.toList().forEach { viewData ->
            if (viewData.title == extendedParams["title"]) {
                extendedParams["city_id"] = viewData.cityId
            }
        }
        router.openChooseDeliveryPointScreenAction(extendedParams)
    }
}
