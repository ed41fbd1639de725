/*
 * Maps action ids from SecureDeliveryFragmentActionType to action instances and looks them up by
 * id. The actions are built once from the given router and model. Router-based actions open
 * screens, while model-based actions call the server and reload the model.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.action

import ru.zentevia.fragment.shopsettings.securedelivery.ActionProvider
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentAction
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentActionType
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract

class SecureDeliveryFragmentActionProvider(
    router: SecureDeliveryFragmentContract.Router,
    model: SecureDeliveryFragmentContract.Model
): ActionProvider {

    /**
     * Built eagerly at construction, so every lookup of an id returns the same instance; a
     * duplicated id would keep only its last pair.
     */
    private val actions: Map<Int, SecureDeliveryFragmentAction> = mapOf(
        SecureDeliveryFragmentActionType.ATTACH_CARD.id to OpenAttachCardScreenAction(router),
        SecureDeliveryFragmentActionType.SAFE_DEAL_ON.id to SaveDealOn(model),
        SecureDeliveryFragmentActionType.SET_WITH_CITY_PROVIDER.id to SetWithCityDeliveryProvider(router),
        SecureDeliveryFragmentActionType.SET_WITH_PRICE_PROVIDER.id to SetWithPriceDeliveryProvider(router),
        SecureDeliveryFragmentActionType.SWITCH_OFF_DELIVERY_PROVIDER.id to SwitchOffDeliveryProvider(model),
        SecureDeliveryFragmentActionType.SET_WITH_DELIVERY_POINT.id to SetWithDeliveryPointProvider(router)
    )

    /**
     * Returns null for an id with no mapped action.
     */
    override fun findAction(actionId: Int): SecureDeliveryFragmentAction? {
        return actions[actionId]
    }
}
