/*
 * Retrofit declaration of two calls: a form-encoded POST of one data field that yields parsed
 * works responses, and a GET to a caller-supplied URL that yields raw JSON. Both send a fixed
 * Origin header and emit through RxJava Observables.
 */
package unnamed;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import ru.zentevia.data.casService.model.CasWorksResponse;

public interface CasApi {
    @FormUrlEncoded
    @POST("cas/getjcas")
    @Headers("Origin: https://www.shop.example")
    Observable<CasWorksResponse> fetchCasWorks(@Field("data") String data);

    @GET
    @Headers("Origin: https://www.shop.example")
    Observable<JsonElement> fetchCasJson(@Url String data);
}
