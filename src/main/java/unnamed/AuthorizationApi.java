/*
 * Declares the authorization calls as form-encoded POST endpoints; each method takes a
 * Continuation and yields a retrofit2 Response wrapping its own response contract, with values
 * sent under the names given in the Field annotations.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.data.authorization.contracts.AuthorizationResponse;
import ru.zentevia.data.authorization.contracts.CheckAvailableAuthorizationResponse;
import ru.zentevia.data.authorization.contracts.RestoreAccountResponse;

public interface AuthorizationApi {

    @FormUrlEncoded
    @POST("authorization/auth")
    Object authorize(@Field("login") String login, @Field("oneTimePassword") String oneTimePassword, @Field("password") String password, Continuation<? super Response<AuthorizationResponse>> continuation);

    /**
     * Shares the authorize path but sends only the login field and parses the reply as a different
     * response type.
     */
    @FormUrlEncoded
    @POST("authorization/auth")
    Object checkAuthorization(@Field("login") String login, Continuation<? super Response<CheckAvailableAuthorizationResponse>> continuation);

    @FormUrlEncoded
    @POST("authorization/recoveryPassword")
    Object recoverPassword(@Field("login") String login, @Field("password") String password, @Field("oneTimePassword") String oneTimePassword, Continuation<? super Response<RestoreAccountResponse>> continuation);
}
