/*
 * Maps each pay-and-delivery action type id to the handler that carries it out. The constructor
 * builds all nine handlers at once from the same fragment, router, model and source view data.
 * Parsers then keep the provider, and callbacks resolve a handler by id through getAction and call
 * its merge. The table is fixed after construction.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.action;

import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentActionType;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;

import unnamed.MapPairConsumer;
import unnamed.PayDeliveryRouter;

public final class PayDeliveryFragmentActionProvider {
    /**
     * Keyed by each action type's getId(). If two types shared an id, mapOf would keep only the
     * later pair.
     */
    public final Map actions;
    public final PayDeliveryFragmentContract.View.SourceViewDatas sourceViewDatas;

    /**
     * Returns null for an id with no entry, so callers must handle a missing action.
     */
    public final MapPairConsumer getAction(int actionId) {
        return (MapPairConsumer) this.actions.get(actionId);
    }

    public PayDeliveryFragmentActionProvider(
            Fragment fragment,
            PayDeliveryRouter router,
            PayDeliveryFragmentContract.Model model,
            PayDeliveryFragmentContract.View.SourceViewDatas sourceViewDatas) {
        Pair[] pairArr = new Pair[9];
        // Stored before the table is built and also kept on the provider for later reads.
        this.sourceViewDatas = sourceViewDatas;
        pairArr[0] = new Pair<>(
                PayDeliveryFragmentActionType.ATTACH_CARD.getId(),
                new OpenAttachCardScreenAction(router));
        pairArr[1] = new Pair<>(
                PayDeliveryFragmentActionType.CHOOSE_CITY.getId(),
                new OpenChooseCityScreenAction(router));
        // Three request variants (plain, close screen and save draft) each get their own
        // SendRequestWithSrcViewParamsAction. All three are built from identical arguments, so the
        // constructor gives nothing that tells them apart.
        pairArr[2] = new Pair<>(
                PayDeliveryFragmentActionType.REQUEST_WITH_SRC_VIEW_PARAMS.getId(),
                new SendRequestWithSrcViewParamsAction(fragment, model, sourceViewDatas, router));
        pairArr[3] = new Pair<>(
                PayDeliveryFragmentActionType.OPEN_MENU.getId(),
                new OpenMenuAction(router));
        pairArr[4] = new Pair<>(
                PayDeliveryFragmentActionType.REQUEST_WITH_SRC_VIEW_PARAMS_CLOSE_SCREEN.getId(),
                new SendRequestWithSrcViewParamsAction(fragment, model, sourceViewDatas, router));
        pairArr[5] = new Pair<>(
                PayDeliveryFragmentActionType.REQUEST_WITH_SRC_VIEW_SAVE_DRAFT.getId(),
                new SendRequestWithSrcViewParamsAction(fragment, model, sourceViewDatas, router));
        pairArr[6] = new Pair<>(
                PayDeliveryFragmentActionType.OPEN_LINK.getId(),
                new OpenLink(router));
        // Only the delivery-point and phone-binding handlers receive the source view data besides
        // the request actions.
        pairArr[7] = new Pair<>(
                PayDeliveryFragmentActionType.CHOOSE_DELIVERY_POINT.getId(),
                new OpenChooseDeliveryPointScreenAction(router, sourceViewDatas));
        pairArr[8] = new Pair<>(
                PayDeliveryFragmentActionType.BINDING_PHONE.getId(),
                new OpenPhoneBindingScreenAction(router, sourceViewDatas));
        this.actions = MapsKt.mapOf(pairArr);
    }
}
