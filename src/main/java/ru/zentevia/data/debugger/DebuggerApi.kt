/*
 * Declares the storybook endpoints: a POST with no body that fetches data, and a form POST that
 * updates an entry by id, type and params string.
 */
package ru.zentevia.data.debugger

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.common.sdUI.responseModel.SDUIDataResponse

interface DebuggerApi {
    @POST("storybookActions/getData")
    suspend fun getStorybook(): Response<SDUIDataResponse>

    @FormUrlEncoded
    @POST("storybookActions/updateData")
    suspend fun updateStorybook(
        @Field("id") id: String,
        @Field("type") type: String,
        @Field("params") params: String
    ): Response<SDUIDataResponse>
}
