/*
 * Retrofit declarations for statistics endpoints: paged statistics on the user's own items with
 * filter and sort, recording item previews from a source, counting one item view, and reporting an
 * opened mail. Each method takes a Continuation and resolves to a Response wrapping the decoded
 * body.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.data.statistics.contracts.ShopOwnItemsStatisticsResponse;

public interface ShopStatisticsApi {
    @dr0
    @j22("statistics/getAtOwnItems")
    Object getOwnItemsStatistics(@kl0("from") int from, @kl0("perpage") int perPage, @kl0("filter") String filter, @kl0("sort") String sort, Continuation<? super Response<ShopOwnItemsStatisticsResponse>> continuation);

    @dr0
    @j22("statistics/savePreviewStatistic")
    Object savePreviewStatistics(@kl0("source") String source, @kl0("items") List<Long> items, Continuation<? super Response<EntityDefaultData>> continuation);

    @dr0
    @j22("statistics/addItemView")
    Object addItemView(@kl0("object_id") long objectId, Continuation<? super Response<EntityDefaultData>> continuation);

    @dr0
    @j22("statistics/openMail")
    Object openMail(@kl0("mid") long mid, @kl0("lsbuId") long lsbuId, Continuation<? super Response<EntityDefaultData>> continuation);

}
