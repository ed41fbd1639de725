/*
 * Declares Retrofit catalogue endpoints that each POST form-encoded fields to a `catalog/` path.
 * Each method takes a trailing `Continuation`, so it is called as a coroutine suspend function.
 * The result is the raw `Response` wrapping the typed body, so callers must check the HTTP status
 * and a possibly null body themselves.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.data.catalog.contracts.CatalogueRubricsListResponse;
import ru.zentevia.data.catalog.contracts.CustomCollageRubricsResponse;
import ru.zentevia.data.catalog.contracts.PopularBrandsResponse;
import ru.zentevia.data.catalog.contracts.PopularRubricsResponse;
import ru.zentevia.data.catalog.contracts.RouteResponse;

public interface CatalogApi {

    /**
     * `holidayId` is boxed, so it may be null, in which case Retrofit leaves the field out of the
     * form body.
     */
    @FormUrlEncoded
    @POST("catalog/getCustomCollage")
    Object getCustomCollage(@Field("holiday_id") Integer holidayId, Continuation<? super Response<CustomCollageRubricsResponse>> continuation);

    /**
     * `is_tablet` is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("catalog/getRoutePageTemplates")
    Object getRoutePageTemplates(@Field("section_id") long sectionId, @Field("is_tablet") boolean isTablet, Continuation<? super Response<RouteResponse>> continuation);

    /**
     * Shares its response type with `getRubrics` but sends only the path and the hide flag.
     */
    @FormUrlEncoded
    @POST("catalog/getSubRubrics")
    Object getSubRubrics(@Field("section_path") String sectionPath, @Field("hide_additional_sections") Boolean hideAdditionalSections, Continuation<? super Response<CatalogueRubricsListResponse>> continuation);

    @FormUrlEncoded
    @POST("catalog/getPopularBrands")
    Object getPopularBrands(@Field("section_id") long sectionId, Continuation<? super Response<PopularBrandsResponse>> continuation);

    @FormUrlEncoded
    @POST("catalog/getPopularRubrics")
    Object getPopularRubrics(@Field("section_id") long sectionId, Continuation<? super Response<PopularRubricsResponse>> continuation);

    /**
     * All four fields are nullable boxed values; each null one is dropped from the request, so the
     * server sees only the filters that were given.
     */
    @FormUrlEncoded
    @POST("catalog/getRubrics")
    Object getRubrics(@Field("section_path") String sectionPath, @Field("hide_additional_sections") Boolean hideAdditionalSections, @Field("parent_id") Long parentId, @Field("fake_group") Integer fakeGroup, Continuation<? super Response<CatalogueRubricsListResponse>> continuation);

}
