/*
 * Declares the profile service as Retrofit suspend functions, each of which POSTs to its path and
 * returns the raw Response, so callers check the status and a possibly null body themselves.
 * Form-encoded methods send their parameters as form fields, and Retrofit leaves out any field
 * whose value is null; the other methods send no fields. Two paths are declared twice, setEmail
 * and getOwnItems, and each pair differs only in the fields sent and the type the body is parsed
 * into. Nothing in this interface sets an order for the calls.
 */
package unnamed

import retrofit2.Response
import ru.zentevia.common.model.defaultEntity.BooleanDataResponse
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.profile.contracts.BindingPhoneResponse
import ru.zentevia.data.profile.contracts.GetKindsOfCreativityResponse
import ru.zentevia.data.profile.contracts.GetMyProfileResponse
import ru.zentevia.data.profile.contracts.GetProfileForEditResponse
import ru.zentevia.data.profile.contracts.GetProfileResponse
import ru.zentevia.data.profile.contracts.GetRulesResponse
import ru.zentevia.data.profile.contracts.GetShopResponse
import ru.zentevia.data.profile.contracts.GetValidationNameResponse
import ru.zentevia.data.profile.contracts.OwnShopDraftsResponse
import ru.zentevia.data.profile.contracts.ProfileEditingSaveResponse
import ru.zentevia.data.profile.contracts.UpdateShopAddressResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of ProfileApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface ProfileApi {
    @POST("profile/getMyProfile")
    suspend fun getMyProfile(): Response<GetMyProfileResponse>

    @POST("profile/getProfileForEdit")
    suspend fun getProfileForEdit(): Response<GetProfileForEditResponse>

    /**
     * All three fields are non-null Ints, so every request carries them.
     */
    @FormUrlEncoded
    @POST("profile/getOwnItems")
    suspend fun getOwnItems(@Field("from") from: Int, @Field("perpage") perPage: Int, @Field("status") status: Int): Response<OwnShopDraftsResponse>

    /**
     * With encoded = true, Retrofit sends the map's keys and values exactly as given, so the
     * caller must URL-encode them first; a null key or value in the map makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("profile/getShop")
    suspend fun getShop(@FieldMap(encoded = true) fields: Map<String, String>): Response<GetShopResponse>

    /**
     * Null identifiers are left out of the form, so a caller can pass only the one it has, such as
     * a masterUrl with both ids null.
     */
    @FormUrlEncoded
    @POST("profile/getProfile")
    suspend fun getProfile(@Field("master_id") masterId: Long?, @Field("master_url") masterUrl: String?, @Field("user_id") userId: Long?): Response<GetProfileResponse>

    @FormUrlEncoded
    @POST("profile/addNotificationView")
    suspend fun addNotificationView(@Field("notification_type") notificationType: Int): Response<BindingPhoneResponse>

    @POST("profile/updateShopAddress")
    suspend fun updateShopAddress(): Response<UpdateShopAddressResponse>

    @FormUrlEncoded
    @POST("profile/getRules")
    suspend fun getRules(@Field("user_id") userId: Long): Response<GetRulesResponse>

    @POST("profile/getKindsOfCreativity")
    suspend fun getKindsOfCreativity(): Response<GetKindsOfCreativityResponse>

    @FormUrlEncoded
    @POST("profile/getValidationName")
    suspend fun getValidationName(@Field("nameItem") nameItem: String?): Response<GetValidationNameResponse>

    @FormUrlEncoded
    @POST("profile/setEmail")
    suspend fun setEmail(@Field("email") email: String?): Response<BooleanDataResponse>

    /**
     * The status field is added after the map's entries; if the map also holds a status key, the
     * form carries both.
     */
    @FormUrlEncoded
    @POST("profile/updateProfileInfo")
    suspend fun updateProfileInfo(@FieldMap(encoded = true) fields: Map<String, String>, @Field("status") status: String?): Response<ProfileEditingSaveResponse>

    /**
     * Same path as setEmail; only the body type differs, EntityDefaultData instead of
     * BooleanDataResponse.
     */
    @FormUrlEncoded
    @POST("profile/setEmail")
    suspend fun setEmailDefault(@Field("email") email: String?): Response<EntityDefaultData>

    @FormUrlEncoded
    @POST("profile/updateBirthday")
    suspend fun updateBirthday(@Field("birthday") birthday: String?): Response<BooleanDataResponse>

    /**
     * Same path as getOwnItems, but any paging fields come from the map and the body is parsed as
     * GetShopResponse.
     */
    @FormUrlEncoded
    @POST("profile/getOwnItems")
    suspend fun getOwnItemsFiltered(@Field("status") status: Int, @FieldMap(encoded = true) fields: Map<String, String>): Response<GetShopResponse>

    /**
     * userId is a non-null Long and is always sent, while a null phone or code is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("profile/addPhoneNumberToUser")
    suspend fun addPhoneNumberToUser(@Field("phone") phone: String?, @Field("code") code: String?, @Field("user_id") userId: Long): Response<BindingPhoneResponse>

    @FormUrlEncoded
    @POST("profile/setPhoneNumberToUser")
    suspend fun setPhoneNumberToUser(@Field("phone_number") phoneNumber: String?, @Field("code") code: String?): Response<BindingPhoneResponse>
}
