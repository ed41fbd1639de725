/*
 * Maps numeric action ids to action objects, each of which calls one Router method, and looks them
 * up by id. The table is built once per provider instance, and every action in it shares the
 * router passed to the constructor.
 */
package ru.zentevia.fragment.shopsettings.shoprules.action

import ru.zentevia.fragment.shopsettings.shoprules.ActionProvider
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentAction
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentActionType
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract

class ShopRulesFragmentActionProvider(
    router:  ShopRulesFragmentContract.Router,
    private val model: ShopRulesFragmentContract.Model
) : ActionProvider {
    /**
     * The keys are the ids from ShopRulesFragmentActionType. If two entries had the same id, mapOf
     * would keep only the last, so each id must be unique. The guaranteed delivery id maps to the
     * router's openSecureDeliveryScreen.
     */
    private val actions: Map<Int, ShopRulesFragmentAction> = mapOf(
        ShopRulesFragmentActionType.OPEN_BANK_CARD_BINDING.id to OpenBankCardBindingScreenAction(router),
        ShopRulesFragmentActionType.OPEN_PAY_THROUTH_PAYPAL.id to OpenPayThroughPayPalScreenAction(router),
        ShopRulesFragmentActionType.OPEN_PAY_BY_AGREEMENT.id to OpenoPayByAgreementScreenAction(router),
        ShopRulesFragmentActionType.OPEN_GUARANTEED_DELIVERY_AGREEMENT.id to OpenGuaranteedDeliveryScreenAction(router),
        ShopRulesFragmentActionType.OPEN_DELIVERY_BY_AGREEMENT.id to OpenDeliveryByAgreementScreenAction(router),
        ShopRulesFragmentActionType.OPEN_CUSTOM_TEXT_SCREEN.id to OpenCustomTextScreenAction(router)

    )

    /**
     * Returns null for any id that is not one of the six keys, and the caller has to handle that
     * case.
     */
    override fun findAction(actionId: Int): ShopRulesFragmentAction? {
        return actions[actionId]
    }

}
