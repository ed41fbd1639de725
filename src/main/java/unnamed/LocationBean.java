/*
 * Retrofit service for collection endpoints. Each method POSTs form-encoded fields to a path under
 * collection/. Through its trailing Continuation parameter, each method is a Kotlin suspend call
 * that resolves to a Retrofit Response wrapping the typed body. Because the return type is
 * Response, non-2xx HTTP codes arrive in the Response rather than as thrown exceptions. Calls are
 * keyed by collection_id, paged with the from/perpage pair, or both.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.data.collection.contracts.AddCommentComplainResponse;
import ru.zentevia.data.collection.contracts.AddCommentResponse;
import ru.zentevia.data.collection.contracts.AddLikeResponse;
import ru.zentevia.data.collection.contracts.DeleteCommentResponse;
import ru.zentevia.data.collection.contracts.GetCollectionCommentsResponse;
import ru.zentevia.data.collection.contracts.GetCollectionResponse;
import ru.zentevia.data.collection.contracts.GetFavoriteCollectionResponse;

public interface LocationBean {
    @POST("collection/addComment")
    @FormUrlEncoded
    Object addComment(@Field("collection_id") long j, @Field("comment") String str, Continuation<? super Response<AddCommentResponse>> continuation);

    @POST("collection/addCommentComplain")
    @FormUrlEncoded
    Object addCommentComplain(@Field("collection_id") long j, @Field("comment_id") long j2, @Field("complain_text") String str, Continuation<? super Response<AddCommentComplainResponse>> continuation);

    @POST("collection/addLike")
    @FormUrlEncoded
    Object addLike(@Field("collection_id") long j, Continuation<? super Response<AddLikeResponse>> continuation);

    @POST("collection/delComment")
    @FormUrlEncoded
    Object deleteComment(@Field("collection_id") long j, @Field("comment_id") long j2, Continuation<? super Response<DeleteCommentResponse>> continuation);

    @POST("collection/getCollection")
    @FormUrlEncoded
    Object getCollection(@Field("collection_id") long j, Continuation<? super Response<GetCollectionResponse>> continuation);

    /**
     * Comments are paged by from and perpage within one collection; the method passes the values
     * through unchecked.
     */
    @POST("collection/getCollectionComments")
    @FormUrlEncoded
    Object getCollectionComments(@Field("collection_id") long j, @Field("from") int i, @Field("perpage") int i2, Continuation<? super Response<GetCollectionCommentsResponse>> continuation);

    /**
     * Favourites are paged by from and perpage alone, with no collection id.
     */
    @POST("collection/getFavoriteCollection")
    @FormUrlEncoded
    Object getFavoriteCollection(@Field("from") int i, @Field("perpage") int i2, Continuation<? super Response<GetFavoriteCollectionResponse>> continuation);
}
