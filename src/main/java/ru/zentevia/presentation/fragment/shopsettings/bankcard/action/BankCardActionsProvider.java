/*
 * Builds a lookup table from each registered BankCardFragmentActionType id to the MapConsumer that
 * handles it; a caller resolves an incoming action id with getAction and then calls accept on the
 * result. The router and model given here are shared by every handler that takes them, while the
 * digital-goods handlers receive only the router and NoneAction receives neither.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentActionType;

import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

public final class BankCardActionsProvider {

    /**
     * Filled once in the constructor through Kotlin's mapOf, whose result has a read-only type; if
     * two action types ever shared an id, the later pair would replace the earlier one.
     */
    public final Map<Integer, MapConsumer> actions;

    public BankCardActionsProvider(RouterSource router, ModelSource model) {
        actions = MapsKt.mapOf(
                new Pair<>(BankCardFragmentActionType.NONE.getId(), new NoneAction()),
                new Pair<>(BankCardFragmentActionType.OPEN_TERMS.getId(), new OpenTermsAction(router, model)),
                new Pair<>(BankCardFragmentActionType.SAFE_DEAL.getId(), new SafeDealScreenAction(router, model)),
                new Pair<>(BankCardFragmentActionType.SAFE_DEAL_ON.getId(), new EnableSafeDealAction(router, model)),
                new Pair<>(BankCardFragmentActionType.SAFE_DEAL_OFF.getId(), new DisableSafeDealAction(router, model)),
                new Pair<>(BankCardFragmentActionType.DIGITAL_GOODS.getId(), new DigitalGoodsScreenAction(router)),
                new Pair<>(BankCardFragmentActionType.DIGITAL_GOODS_ON.getId(), new DigitalGoodsOnScreenAction(router)),
                new Pair<>(BankCardFragmentActionType.DIGITAL_GOODS_OFF.getId(), new DigitalGoodsOffScreenAction(router)),
                new Pair<>(BankCardFragmentActionType.OPEN_LINK.getId(), new OpenLinkAction(router, model)),
                new Pair<>(BankCardFragmentActionType.OPEN_SAFE_DEAL_AGREEMENT.getId(), new OpenSafeDealAgreementAction(router, model)),
                new Pair<>(BankCardFragmentActionType.ACTIVATE_SERVICE_ONLINE_ORDER.getId(), new ActivateServiceOnlineOrder(router, model)),
                new Pair<>(BankCardFragmentActionType.DEACTIVATE_SERVICE_ONLINE_ORDER.getId(), new DeactivateServiceOnlineOrder(router, model)),
                new Pair<>(BankCardFragmentActionType.ACTIVATE_PROGRAM_LOYALTY.getId(), new ActivateProgramLoyalty(router, model)),
                new Pair<>(BankCardFragmentActionType.DEACTIVATE_PROGRAM_LOYALTY.getId(), new DeactivateProgramLoyalty(router, model))
        );
    }

    /**
     * The int is boxed for the lookup, and an id not among the fourteen registered types yields
     * null, so calling accept on the result without a null check throws NullPointerException.
     */
    public MapConsumer getAction(int actionType) {
        return actions.get(actionType);
    }
}
