/*
 * Retrofit endpoints for the CAS service. Both send a fixed Origin header and return RxJava
 * Observables, and the top-level factory builds the implementation through
 * CasService.buildCasService.
 */
package ru.zentevia.data.casService

import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import ru.zentevia.data.casService.model.CasWorksResponse

interface CasServiceApi {
    @Headers(value = ["Origin: https://www.marketplace.example"])
    @POST("cas/getjcas")
    @FormUrlEncoded
    fun getJCas(@Field("data") data: String): Observable<CasWorksResponse>

    /**
     * The caller gives the full URL and gets back raw JSON to parse itself.
     */
    @Headers(value = ["Origin: https://www.marketplace.example"])
    @GET
    fun customRequest(
        @Url url: String,
    ): Observable<JsonElement>
}

fun CasServiceApi(): CasServiceApi =
    CasService.buildCasService(CasServiceApi::class.java)
