/*
 * Builds a lookup from secure-delivery action type ids to the handlers that carry them out, and
 * returns the handler for a given id. Navigation handlers get the router, while handlers that
 * change delivery settings get the view, context and coroutine scope. The modal dialog handler
 * receives this provider itself.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.action;

import android.content.Context;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentActionType;

import unnamed.ActionProvider;
import unnamed.ActionRouter;
import kotlinx.coroutines.CoroutineScope;
import unnamed.MapDispatcher;
import unnamed.SecureDeliveryView;

public final class SecureDeliveryFragmentActionProvider implements ActionProvider {

    public final Map actionProviders;

    public SecureDeliveryFragmentActionProvider(
            Context context,
            ActionRouter router,
            SecureDeliveryView view,
            CoroutineScope scope)
    {
        // The context is not checked. The router, view and scope must be non-null, or construction
        // throws before the table is built.
        Objects.requireNonNull(router);
        Objects.requireNonNull(view);
        Objects.requireNonNull(scope);

        // Maps each action type code to the handler that performs it
        actionProviders = MapsKt.mapOf(
                new Pair(
                        SecureDeliveryFragmentActionType.ATTACH_CARD.getId(),
                        new OpenAttachCardScreenAction(router)
                ),
                new Pair(
                        SecureDeliveryFragmentActionType.SAFE_DEAL_ON.getId(),
                        new SaveDealOn(context, view, scope)
                ),
                new Pair(
                        SecureDeliveryFragmentActionType.SET_WITH_CITY_PROVIDER.getId(),
                        new SetWithCityDeliveryProvider(router)
                ),
                new Pair(
                        SecureDeliveryFragmentActionType.SET_WITH_PRICE_PROVIDER.getId(),
                        new SetWithPriceDeliveryProvider(router)
                ),
                new Pair(
                        SecureDeliveryFragmentActionType.SWITCH_OFF_DELIVERY_PROVIDER.getId(),
                        new SwitchOffDeliveryProvider(view, context, scope)
                ),
                new Pair(
                        SecureDeliveryFragmentActionType.SET_WITH_DELIVERY_POINT.getId(),
                        new SetWithDeliveryPointProvider(router)
                ),
                new Pair(
                        SecureDeliveryFragmentActionType.DISCONNECT_ALL_DELIVERY.getId(),
                        new DisconnectAllDelivery(view, context, scope)
                ),
                new Pair(
                        SecureDeliveryFragmentActionType.ACTION_OPEN_PAGE_BIND_PHONE_NUMBER.getId(),
                        new BindPhoneNumberProvider(router)
                ),
                new Pair(
                        SecureDeliveryFragmentActionType.ACTION_OPEN_MODAL_WINDOW.getId(),
                        new OpenModalDialogProvider(context, this)
                )
        );

    }

    /**
     * Returns null for an unknown id. The int is boxed to Integer for the lookup, so it matches
     * only keys that are Integer values.
     */
    public MapDispatcher getProvider(int actionType) {
        return (MapDispatcher) actionProviders.get(actionType);
    }
}
