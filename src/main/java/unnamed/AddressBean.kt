/*
 * Stands in for the Retrofit interface that AutoCompleterRepositoryImpl calls (registered in
 * core/di/api/ProvideApi.kt): the methods it calls. Paths and fields are those of the same calls in the legacy
 * ru.zentevia.server requests on the mobile API; methods whose mobile API path the code does not hold carry no
 * HTTP annotation, so Retrofit rejects them when called (the repository turns that into a failed Result).
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.data.autocompleter.contracts.AutoCompleteStreetResponse
import ru.zentevia.data.autocompleter.contracts.GetAutoCompleteItemsOmitErrorResponse
import ru.zentevia.data.autocompleter.contracts.GetAutocompleteCitiesResponse
import ru.zentevia.data.autocompleter.contracts.GetAutocompleteKeywordsSuggestResponse
import ru.zentevia.data.autocompleter.contracts.GetLocationListResponse
import ru.zentevia.data.autocompleter.contracts.GetMastersAfterSearchResponse
import ru.zentevia.data.autocompleter.contracts.GetMaterialsResponse

internal interface AddressBean {
    /** The filter's material search (MaterialRequestData's request): the typed text and the rubric of the filter. */
    @FormUrlEncoded
    @POST("get/AutocompleterMaterials")
    suspend fun getMaterials(@Field("text") keyword: String, @Field("parent_id") materialId: Long): Response<GetMaterialsResponse>

    /**
     * The id goes in the same "city" field as the name (FindCityByIdRequest); a null cityId is
     * left out.
     */
    @FormUrlEncoded
    @POST("Autocompleter/autoCompleteCity")
    suspend fun autoCompleteCity(@Field("city") query: String, @Field("city_id") cityId: String?): Response<GetAutocompleteCitiesResponse>

    @FormUrlEncoded
    @POST("autocompleter/getVars")
    suspend fun getAutocompleteKeywordsSuggest(@Field("text") query: String, @Field("limit") limit: Int): Response<GetAutocompleteKeywordsSuggestResponse>

    @FormUrlEncoded
    @POST("autocompleter/getVars")
    suspend fun getAutoCompleteItems(@Field("text") query: String, @Field("limit") limit: Int): Response<GetAutoCompleteItemsOmitErrorResponse>

    suspend fun getAutocompleteStreet(limit: String, query: String, uuid: String): Response<AutoCompleteStreetResponse>

    suspend fun getCity(query: String): Response<GetAutocompleteCitiesResponse>

    /**
     * cityId is the location level and query the parent location id (LmServiceApiChooseLocationLambda).
     */
    @FormUrlEncoded
    @POST("autocompleter/getLocationList/")
    suspend fun getLocationList(@Field("location_level") cityId: Int, @Field("location_id") query: String): Response<GetLocationListResponse>

    /** The legacy MastersHandler's request: the name, the offset and the page size. */
    @FormUrlEncoded
    @POST("find/mastersbyname")
    suspend fun getMastersAfterSearch(@Field("city") city: String, @Field("search_name") keyword: String, @Field("from") page: Int?, @Field("perpage") pageSize: Int?): Response<GetMastersAfterSearchResponse>
}
