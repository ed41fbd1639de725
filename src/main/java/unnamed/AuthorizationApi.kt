package unnamed

import retrofit2.Response
import ru.zentevia.data.authorization.contracts.AuthorizationResponse
import ru.zentevia.data.authorization.contracts.CheckAvailableAuthorizationResponse
import ru.zentevia.data.authorization.contracts.RestoreAccountResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of AuthorizationApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface AuthorizationApi {
    /**
     * checkAuthorization posts to the same path with login only, and its reply is parsed as a
     * different type.
     */
    @FormUrlEncoded
    @POST("authorization/auth")
    suspend fun authorize(@Field("login") login: String?, @Field("oneTimePassword") oneTimePassword: String?, @Field("password") password: String?): Response<AuthorizationResponse>

    @FormUrlEncoded
    @POST("authorization/auth")
    suspend fun checkAuthorization(@Field("login") login: String?): Response<CheckAvailableAuthorizationResponse>

    /**
     * Form names, not parameter order, decide what is sent, so the order differing from authorize
     * is harmless.
     */
    @FormUrlEncoded
    @POST("authorization/recoveryPassword")
    suspend fun recoverPassword(@Field("login") login: String?, @Field("password") password: String?, @Field("oneTimePassword") oneTimePassword: String?): Response<RestoreAccountResponse>
}
