/*
 * Retrofit endpoint that posts the typed text to the city autocompleter and returns the parsed
 * reply.
 */
package ru.zentevia.data.auth

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.data.auth.contracts.GetAutocompleteCitiesResponse

interface RemoteAutocompleteCitiesApi {

    /**
     * Form-encoded, so the text travels in the request body as the field city.
     */
    @FormUrlEncoded
    @POST("Autocompleter/autoCompleteCity")
    suspend fun getCitiesBy(
        @Field("city") words: String
    ): GetAutocompleteCitiesResponse
}
