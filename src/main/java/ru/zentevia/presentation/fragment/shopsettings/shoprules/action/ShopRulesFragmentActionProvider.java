/*
 * Maps action type ids to the handler objects that carry out each shop-rules action, built once
 * from a router and a currency request model. Parsers receive this provider and look up a handler
 * by integer id when a user action fires.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentActionType;

import unnamed.CurrencyRequestModel;
import unnamed.MapResultHandler;
import unnamed.ShopRulesRouter;

public final class ShopRulesFragmentActionProvider {

    /**
     * Keyed by the boxed getId() of each ShopRulesFragmentActionType. The map is filled only in
     * the constructor.
     */
    public final Map<Integer, MapResultHandler> actions;

    /**
     * Builds eleven id-to-handler pairs. Ten handlers get the router, and only the
     * PROCEED_CURRENCY_REQUEST handler gets currencyRequestModel instead. If that model is needed
     * by more actions, it has to be passed here.
     */
    public ShopRulesFragmentActionProvider(ShopRulesRouter router, CurrencyRequestModel currencyRequestModel) {
        this.actions = MapsKt.mapOf(new Pair(Integer.valueOf(ShopRulesFragmentActionType.OPEN_BANK_CARD_BINDING.getId()), new OpenBankCardBindingScreenAction(router)), new Pair(Integer.valueOf(ShopRulesFragmentActionType.OPEN_PAY_THROUTH_PAYPAL.getId()), new OpenPayThroughPayPalScreenAction(router)), new Pair(Integer.valueOf(ShopRulesFragmentActionType.OPEN_PAY_BY_AGREEMENT.getId()), new OpenoPayByAgreementScreenAction(router)), new Pair(Integer.valueOf(ShopRulesFragmentActionType.OPEN_GUARANTEED_DELIVERY_AGREEMENT.getId()), new OpenGuaranteedDeliveryScreenAction(router)), new Pair(Integer.valueOf(ShopRulesFragmentActionType.OPEN_DELIVERY_BY_AGREEMENT.getId()), new OpenDeliveryByAgreementScreenAction(router)), new Pair(Integer.valueOf(ShopRulesFragmentActionType.OPEN_CUSTOM_TEXT_SCREEN.getId()), new OpenCustomTextScreenAction(router)), new Pair(Integer.valueOf(ShopRulesFragmentActionType.OPEN_TARIFF_SCREEN.getId()), new OpenTariffScreen(router)), new Pair(Integer.valueOf(ShopRulesFragmentActionType.ATTACH_CARD.getId()), new AttachCardScreenAction(router)), new Pair(Integer.valueOf(ShopRulesFragmentActionType.OPEN_TARIFF_PROMO.getId()), new OpenTariffPromo(router)), new Pair(Integer.valueOf(ShopRulesFragmentActionType.OPEN_ONLINE_PAYMENT_CONNECT.getId()), new OpenOnlinePaymentConnect(router)), new Pair(Integer.valueOf(ShopRulesFragmentActionType.PROCEED_CURRENCY_REQUEST.getId()), new ProceedCurrencyRequest(currencyRequestModel)));
    }

    /**
     * Boxes the id and looks it up in the map. An id with no pair yields null, so callers must
     * handle a missing handler.
     */
    public final MapResultHandler getAction(int actionId) {
        return this.actions.get(Integer.valueOf(actionId));
    }
}
