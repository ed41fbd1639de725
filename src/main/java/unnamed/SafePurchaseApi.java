/*
 * Retrofit declaration of the safe-purchase HTTP calls, each a POST to a path under SafePurchase/
 * relative to the Retrofit base URL. The Continuation parameter makes each method a Kotlin suspend
 * function, and the Response wrapper returns status, headers and body without throwing on a
 * non-2xx status, so callers must check isSuccessful. Methods marked FormUrlEncoded send their
 * Field values as a form body; the rest post no parameters.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.data.safePurchase.contracts.ActivateProgramLoyaltyResponse;
import ru.zentevia.data.safePurchase.contracts.ActivateSavePurchaseResponse;
import ru.zentevia.data.safePurchase.contracts.DisconnectAllDeliveryResponse;
import ru.zentevia.data.safePurchase.contracts.GetPageSafePurchaseResponse;
import ru.zentevia.data.safePurchase.contracts.SwitchDeliveryServiceResponse;

public interface SafePurchaseApi {
    /**
     * payment_id is sent as the decimal form of the int, e.g. payment_id=7.
     */
    @FormUrlEncoded
    @POST("SafePurchase/activateSafePurchase")
    Object activateSafePurchase(@Field("payment_id") int paymentId, Continuation<? super Response<ActivateSavePurchaseResponse>> continuation);

    @POST("SafePurchase/activateProgramLoyalty")
    Object activateProgramLoyalty(Continuation<? super Response<ActivateSavePurchaseResponse>> continuation);

    @POST("SafePurchase/activateServiceOnlineOrder")
    Object activateServiceOnlineOrder(Continuation<? super Response<ActivateProgramLoyaltyResponse>> continuation);

    @POST("SafePurchase/disconnectAllDeliveryServices")
    Object disconnectAllDeliveryServices(Continuation<? super Response<DisconnectAllDeliveryResponse>> continuation);

    /**
     * All five fields share one form body; Retrofit URL-encodes the String values, so callers pass
     * them unencoded, and a null String field is left out of the body.
     */
    @FormUrlEncoded
    @POST("SafePurchase/connectDeliveryService")
    Object connectDeliveryService(@Field("delivery_id") int deliveryId, @Field("city_code") String cityCode, @Field("data_point") String dataPoint, @Field("price") String price, @Field("price_tpl") String priceTpl, Continuation<? super Response<SwitchDeliveryServiceResponse>> continuation);

    @FormUrlEncoded
    @POST("SafePurchase/connectSafePurchase")
    Object connectSafePurchase(@Field("payment_id") int paymentId, Continuation<? super Response<ActivateSavePurchaseResponse>> continuation);

    @POST("SafePurchase/deactivateProgramLoyalty")
    Object deactivateProgramLoyalty(Continuation<? super Response<ActivateSavePurchaseResponse>> continuation);

    @POST("SafePurchase/deactivateServiceOnlineOrder")
    Object deactivateServiceOnlineOrder(Continuation<? super Response<ActivateSavePurchaseResponse>> continuation);

    @POST("SafePurchase/getPageSafePurchase")
    Object getPageSafePurchase(Continuation<? super Response<GetPageSafePurchaseResponse>> continuation);

    /**
     * Counterpart of connectDeliveryService that names the service by delivery_id alone.
     */
    @FormUrlEncoded
    @POST("SafePurchase/disconnectDeliveryService")
    Object disconnectDeliveryService(@Field("delivery_id") int deliveryId, Continuation<? super Response<SwitchDeliveryServiceResponse>> continuation);

    @FormUrlEncoded
    @POST("SafePurchase/deactivateSafePurchase")
    Object deactivateSafePurchase(@Field("payment_id") int paymentId, Continuation<? super Response<ActivateSavePurchaseResponse>> continuation);
}
