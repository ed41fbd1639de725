package unnamed;

import retrofit2.Response;

import ru.zentevia.data.favorite.contracts.AddFavoriteResponse;
import ru.zentevia.data.favorite.contracts.DeleteFavoriteResponse;
import ru.zentevia.data.favorite.contracts.FavoriteResponse;
import ru.zentevia.data.favorite.contracts.FavoriteTopicResponse;
import ru.zentevia.data.favorite.contracts.UpdateFavoriteCollectionsResponse;

/**
 * Favorites endpoints. Each method ends with a continuation parameter and returns Object, the
 * shape of a Kotlin suspend function, and each result arrives wrapped in a retrofit2 Response.
 */
public interface FavoriteApi {
    @dr0
    @j22("favorite/addCollection")
    Object addCollection(@kl0("collection_id") long collectionId, o20<? super Response<UpdateFavoriteCollectionsResponse>> continuation);

    @dr0
    @j22("favorite/addFavorite")
    Object addFavorite(@kl0("object_id") long objectId, o20<? super Response<AddFavoriteResponse>> continuation);

    @dr0
    @j22("favorite/delCollection")
    Object deleteCollection(@kl0("collection_id") long collectionId, o20<? super Response<UpdateFavoriteCollectionsResponse>> continuation);

    /**
     * deleteFavorite takes the object id as a String while addFavorite takes a long, so callers
     * must convert the id before deleting.
     */
    @dr0
    @j22("favorite/delFavorite")
    Object deleteFavorite(@kl0("object_id") String objectId, o20<? super Response<DeleteFavoriteResponse>> continuation);

    @dr0
    @j22("favorite/getArticles")
    Object getArticles(@kl0("content_type") int contentType, @kl0("from") int from, @kl0("perpage") int perPage, @kl0("order") String order, @kl0("search_name") String searchName, o20<? super Response<FavoriteTopicResponse>> continuation);

    /**
     * category is a boxed Long and may be null, while the discount and online-sale filters are
     * plain ints that always carry a value.
     */
    @dr0
    @j22("favorite/getFavoriteItems")
    Object getFavoriteItems(@kl0("category") Long category, @kl0("order") String order, @kl0("filter_discount") int filterDiscount, @kl0("filter_online_sale") int filterOnlineSale, @kl0("searchString") String searchString, @kl0("from") int from, @kl0("perpage") int perPage, @kl0("type") String type, o20<? super Response<FavoriteResponse>> continuation);
}
