/*
 * Retrofit-style service interface for contacts and messaging endpoints. Each method maps to a
 * POST on a relative path, and most send their arguments as form-encoded fields named by
 * FormField. Each is a suspend call: the final continuation parameter receives a retrofit2
 * Response wrapping the typed body, so callers read the HTTP status from that Response before
 * using the body. Update and delete calls share EntityDefaultData as their body type.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.data.contacts.contracts.AppendMessageResponse;
import ru.zentevia.data.contacts.contracts.ContactsResponse;
import ru.zentevia.data.contacts.contracts.GetImageUrlResponse;
import ru.zentevia.data.contacts.contracts.GetProfileForMessagesResponse;
import ru.zentevia.data.contacts.contracts.GetSpecialUserMessagesResponse;
import ru.zentevia.data.contacts.contracts.MessagesResponse;

public interface ContactsApi
{
    /**
     * from and perpage are sent as plain ints; the server decides how they select a page.
     */
    @PostEndpoint("contacts/getContacts")
    @FormEncoded
    Object getContacts(@FormField("type") final String p0, @FormField("from") final int p1, @FormField("perpage") final int p2, final SuspendContinuation<? super Response<ContactsResponse>> p3);

    @PostEndpoint("contacts/getContactInfoById")
    @FormEncoded
    Object getContactInfoById(@FormField("cid") final int p0, final SuspendContinuation<? super Response<GetProfileForMessagesResponse>> p1);

    @PostEndpoint("contacts/getMessages")
    @FormEncoded
    Object getMessages(@FormField("c_id") final long p0, @FormField("to_user_id") final long p1, @FormField("perpage") final int p2, @FormField("from") final int p3, @FormField("po_id") final long p4, final SuspendContinuation<? super Response<MessagesResponse>> p5);

    /**
     * to_user is a boxed Long, the only parameter here that may be null at the type level.
     */
    @PostEndpoint("contacts/appendMessage")
    @FormEncoded
    Object appendMessage(@FormField("images") final String p0, @FormField("message") final String p1, @FormField("purchase_id") final long p2, @FormField("to_user") final Long p3, @FormField("img_url") final String p4, final SuspendContinuation<? super Response<AppendMessageResponse>> p5);

    /**
     * Has no FormEncoded annotation and sends no fields, like getFileServerUrlForMessages.
     */
    @PostEndpoint("contacts/getSpecialUserMessages")
    Object getSpecialUserMessages(final SuspendContinuation<? super Response<GetSpecialUserMessagesResponse>> p0);

    /**
     * contact_ids is a String, while the message calls below take a single long id.
     */
    @PostEndpoint("contacts/updateContactProperty")
    @FormEncoded
    Object updateContactProperty(@FormField("contact_ids") final String p0, @FormField("value") final int p1, @FormField("property") final String p2, final SuspendContinuation<? super Response<EntityDefaultData>> p3);

    @PostEndpoint("contacts/updateContactNote")
    @FormEncoded
    Object updateContactNote(@FormField("contact_id") final long p0, @FormField("note") final String p1, final SuspendContinuation<? super Response<EntityDefaultData>> p2);

    /**
     * The property name and int value are sent as separate fields, in the same form as
     * updateContactProperty.
     */
    @PostEndpoint("contacts/updateMessagesProperty")
    @FormEncoded
    Object updateMessagesProperty(@FormField("message_ids") final long p0, @FormField("property") final String p1, @FormField("value") final int p2, final SuspendContinuation<? super Response<EntityDefaultData>> p3);

    /**
     * Sends only one long message_ids value per request.
     */
    @PostEndpoint("contacts/deleteMessages")
    @FormEncoded
    Object deleteMessages(@FormField("message_ids") final long p0, final SuspendContinuation<? super Response<EntityDefaultData>> p1);

    @PostEndpoint("contacts/getFileServerUrlForMessages")
    Object getFileServerUrlForMessages(final SuspendContinuation<? super Response<GetImageUrlResponse>> p0);
}
