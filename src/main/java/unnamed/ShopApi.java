/*
 * Retrofit service for shop endpoints, where each method POSTs form-encoded fields. Each one takes
 * a Kotlin Continuation, so it suspends and resumes with a Retrofit Response that wraps the
 * endpoint's body type.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.data.shop.contracts.CreateShopResponse;
import ru.zentevia.data.shop.contracts.DeleteObjectsFromShopResponse;
import ru.zentevia.data.shop.contracts.RootSectionsDataResponse;

public interface ShopApi {
    /**
     * objects_list goes out as one string field, so the caller has to encode the list into that
     * string.
     */
    @FormUrlEncoded
    @POST("shop/deleteObjects")
    Object deleteObjects(@Field("objects_list") String str, Continuation<? super Response<DeleteObjectsFromShopResponse>> continuation);

    @FormUrlEncoded
    @POST("shop/createShop")
    Object createShop(@Field("city_id") String str, @Field("login") String str2, @Field("password") String str3, @Field("email") String str4, @Field("phone_number") String str5, @Field("code") String str6, Continuation<? super Response<CreateShopResponse>> continuation);

    @POST("shop/getShopRootSections")
    @FormUrlEncoded
    Object getShopRootSections(@Field("user_id") long j, Continuation<? super Response<RootSectionsDataResponse>> continuation);

    @FormUrlEncoded
    @POST("shop/upgradeUserToShop")
    Object upgradeUserToShop(@Field("new_email") String str, @Field("phone_number") String str2, @Field("phone") Integer num, @Field("phone") Boolean bool, @Field("code") String str3, Continuation<? super Response<CreateShopResponse>> continuation);
}
