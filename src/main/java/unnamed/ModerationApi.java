/*
 * Declares two suspending HTTP POST calls on moderation paths. One takes no fields and yields a
 * reasons response. The other sends a complaint message and yields a data response.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.data.moderation.contracts.ComplainToModeratorDataResponse;
import ru.zentevia.data.moderation.contracts.ModeratorComplainReasonsResponse;

public interface ModerationApi {
   @HttpPost("moderation/getClaims/")
   Object getClaims(CoroutineContinuation<? super Response<ModeratorComplainReasonsResponse>> continuation);

   /**
    * Each parameter goes out as a form field under its quoted name, so renaming a Java parameter
    * leaves the request unchanged. The continuation comes from the suspend caller.
    */
   @FormEncoded
   @HttpPost("moderation/addMessageToAdmin/")
   Object addMessageToAdmin(@FormField("theme") String theme, @FormField("text") String text, @FormField("claim_type") int claimType, @FormField("object_id") long objectId, @FormField("about_user_id") long aboutUserId, @FormField("email") String email, CoroutineContinuation<? super Response<ComplainToModeratorDataResponse>> continuation);
}
