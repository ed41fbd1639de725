/*
 * Retrofit endpoints for purchase deals, each a suspend call returning a Retrofit Response. The
 * caller must check whether the call succeeded, since a non-success HTTP status is returned rather
 * than thrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.common.model.defaultEntity.CommonBooleanResponse;
import ru.zentevia.data.purchase.contracts.GetImageUrlResponse;
import ru.zentevia.data.purchase.contracts.IsPurchasedDgResponse;
import ru.zentevia.data.purchase.contracts.WaybillResponse;

public interface PurchaseApi2 {
    /**
     * Sends deal_id as a form-encoded field and returns a waybill response.
     */
    @FormUrlEncoded
    @POST("purchase/getWaybillLink")
    Object getWaybillLink(@Field("deal_id") long j, Continuation<? super Response<WaybillResponse>> continuation);

    /**
     * This endpoint has no FormUrlEncoded annotation and no fields, so it is posted without form
     * parameters.
     */
    @POST("purchase/getFileServerUrlForImagesToDeals")
    Object getImageServerUrl(Continuation<? super Response<GetImageUrlResponse>> continuation);

    /**
     * Sends both deal_id and track_number as form fields. A null track number is left out of the
     * form body.
     */
    @FormUrlEncoded
    @POST("purchase/setTrackNumber")
    Object setTrackNumber(@Field("deal_id") long j, @Field("track_number") String str, Continuation<? super Response<CommonBooleanResponse>> continuation);

    /**
     * The identifier sent here is an object_id, not a deal_id.
     */
    @FormUrlEncoded
    @POST("purchase/isPurchasedDg")
    Object isPurchasedDg(@Field("object_id") long j, Continuation<? super Response<IsPurchasedDgResponse>> continuation);
}
