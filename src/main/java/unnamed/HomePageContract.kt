/*
 * Declares the two home-page endpoints for Retrofit as form-encoded POST calls that suspend and
 * hand back the raw Response, so status and body are read by the caller.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.data.homepage.contracts.GetEndlessItemsResponse
import ru.zentevia.data.homepage.contracts.MainScreenResponse

/**
 * Retrofit endpoints of the home page; HomePageRepositoryImpl checks each Response itself.
 */
interface HomePageContract {
    interface Request {
        @FormUrlEncoded
        @POST("HomePage/getEndlessItems")
        suspend fun getEndlessItems(@Field("page") page: Int, @Field("limit") limit: Int): Response<GetEndlessItemsResponse>

        /**
         * A null timeoutFlag is left out of the form, and the Boolean is sent as its text.
         */
        @FormUrlEncoded
        @POST("HomePage/showMainPage")
        suspend fun showMainPage(@Field("screen_template") screenTemplate: Boolean, @Field("timeout_flag") timeoutFlag: String?): Response<MainScreenResponse>
    }
}
