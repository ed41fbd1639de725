/*
 * Declares the blog endpoints as Retrofit calls. Each method posts form-encoded fields and is a
 * Kotlin suspend function seen from Java, so it returns Object and takes a Continuation that
 * receives a Retrofit Response wrapping the typed body. Callers get the whole HTTP response, not
 * just the body, so the status and error body stay available to them.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.data.blogs.contracts.AddCommentResponse;
import ru.zentevia.data.blogs.contracts.AddLikeTopicResponse;
import ru.zentevia.data.blogs.contracts.AddToFavouriteResponse;
import ru.zentevia.data.blogs.contracts.DeleteCommentResponse;
import ru.zentevia.data.blogs.contracts.GetArticleResponse;
import ru.zentevia.data.blogs.contracts.GetBlogsResponse;
import ru.zentevia.data.blogs.contracts.GetCommentsResponse;
import ru.zentevia.data.blogs.contracts.RateCommentResponse;
import ru.zentevia.data.blogs.contracts.RemoveFromFavouriteResponse;

public interface BlogsApi {

    @FormUrlEncoded
    @POST("blogs/getArticle")
    Object getArticle(@Field("topic_id") long topicId, Continuation<? super Response<GetArticleResponse>> $completion);

    /**
     * Every parameter except the Continuation becomes one form field under the name in its
     * annotation; the paging values from and perpage are sent as given, with no range check here.
     */
    @FormUrlEncoded
    @POST("blogs/getBlogs")
    Object getBlogs(@Field("user_id") long userId, @Field("type") int type,
                    @Field("from") int from, @Field("perpage") int perPage,
                    Continuation<? super Response<GetBlogsResponse>> $completion);

    @FormUrlEncoded
    @POST("blogs/addLikeTopic")
    Object addLikeTopic(@Field("topic_id") long topicId, Continuation<? super Response<AddLikeTopicResponse>> $completion);

    @FormUrlEncoded
    @POST("Blogs/getComments")
    Object getComments(@Field("topic_id") long topicId, @Field("from") int from,
                       @Field("perpage") int perPage,
                       Continuation<? super Response<GetCommentsResponse>> $completion);

    /**
     * The topic and comment ids travel together with the rating and text in one form body.
     */
    @FormUrlEncoded
    @POST("Blogs/rateComment")
    Object rateComment(@Field("topic_id") long topicId, @Field("comm_id") long commId,
                       @Field("rating") int rating, @Field("txt") String txt,
                       Continuation<? super Response<RateCommentResponse>> $completion);

    @FormUrlEncoded
    @POST("Blogs/deleteComment")
    Object deleteComment(@Field("comment_id") long commentId, Continuation<? super Response<DeleteCommentResponse>> $completion);

    /**
     * Edit is a plain int sent as is, so the caller picks the value it needs.
     */
    @FormUrlEncoded
    @POST("Blogs/addComment")
    Object addComment(@Field("topic_id") long topicId, @Field("comment_id") long commentId,
                      @Field("comment") String comment, @Field("edit") int edit,
                      Continuation<? super Response<AddCommentResponse>> $completion);

    /**
     * This call and removeFromFavourite below take only the topic id.
     */
    @FormUrlEncoded
    @POST("blogs/addToFavourite")
    Object addToFavourite(@Field("topic_id") long topicId, Continuation<? super Response<AddToFavouriteResponse>> $completion);

    @FormUrlEncoded
    @POST("blogs/removeFromFavourite")
    Object removeFromFavourite(@Field("topic_id") long topicId, Continuation<? super Response<RemoveFromFavouriteResponse>> $completion);
}
