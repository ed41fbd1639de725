/*
 * Retrofit interface for three support endpoints. Each method takes a Continuation and yields a
 * Response. sendTicket sends a message, an email, a payment id, a device token and a rubric id;
 * the rubric id is an Integer, so it may be null. getLinkForReport takes a content id and a
 * numeric content type. getRubrics takes nothing.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.data.support.contracts.EntitySupportTopicResponse;
import ru.zentevia.data.support.contracts.ReviewLinkResponse;
import ru.zentevia.data.support.contracts.SendTicketResponse;

public interface SupportApi {
   @dr0
   @j22("support/sendTicket")
   Object sendTicket(@kl0("message") String message, @kl0("email") String email, @kl0("payment_id") String paymentId, @kl0("device_token") String deviceToken, @kl0("r_id") Integer topicId, Continuation<? super Response<SendTicketResponse>> continuation);

   @dr0
   @j22("support/getLinkForReport")
   Object getLinkForReport(@kl0("content_id") String contentId, @kl0("content_type") int contentType, Continuation<? super Response<ReviewLinkResponse>> continuation);

   @j22("support/getRubrics")
   Object getRubrics(Continuation<? super Response<EntitySupportTopicResponse>> continuation);
}
