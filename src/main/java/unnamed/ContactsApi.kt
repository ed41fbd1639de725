/*
 * Declares the contacts endpoints as a Retrofit service, whose implementation Retrofit generates.
 * Each call is a suspend POST that returns the raw Response, so callers check the HTTP status and
 * body themselves. Most calls send their arguments as form fields. The two calls without
 * parameters carry no @FormUrlEncoded, because Retrofit rejects a form-encoded method that has no
 * fields.
 */
package unnamed

import retrofit2.Response
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.contacts.contracts.AppendMessageResponse
import ru.zentevia.data.contacts.contracts.ContactsResponse
import ru.zentevia.data.contacts.contracts.GetImageUrlResponse
import ru.zentevia.data.contacts.contracts.GetProfileForMessagesResponse
import ru.zentevia.data.contacts.contracts.GetSpecialUserMessagesResponse
import ru.zentevia.data.contacts.contracts.MessagesResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of ContactsApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface ContactsApi {
    /**
     * Retrofit leaves out a field whose value is null, so a null type sends only from and perpage.
     */
    @FormUrlEncoded
    @POST("contacts/getContacts")
    suspend fun getContacts(@Field("type") type: String?, @Field("from") from: Int, @Field("perpage") perpage: Int): Response<ContactsResponse>

    @FormUrlEncoded
    @POST("contacts/getContactInfoById")
    suspend fun getContactInfoById(@Field("cid") cid: Int): Response<GetProfileForMessagesResponse>

    @FormUrlEncoded
    @POST("contacts/getMessages")
    suspend fun getMessages(@Field("c_id") cId: Long, @Field("to_user_id") toUserId: Long, @Field("perpage") perpage: Int, @Field("from") from: Int, @Field("po_id") poId: Long): Response<MessagesResponse>

    /**
     * When images, message, toUser or imgUrl is null, that field is dropped from the form, while
     * purchaseId is always sent.
     */
    @FormUrlEncoded
    @POST("contacts/appendMessage")
    suspend fun appendMessage(@Field("images") images: String?, @Field("message") message: String?, @Field("purchase_id") purchaseId: Long, @Field("to_user") toUser: Long?, @Field("img_url") imgUrl: String?): Response<AppendMessageResponse>

    @POST("contacts/getSpecialUserMessages")
    suspend fun getSpecialUserMessages(): Response<GetSpecialUserMessagesResponse>

    @FormUrlEncoded
    @POST("contacts/updateContactProperty")
    suspend fun updateContactProperty(@Field("contact_ids") contactIds: String?, @Field("value") value: Int, @Field("property") property: String?): Response<EntityDefaultData>

    @FormUrlEncoded
    @POST("contacts/updateContactNote")
    suspend fun updateContactNote(@Field("contact_id") contactId: Long, @Field("note") note: String?): Response<EntityDefaultData>

    /**
     * messageIds is a single Long, so each call sends exactly one id value.
     */
    @FormUrlEncoded
    @POST("contacts/updateMessagesProperty")
    suspend fun updateMessagesProperty(@Field("message_ids") messageIds: Long, @Field("property") property: String?, @Field("value") value: Int): Response<EntityDefaultData>

    /**
     * As in updateMessagesProperty, one Long id is sent per call.
     */
    @FormUrlEncoded
    @POST("contacts/deleteMessages")
    suspend fun deleteMessages(@Field("message_ids") messageIds: Long): Response<EntityDefaultData>

    /**
     * Like getSpecialUserMessages, this call sends an empty POST with no form encoding.
     */
    @POST("contacts/getFileServerUrlForMessages")
    suspend fun getFileServerUrlForMessages(): Response<GetImageUrlResponse>
}
