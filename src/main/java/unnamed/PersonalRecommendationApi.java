/*
 * Suspending service calls, annotated as form-encoded POSTs, that deliver a Retrofit Response
 * through the trailing Continuation. One fetches recommendation data and the other sends tracking
 * for cached data.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.data.personalrecommendation.contracts.RecommendationResponse;

public interface PersonalRecommendationApi {

    /**
     * called_method and params go out as two separate form fields.
     */
    @FormUrlEncodedRequest
    @PostRequest("PersonalRecommendation/getRecommendationData")
    Object getRecommendationData(
            @FormField("called_method") String compilation,
            @FormField("params") String list,
            Continuation<? super Response<RecommendationResponse>> continuation
    );

    @FormUrlEncodedRequest
    @PostRequest("PersonalRecommendation/sendTrackingForCachedData")
    Object sendTrackingForCachedData(
            @FormField("params") String params,
            Continuation<? super Response<EntityDefaultData>> continuation
    );
}
