/*
 * Maps action ids to the handlers that perform them. The map is built once, when the provider is
 * constructed. Every handler that takes them shares the router and model instances passed in here,
 * so a reload started by one handler acts on the same model the others use. Callers look up a
 * handler by id with findAction and then call its perform.
 */
package ru.zentevia.fragment.shopsettings.bankcard.action

import ru.zentevia.fragment.shopsettings.bankcard.contract.ActionProvider
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentAction
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentActionType
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class BankCardActionsProvider(
    router: BankCardFragmentContract.Router,
    model: BankCardFragmentContract.Model
) : ActionProvider {

    /**
     * Keys come from each BankCardFragmentActionType entry's id. If two entries shared an id,
     * mapOf would keep the later handler. The digital goods handlers receive only the router.
     */
    private val actions: Map<Int, BankCardFragmentAction> = mapOf(
        BankCardFragmentActionType.NONE.id to NoneAction(),
        BankCardFragmentActionType.ATTACH_CARD.id to AttachCardScreenAction(router, model),
        BankCardFragmentActionType.REMOVE_CARD.id to RemoveCardScreenAction(router, model),
        BankCardFragmentActionType.OPEN_TERMS.id to OpenTermsAction(router, model),
        BankCardFragmentActionType.SAFE_DEAL.id to SafeDealScreenAction(router, model),
        BankCardFragmentActionType.SAFE_DEAL_ON.id to EnableSafeDealAction(router, model),
        BankCardFragmentActionType.SAFE_DEAL_OFF.id to DisableSafeDealAction(router, model),
        BankCardFragmentActionType.DIGITAL_GOODS.id to DigitalGoodsScreenAction(router),
        BankCardFragmentActionType.DIGITAL_GOODS_ON.id to DigitalGoodsOnScreenAction(router),
        BankCardFragmentActionType.DIGITAL_GOODS_OFF.id to DigitalGoodsOffScreenAction(router),
        BankCardFragmentActionType.OPEN_LINK.id to OpenLinkAction(router, model),
        BankCardFragmentActionType.OPEN_SAFE_DEAL_AGREEMENT.id to OpenSafeDealAgreementAction(
            router,
            model
        ),
        BankCardFragmentActionType.ACTIVATE_SERVICE_ONLINE_ORDER.id to ActivateServiceOnlineOrder(router, model),
        BankCardFragmentActionType.DEACTIVATE_SERVICE_ONLINE_ORDER.id to DeactivateServiceOnlineOrder(router, model),
        BankCardFragmentActionType.ACTIVATE_PROGRAM_LOYALTY.id to ActivateProgramLoyalty(router, model),
        BankCardFragmentActionType.DEACTIVATE_PROGRAM_LOYALTY.id to DeactivateProgramLoyalty(router, model)
    )

    /**
     * Returns null for an id that has no entry, so callers must handle an unknown action
     * themselves.
     */
    override fun findAction(actionId: Int): BankCardFragmentAction? = actions[actionId]

}
