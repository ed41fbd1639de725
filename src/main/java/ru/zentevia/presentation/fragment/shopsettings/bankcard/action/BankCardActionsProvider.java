package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentActionType;

import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

/**
 * Maps each BankCardFragmentActionType code to the handler that runs for it.
 */
public final class BankCardActionsProvider {

    /**
     * Keyed by the enum's integer code rather than by the enum constant itself.
     */
    public final Map<Integer, MapConsumer> actions;

    public BankCardActionsProvider(RouterSource router, ModelSource model) {
        // Every handler is built once here and shares the same router and model. The digital goods
        // handlers take only the router.
        actions = MapsKt.g(
                new Pair<>(BankCardFragmentActionType.NONE.code, new NoneAction()),
                new Pair<>(BankCardFragmentActionType.OPEN_TERMS.code, new OpenTermsAction(router, model)),
                new Pair<>(BankCardFragmentActionType.SAFE_DEAL.code, new SafeDealScreenAction(router, model)),
                new Pair<>(BankCardFragmentActionType.SAFE_DEAL_ON.code, new EnableSafeDealAction(router, model)),
                new Pair<>(BankCardFragmentActionType.SAFE_DEAL_OFF.code, new DisableSafeDealAction(router, model)),
                new Pair<>(BankCardFragmentActionType.DIGITAL_GOODS.code, new DigitalGoodsScreenAction(router)),
                new Pair<>(BankCardFragmentActionType.DIGITAL_GOODS_ON.code, new DigitalGoodsOnScreenAction(router)),
                new Pair<>(BankCardFragmentActionType.DIGITAL_GOODS_OFF.code, new DigitalGoodsOffScreenAction(router)),
                new Pair<>(BankCardFragmentActionType.OPEN_LINK.code, new OpenLinkAction(router, model)),
                new Pair<>(BankCardFragmentActionType.OPEN_SAFE_DEAL_AGREEMENT.code, new OpenSafeDealAgreementAction(router, model)),
                new Pair<>(BankCardFragmentActionType.ACTIVATE_SERVICE_ONLINE_ORDER.code, new ActivateServiceOnlineOrder(router, model)),
                new Pair<>(BankCardFragmentActionType.DEACTIVATE_SERVICE_ONLINE_ORDER.code, new DeactivateServiceOnlineOrder(router, model)),
                new Pair<>(BankCardFragmentActionType.ACTIVATE_PROGRAM_LOYALTY.code, new ActivateProgramLoyalty(router, model)),
                new Pair<>(BankCardFragmentActionType.DEACTIVATE_PROGRAM_LOYALTY.code, new DeactivateProgramLoyalty(router, model))
        );
    }

    /**
     * Returns null when no handler is registered for actionType, so callers must check before
     * calling accept.
     */
    public MapConsumer getAction(int actionType) {
        return actions.get(actionType);
    }
}
