/*
 * Retrofit endpoints for the CAS host. Each one sends a fixed Origin header. getJCas posts a
 * form-encoded "data" field and parses CasWorksResponse. customRequest performs a GET on any given
 * URL and returns the raw JSON.
 */
package ru.zentevia.server

import com.google.gson.JsonElement

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

import ru.zentevia.model.cas.CasWorksResponse

interface CasServiceApi {

    @Headers("Origin: https://www.shop.example")
    @FormUrlEncoded
    @POST("cas/getjcas")
    fun getJCas(
        @Field("data") data: String?
    ): Observable<CasWorksResponse>

    @Headers("Origin: https://www.shop.example")
    @GET
    fun customRequest(@Url url: String?): Observable<JsonElement?>?

}
