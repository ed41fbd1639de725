/*
 * Declares two suspend-style service calls for look data, each returning a retrofit Response
 * through the given continuation.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.data.fashionlooks.contracts.GetLookContentResponse;
import ru.zentevia.data.fashionlooks.contracts.GetLooksListResponse;

public interface FashionLooksApi {
    @Endpoint("fashionLooks/getLookContent")
    @FormEncoded
    Object getLookContent(@FormField("look_id") long lookId, ResultContinuation<? super Response<GetLookContentResponse>> continuation);

    /**
     * Takes no fields and has no FormEncoded marker, unlike getLookContent.
     */
    @Endpoint("fashionLooks/getLooksList")
    Object getLooksList(ResultContinuation<? super Response<GetLooksListResponse>> continuation);
}
