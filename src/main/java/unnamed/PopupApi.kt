@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import retrofit2.Response
import ru.zentevia.data.popup.contracts.CheckUplistResponse
import ru.zentevia.data.popup.contracts.PopupDataResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of PopupApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
/**
 * Suspend-style endpoints. Each returns through the continuation with the whole Response, so
 * status and body are both available.
 */
interface PopupApi {
    /**
     * called_from is sent as a form field.
     */
    @FormUrlEncoded
    @POST("popup/getPopUpData")
    suspend fun getPopUpData(@Field("called_from") calledFrom: String?): Response<PopupDataResponse>

    @POST("popup/checkUplistPopup")
    suspend fun checkUplistPopup(): Response<CheckUplistResponse>
}
