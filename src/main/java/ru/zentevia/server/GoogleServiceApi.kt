/*
 * reCAPTCHA token check: sends the secret, the client response token and the optional remote IP as
 * query parameters, and parses ReCaptchaResponse.
 */
package ru.zentevia.server

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

import ru.zentevia.model.recaptcha.ReCaptchaResponse

interface GoogleServiceApi {

    @GET("recaptcha/api/siteverify")
    fun siteVerify(
        @Query("secret") secret: String?,
        @Query("response") responseToken: String?,
        @Query("remoteip") remoteIp: String?
    ): Observable<ReCaptchaResponse?>?
}
