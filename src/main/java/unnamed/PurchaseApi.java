/*
 * Declares Retrofit calls to the purchaseProcessing endpoints, each a form-encoded POST: deleting
 * saved addresses, listing delivery points, pricing delivery, fetching a purchase, and starting an
 * agreement or online purchase. The trailing Continuation makes each method a Kotlin suspend call.
 * The Response wrapper means HTTP error statuses come back as results rather than as thrown
 * exceptions. Parameters become form fields named by their @Field values.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.data.purchaseProcessing.contracts.DeleteDeliveryPointAddressResponse;
import ru.zentevia.data.purchaseProcessing.contracts.DeliveryDataResponse;
import ru.zentevia.data.purchaseProcessing.contracts.DeliveryPriceDataResponse;
import ru.zentevia.data.purchaseProcessing.contracts.GetPurchaseResponse;
import ru.zentevia.data.purchaseProcessing.contracts.PurchaseResponse;

public interface PurchaseApi {
    @POST("purchaseProcessing/deleteCartAddress")
    @FormUrlEncoded
    Object deleteCartAddress(@Field("address_id") int addressId, Continuation<? super Response<DeleteDeliveryPointAddressResponse>> continuation);

    @POST("purchaseProcessing/deleteDeliveryPointAddress")
    @FormUrlEncoded
    Object deleteDeliveryPointAddress(@Field("address_id") long addressId, Continuation<? super Response<DeleteDeliveryPointAddressResponse>> continuation);

    @POST("purchaseProcessing/getAllDeliveryPoints")
    @FormUrlEncoded
    Object getAllDeliveryPoints(@Field("master_user_id") long masterUserId, @Field("city_id") String cityId, @Field("selected_items") String selectedItems, @Field("delivery_ids") String deliveryIds, Continuation<? super Response<DeliveryDataResponse>> continuation);

    @POST("purchaseProcessing/getDeliveryActualPrice")
    @FormUrlEncoded
    Object getDeliveryActualPrice(@Field("master_user_id") long masterUserId, @Field("bonuses_used") String bonusesUsed, @Field("delivery_method_id") int deliveryMethodId, @Field("city_id") String cityId, @Field("selected_items") String selectedItems, Continuation<? super Response<DeliveryPriceDataResponse>> continuation);

    @POST("purchaseProcessing/getPurchase")
    @FormUrlEncoded
    Object getPurchase(@Field("master_user_id") long masterUserId, @Field("city_id") String cityId, @Field("selected_items") String selectedItems, @Field("bonuses_used") String bonusesUsed, @Field("delivery_method_id") Integer deliveryMethodId, Continuation<? super Response<GetPurchaseResponse>> continuation);

    @POST("purchaseProcessing/startAgreementPurchase")
    @FormUrlEncoded
    Object startAgreementPurchase(@Field("payment_method_id") int paymentMethodId, @Field("delivery_method_id") int deliveryMethodId, @Field("recipient") String recipient, @Field("phone") String phone, @Field("comment") String comment, @Field("template_id") long templateId, @Field("master_user_id") long masterUserId, @Field("time_show") long timeShow, @Field("loc_data[country_id]") long countryId, @Field("loc_data[region_id]") long regionId, @Field("loc_data[city_id]") String cityId, @Field("loc_data[city_name]") String cityName, @Field("loc_data[region_name]") String regionName, @Field("zip") String zip, @Field("address") String address, @Field("email") String email, @FieldMap Map<String, String> fieldMap, @FieldMap Map<String, String> additionalFieldMap, Continuation<? super Response<PurchaseResponse>> continuation);

    @POST("purchaseProcessing/startOnlinePurchase")
    @FormUrlEncoded
    Object startOnlinePurchase(@Field("payment_method_id") int paymentMethodId, @Field("delivery_method_id") int deliveryMethodId, @Field("recipient") String recipient, @Field("phone") String phone, @Field("comment") String comment, @Field("master_user_id") long masterUserId, @Field("time_show") long timeShow, @Field("template_id") Long templateId, @Field("loc_data[country_id]") long countryId, @Field("loc_data[region_id]") long regionId, @Field("loc_data[city_id]") String cityId, @Field("loc_data[city_name]") String cityName, @Field("loc_data[region_name]") String regionName, @Field("delivery_data[point_code]") String pointCode, @Field("delivery_data[point_id]") String pointId, @Field("delivery_data[city_id]") String deliveryCityId, @Field("street") String street, @Field("house") String house, @Field("apartment") Integer apartment, @Field("entrance") Integer entrance, @Field("bonuses_used") String bonusesUsed, @Field("zip") String zip, @Field("address") String address, @Field("email") String email, @FieldMap Map<String, String> fieldMap, @FieldMap Map<String, String> additionalFieldMap, Continuation<? super Response<PurchaseResponse>> continuation);
}
