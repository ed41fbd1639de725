package unnamed;

import retrofit2.Response;

import ru.zentevia.data.safePurchase.contracts.ActivateProgramLoyaltyResponse;
import ru.zentevia.data.safePurchase.contracts.ActivateSavePurchaseResponse;
import ru.zentevia.data.safePurchase.contracts.DisconnectAllDeliveryResponse;
import ru.zentevia.data.safePurchase.contracts.GetPageSafePurchaseResponse;
import ru.zentevia.data.safePurchase.contracts.SwitchDeliveryServiceResponse;

/**
 * Each method ends with a continuation and returns Object, which is the Java view of a Kotlin
 * suspend function. The response is wrapped in retrofit2 Response.
 */
public interface SafePurchaseApi {
    @dr0
    @j22("SafePurchase/activateSafePurchase")
    Object activateSafePurchase(@kl0("payment_id") int paymentId, o20<? super Response<ActivateSavePurchaseResponse>> continuation);

    @j22("SafePurchase/activateProgramLoyalty")
    Object activateProgramLoyalty(o20<? super Response<ActivateSavePurchaseResponse>> continuation);

    @j22("SafePurchase/activateServiceOnlineOrder")
    Object activateServiceOnlineOrder(o20<? super Response<ActivateProgramLoyaltyResponse>> continuation);

    @j22("SafePurchase/disconnectAllDeliveryServices")
    Object disconnectAllDeliveryServices(o20<? super Response<DisconnectAllDeliveryResponse>> continuation);

    @dr0
    @j22("SafePurchase/connectDeliveryService")
    Object connectDeliveryService(@kl0("delivery_id") int deliveryId, @kl0("city_code") String cityCode, @kl0("data_point") String dataPoint, @kl0("price") String price, @kl0("price_tpl") String priceTpl, o20<? super Response<SwitchDeliveryServiceResponse>> continuation);

    @dr0
    @j22("SafePurchase/connectSafePurchase")
    Object connectSafePurchase(@kl0("payment_id") int paymentId, o20<? super Response<ActivateSavePurchaseResponse>> continuation);

    @j22("SafePurchase/deactivateProgramLoyalty")
    Object deactivateProgramLoyalty(o20<? super Response<ActivateSavePurchaseResponse>> continuation);

    @j22("SafePurchase/deactivateServiceOnlineOrder")
    Object deactivateServiceOnlineOrder(o20<? super Response<ActivateSavePurchaseResponse>> continuation);

    @j22("SafePurchase/getPageSafePurchase")
    Object getPageSafePurchase(o20<? super Response<GetPageSafePurchaseResponse>> continuation);

    @dr0
    @j22("SafePurchase/disconnectDeliveryService")
    Object disconnectDeliveryService(@kl0("delivery_id") int deliveryId, o20<? super Response<SwitchDeliveryServiceResponse>> continuation);

    @dr0
    @j22("SafePurchase/deactivateSafePurchase")
    Object deactivateSafePurchase(@kl0("payment_id") int paymentId, o20<? super Response<ActivateSavePurchaseResponse>> continuation);
}
