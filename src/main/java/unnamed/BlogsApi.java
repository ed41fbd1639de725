package unnamed;

import retrofit2.Response;

import ru.zentevia.data.blogs.contracts.AddCommentResponse;
import ru.zentevia.data.blogs.contracts.AddLikeTopicResponse;
import ru.zentevia.data.blogs.contracts.AddToFavouriteResponse;
import ru.zentevia.data.blogs.contracts.DeleteCommentResponse;
import ru.zentevia.data.blogs.contracts.GetArticleResponse;
import ru.zentevia.data.blogs.contracts.GetBlogsResponse;
import ru.zentevia.data.blogs.contracts.GetCommentsResponse;
import ru.zentevia.data.blogs.contracts.RateCommentResponse;
import ru.zentevia.data.blogs.contracts.RemoveFromFavouriteResponse;

/**
 * Comment-related calls use the path prefix "Blogs/" with a capital B, while the rest use
 * "blogs/". Each path is sent exactly as written.
 */
public interface BlogsApi {

    @dr0
    @j22("blogs/getArticle")
    Object getArticle(@kl0("topic_id") long topicId, o20<? super Response<GetArticleResponse>> $completion);

    @dr0
    @j22("blogs/getBlogs")
    Object getBlogs(@kl0("user_id") long userId, @kl0("type") int type,
                    @kl0("from") int from, @kl0("perpage") int perPage,
                    o20<? super Response<GetBlogsResponse>> $completion);

    @dr0
    @j22("blogs/addLikeTopic")
    Object addLikeTopic(@kl0("topic_id") long topicId, o20<? super Response<AddLikeTopicResponse>> $completion);

    @dr0
    @j22("Blogs/getComments")
    Object getComments(@kl0("topic_id") long topicId, @kl0("from") int from,
                       @kl0("perpage") int perPage,
                       o20<? super Response<GetCommentsResponse>> $completion);

    /**
     * Rates a comment inside a topic. "comm_id" names the comment, and "txt" is sent along with
     * the rating.
     */
    @dr0
    @j22("Blogs/rateComment")
    Object rateComment(@kl0("topic_id") long topicId, @kl0("comm_id") long commId,
                       @kl0("rating") int rating, @kl0("txt") String txt,
                       o20<? super Response<RateCommentResponse>> $completion);

    @dr0
    @j22("Blogs/deleteComment")
    Object deleteComment(@kl0("comment_id") long commentId, o20<? super Response<DeleteCommentResponse>> $completion);

    /**
     * One call serves both adding and editing a comment. The "edit" int and "comment_id" are sent
     * as given.
     */
    @dr0
    @j22("Blogs/addComment")
    Object addComment(@kl0("topic_id") long topicId, @kl0("comment_id") long commentId,
                      @kl0("comment") String comment, @kl0("edit") int edit,
                      o20<? super Response<AddCommentResponse>> $completion);

    @dr0
    @j22("blogs/addToFavourite")
    Object addToFavourite(@kl0("topic_id") long topicId, o20<? super Response<AddToFavouriteResponse>> $completion);

    @dr0
    @j22("blogs/removeFromFavourite")
    Object removeFromFavourite(@kl0("topic_id") long topicId, o20<? super Response<RemoveFromFavouriteResponse>> $completion);
}
