/*
 * Declares two form-encoded POST calls, one to fetch a user's email notification settings and one
 * to update them. Each completes through a continuation with a Response wrapping SDUIDataResponse.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.common.sdUI.responseModel.SDUIDataResponse;

public interface EmailNotificationSettingsApi {
    @FormEncoded
    @PostRequest("emailNotificationSettings/updateData")
    Object updateEmailSettings(@FormField("id") String id, @FormField("type") String type, @FormField("params") String params, ResultContinuation<? super Response<SDUIDataResponse>> continuation);

    @FormEncoded
    @PostRequest("emailNotificationSettings/getData")
    Object getEmailSettings(@FormField("user_id") long userId, ResultContinuation<? super Response<SDUIDataResponse>> continuation);
}
