/*
 * Declares Retrofit endpoints for the favorites service. Each one is a form-encoded POST whose
 * @Field parameters become body fields. Each method is a Kotlin suspend function seen from Java:
 * the trailing Continuation receives the Response, and the returned Object is either the result or
 * a suspension marker. Adding and removing a single favorite or collection takes one id. The two
 * list queries take from and perpage along with sort order and search text.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.data.favorite.contracts.AddFavoriteResponse;
import ru.zentevia.data.favorite.contracts.DeleteFavoriteResponse;
import ru.zentevia.data.favorite.contracts.FavoriteResponse;
import ru.zentevia.data.favorite.contracts.FavoriteTopicResponse;
import ru.zentevia.data.favorite.contracts.UpdateFavoriteCollectionsResponse;

public interface FavoriteApi {
    @FormUrlEncoded
    @POST("favorite/addCollection")
    Object addCollection(@Field("collection_id") long collectionId, Continuation<? super Response<UpdateFavoriteCollectionsResponse>> continuation);

    @FormUrlEncoded
    @POST("favorite/addFavorite")
    Object addFavorite(@Field("object_id") long objectId, Continuation<? super Response<AddFavoriteResponse>> continuation);

    @FormUrlEncoded
    @POST("favorite/delCollection")
    Object deleteCollection(@Field("collection_id") long collectionId, Continuation<? super Response<UpdateFavoriteCollectionsResponse>> continuation);

    /**
     * Unlike addFavorite, this takes the object id as a String, and it is sent as text in the
     * object_id field.
     */
    @FormUrlEncoded
    @POST("favorite/delFavorite")
    Object deleteFavorite(@Field("object_id") String objectId, Continuation<? super Response<DeleteFavoriteResponse>> continuation);

    /**
     * Java names differ from the wire names: perPage is sent as perpage and searchName as
     * search_name.
     */
    @FormUrlEncoded
    @POST("favorite/getArticles")
    Object getArticles(@Field("content_type") int contentType, @Field("from") int from, @Field("perpage") int perPage, @Field("order") String order, @Field("search_name") String searchName, Continuation<? super Response<FavoriteTopicResponse>> continuation);

    @FormUrlEncoded
    @POST("favorite/getFavoriteItems")
    Object getFavoriteItems(@Field("category") Long category, @Field("order") String order, @Field("filter_discount") int filterDiscount, @Field("filter_online_sale") int filterOnlineSale, @Field("searchString") String searchString, @Field("from") int from, @Field("perpage") int perPage, @Field("type") String type, Continuation<? super Response<FavoriteResponse>> continuation);
}
