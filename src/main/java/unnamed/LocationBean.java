package unnamed;

import retrofit2.Response;

import ru.zentevia.data.collection.contracts.AddCommentComplainResponse;
import ru.zentevia.data.collection.contracts.AddCommentResponse;
import ru.zentevia.data.collection.contracts.AddLikeResponse;
import ru.zentevia.data.collection.contracts.DeleteCommentResponse;
import ru.zentevia.data.collection.contracts.GetCollectionCommentsResponse;
import ru.zentevia.data.collection.contracts.GetCollectionResponse;
import ru.zentevia.data.collection.contracts.GetFavoriteCollectionResponse;

/**
 * Each method posts a form-encoded request to a collection endpoint; the trailing Continuation
 * makes each one a suspending call.
 */
public interface LocationBean {
    @PostRequest("collection/addComment")
    @FormEncoded
    Object addComment(@FormField("collection_id") long j, @FormField("comment") String str, Continuation<? super Response<AddCommentResponse>> continuation);

    /**
     * A complaint needs both the collection id and the comment id, plus the complaint text.
     */
    @PostRequest("collection/addCommentComplain")
    @FormEncoded
    Object addCommentComplain(@FormField("collection_id") long j, @FormField("comment_id") long j2, @FormField("complain_text") String str, Continuation<? super Response<AddCommentComplainResponse>> continuation);

    @PostRequest("collection/addLike")
    @FormEncoded
    Object addLike(@FormField("collection_id") long j, Continuation<? super Response<AddLikeResponse>> continuation);

    @PostRequest("collection/delComment")
    @FormEncoded
    Object deleteComment(@FormField("collection_id") long j, @FormField("comment_id") long j2, Continuation<? super Response<DeleteCommentResponse>> continuation);

    @PostRequest("collection/getCollection")
    @FormEncoded
    Object getCollection(@FormField("collection_id") long j, Continuation<? super Response<GetCollectionResponse>> continuation);

    /**
     * from and perpage page through the comments and are sent as integer form fields.
     */
    @PostRequest("collection/getCollectionComments")
    @FormEncoded
    Object getCollectionComments(@FormField("collection_id") long j, @FormField("from") int i, @FormField("perpage") int i2, Continuation<? super Response<GetCollectionCommentsResponse>> continuation);

    /**
     * Uses the same paging fields as the comment list but sends no collection_id.
     */
    @PostRequest("collection/getFavoriteCollection")
    @FormEncoded
    Object getFavoriteCollection(@FormField("from") int i, @FormField("perpage") int i2, Continuation<? super Response<GetFavoriteCollectionResponse>> continuation);
}
