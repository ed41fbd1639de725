/*
 * Declares the profile endpoints as POST calls, each taking a Continuation and yielding a
 * retrofit2 Response of its own contract type. Methods with FormUrlEncoded send their Field
 * parameters under the annotated names, and some also take a map of extra fields marked Encoded;
 * the rest declare no request parameters.
 */
package unnamed;

import java.util.Map;

import retrofit2.Response;

import ru.zentevia.common.model.defaultEntity.BooleanDataResponse;
import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.data.profile.contracts.BindingPhoneResponse;
import ru.zentevia.data.profile.contracts.GetKindsOfCreativityResponse;
import ru.zentevia.data.profile.contracts.GetMyProfileResponse;
import ru.zentevia.data.profile.contracts.GetProfileForEditResponse;
import ru.zentevia.data.profile.contracts.GetProfileResponse;
import ru.zentevia.data.profile.contracts.GetRulesResponse;
import ru.zentevia.data.profile.contracts.GetShopResponse;
import ru.zentevia.data.profile.contracts.GetValidationNameResponse;
import ru.zentevia.data.profile.contracts.OwnShopDraftsResponse;
import ru.zentevia.data.profile.contracts.ProfileEditingSaveResponse;
import ru.zentevia.data.profile.contracts.UpdateShopAddressResponse;

public interface ProfileApi {
    @POST("profile/getMyProfile")
    Object getMyProfile(Continuation<? super Response<GetMyProfileResponse>> continuation);

    @POST("profile/getProfileForEdit")
    Object getProfileForEdit(Continuation<? super Response<GetProfileForEditResponse>> continuation);

    /**
     * getOwnItemsFiltered posts to this same path but takes status plus a field map instead of
     * from and perpage, and parses GetShopResponse rather than OwnShopDraftsResponse.
     */
    @FormUrlEncoded
    @POST("profile/getOwnItems")
    Object getOwnItems(@Field("from") int from, @Field("perpage") int perPage, @Field("status") int status, Continuation<? super Response<OwnShopDraftsResponse>> continuation);

    @FormUrlEncoded
    @POST("profile/getShop")
    Object getShop(@Encoded Map<String, String> fields, Continuation<? super Response<GetShopResponse>> continuation);

    /**
     * masterId and userId are boxed Long, so callers may pass null, unlike the primitive long
     * userId in getRules and addPhoneNumberToUser.
     */
    @FormUrlEncoded
    @POST("profile/getProfile")
    Object getProfile(@Field("master_id") Long masterId, @Field("master_url") String masterUrl, @Field("user_id") Long userId, Continuation<? super Response<GetProfileResponse>> continuation);

    /**
     * Shares BindingPhoneResponse as its reply type with the two phone-number calls below.
     */
    @FormUrlEncoded
    @POST("profile/addNotificationView")
    Object addNotificationView(@Field("notification_type") int notificationType, Continuation<? super Response<BindingPhoneResponse>> continuation);

    /**
     * Takes no parameters besides the Continuation, so no address values are passed through this
     * method.
     */
    @POST("profile/updateShopAddress")
    Object updateShopAddress(Continuation<? super Response<UpdateShopAddressResponse>> continuation);

    @FormUrlEncoded
    @POST("profile/getRules")
    Object getRules(@Field("user_id") long userId, Continuation<? super Response<GetRulesResponse>> continuation);

    @POST("profile/getKindsOfCreativity")
    Object getKindsOfCreativity(Continuation<? super Response<GetKindsOfCreativityResponse>> continuation);

    @FormUrlEncoded
    @POST("profile/getValidationName")
    Object getValidationName(@Field("nameItem") String nameItem, Continuation<? super Response<GetValidationNameResponse>> continuation);

    /**
     * setEmail and setEmailDefault post the same email field to the same path and differ only in
     * parsing the reply as BooleanDataResponse or EntityDefaultData.
     */
    @FormUrlEncoded
    @POST("profile/setEmail")
    Object setEmail(@Field("email") String email, Continuation<? super Response<BooleanDataResponse>> continuation);

    /**
     * Combines a caller-built field map with a separate status field, here a String, while
     * getOwnItems takes an int status.
     */
    @FormUrlEncoded
    @POST("profile/updateProfileInfo")
    Object updateProfileInfo(@Encoded Map<String, String> fields, @Field("status") String status, Continuation<? super Response<ProfileEditingSaveResponse>> continuation);

    @FormUrlEncoded
    @POST("profile/setEmail")
    Object setEmailDefault(@Field("email") String email, Continuation<? super Response<EntityDefaultData>> continuation);

    @FormUrlEncoded
    @POST("profile/updateBirthday")
    Object updateBirthday(@Field("birthday") String birthday, Continuation<? super Response<BooleanDataResponse>> continuation);

    @FormUrlEncoded
    @POST("profile/getOwnItems")
    Object getOwnItemsFiltered(@Field("status") int status, @Encoded Map<String, String> fields, Continuation<? super Response<GetShopResponse>> continuation);

    /**
     * addPhoneNumberToUser sends phone, code and user_id, while setPhoneNumberToUser below names
     * its number field phone_number and sends no user id.
     */
    @FormUrlEncoded
    @POST("profile/addPhoneNumberToUser")
    Object addPhoneNumberToUser(@Field("phone") String phone, @Field("code") String code, @Field("user_id") long userId, Continuation<? super Response<BindingPhoneResponse>> continuation);

    @FormUrlEncoded
    @POST("profile/setPhoneNumberToUser")
    Object setPhoneNumberToUser(@Field("phone_number") String phoneNumber, @Field("code") String code, Continuation<? super Response<BindingPhoneResponse>> continuation);
}
