package unnamed;

import retrofit2.Response;

import ru.zentevia.data.catalog.contracts.CatalogueRubricsListResponse;
import ru.zentevia.data.catalog.contracts.CustomCollageRubricsResponse;
import ru.zentevia.data.catalog.contracts.PopularBrandsResponse;
import ru.zentevia.data.catalog.contracts.PopularRubricsResponse;
import ru.zentevia.data.catalog.contracts.RouteResponse;

/**
 * Each method is a form request in continuation-passing style. The last parameter receives the
 * Response, and the returned Object follows the coroutine convention.
 */
public interface CatalogApi {

    @FormRequest
    @Endpoint("catalog/getCustomCollage")
    Object getCustomCollage(@Param("holiday_id") Integer holidayId, CoroutineCallback<? super Response<CustomCollageRubricsResponse>> continuation);

    @FormRequest
    @Endpoint("catalog/getRoutePageTemplates")
    Object getRoutePageTemplates(@Param("section_id") long sectionId, @Param("is_tablet") boolean isTablet, CoroutineCallback<? super Response<RouteResponse>> continuation);

    /**
     * Boxed parameters accept null, unlike the primitive section ids used by the other endpoints.
     */
    @FormRequest
    @Endpoint("catalog/getSubRubrics")
    Object getSubRubrics(@Param("section_path") String sectionPath, @Param("hide_additional_sections") Boolean hideAdditionalSections, CoroutineCallback<? super Response<CatalogueRubricsListResponse>> continuation);

    @FormRequest
    @Endpoint("catalog/getPopularBrands")
    Object getPopularBrands(@Param("section_id") long sectionId, CoroutineCallback<? super Response<PopularBrandsResponse>> continuation);

    @FormRequest
    @Endpoint("catalog/getPopularRubrics")
    Object getPopularRubrics(@Param("section_id") long sectionId, CoroutineCallback<? super Response<PopularRubricsResponse>> continuation);

    /**
     * Addresses the section by path, optionally narrowed by parent id and fake group, whereas the
     * brand and popular endpoints take a numeric id.
     */
    @FormRequest
    @Endpoint("catalog/getRubrics")
    Object getRubrics(@Param("section_path") String sectionPath, @Param("hide_additional_sections") Boolean hideAdditionalSections, @Param("parent_id") Long parentId, @Param("fake_group") Integer fakeGroup, CoroutineCallback<? super Response<CatalogueRubricsListResponse>> continuation);

}
