package unnamed;

import java.util.Map;

import retrofit2.Response;

import ru.zentevia.data.purchaseProcessing.contracts.DeleteDeliveryPointAddressResponse;
import ru.zentevia.data.purchaseProcessing.contracts.DeliveryDataResponse;
import ru.zentevia.data.purchaseProcessing.contracts.DeliveryPriceDataResponse;
import ru.zentevia.data.purchaseProcessing.contracts.GetPurchaseResponse;
import ru.zentevia.data.purchaseProcessing.contracts.PurchaseResponse;

public interface PurchaseApi {
    /**
     * The address id is an int here but a long in deleteDeliveryPointAddress; check the range when
     * one id feeds both calls.
     */
    @j22("purchaseProcessing/deleteCartAddress")
    @dr0
    Object deleteCartAddress(@kl0("address_id") int addressId, o20<? super Response<DeleteDeliveryPointAddressResponse>> continuation);

    @j22("purchaseProcessing/deleteDeliveryPointAddress")
    @dr0
    Object deleteDeliveryPointAddress(@kl0("address_id") long addressId, o20<? super Response<DeleteDeliveryPointAddressResponse>> continuation);

    /**
     * Selected items and delivery ids travel as single strings, so the caller does the formatting.
     */
    @j22("purchaseProcessing/getAllDeliveryPoints")
    @dr0
    Object getAllDeliveryPoints(@kl0("master_user_id") long masterUserId, @kl0("city_id") String cityId, @kl0("selected_items") String selectedItems, @kl0("delivery_ids") String deliveryIds, o20<? super Response<DeliveryDataResponse>> continuation);

    /**
     * bonuses_used is sent as a String here and in the other calls, not as a number.
     */
    @j22("purchaseProcessing/getDeliveryActualPrice")
    @dr0
    Object getDeliveryActualPrice(@kl0("master_user_id") long masterUserId, @kl0("bonuses_used") String bonusesUsed, @kl0("delivery_method_id") int deliveryMethodId, @kl0("city_id") String cityId, @kl0("selected_items") String selectedItems, o20<? super Response<DeliveryPriceDataResponse>> continuation);

    /**
     * delivery_method_id is a boxed Integer here, so it may be null, unlike the plain int in
     * getDeliveryActualPrice.
     */
    @j22("purchaseProcessing/getPurchase")
    @dr0
    Object getPurchase(@kl0("master_user_id") long masterUserId, @kl0("city_id") String cityId, @kl0("selected_items") String selectedItems, @kl0("bonuses_used") String bonusesUsed, @kl0("delivery_method_id") Integer deliveryMethodId, o20<? super Response<GetPurchaseResponse>> continuation);

    /**
     * template_id is a plain long here but a nullable Long in startOnlinePurchase.
     */
    @j22("purchaseProcessing/startAgreementPurchase")
    @dr0
    Object startAgreementPurchase(@kl0("payment_method_id") int paymentMethodId, @kl0("delivery_method_id") int deliveryMethodId, @kl0("recipient") String recipient, @kl0("phone") String phone, @kl0("comment") String comment, @kl0("template_id") long templateId, @kl0("master_user_id") long masterUserId, @kl0("time_show") long timeShow, @kl0("loc_data[country_id]") long countryId, @kl0("loc_data[region_id]") long regionId, @kl0("loc_data[city_id]") String cityId, @kl0("loc_data[city_name]") String cityName, @kl0("loc_data[region_name]") String regionName, @kl0("zip") String zip, @kl0("address") String address, @kl0("email") String email, @pl0 Map<String, Integer> fieldMap, @pl0 Map<String, Integer> additionalFieldMap, o20<? super Response<PurchaseResponse>> continuation);

    /**
     * Argument order differs from startAgreementPurchase: template_id comes after time_show here,
     * so positional callers must follow each signature separately. apartment and entrance are
     * boxed and may be null.
     */
    @j22("purchaseProcessing/startOnlinePurchase")
    @dr0
    Object startOnlinePurchase(@kl0("payment_method_id") int paymentMethodId, @kl0("delivery_method_id") int deliveryMethodId, @kl0("recipient") String recipient, @kl0("phone") String phone, @kl0("comment") String comment, @kl0("master_user_id") long masterUserId, @kl0("time_show") long timeShow, @kl0("template_id") Long templateId, @kl0("loc_data[country_id]") long countryId, @kl0("loc_data[region_id]") long regionId, @kl0("loc_data[city_id]") String cityId, @kl0("loc_data[city_name]") String cityName, @kl0("loc_data[region_name]") String regionName, @kl0("delivery_data[point_code]") String pointCode, @kl0("delivery_data[point_id]") String pointId, @kl0("delivery_data[city_id]") String deliveryCityId, @kl0("street") String street, @kl0("house") String house, @kl0("apartment") Integer apartment, @kl0("entrance") Integer entrance, @kl0("bonuses_used") String bonusesUsed, @kl0("zip") String zip, @kl0("address") String address, @kl0("email") String email, @pl0 Map<String, Integer> fieldMap, @pl0 Map<String, Integer> additionalFieldMap, o20<? super Response<PurchaseResponse>> continuation);
}
