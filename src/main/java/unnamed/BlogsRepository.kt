/*
 * Stands in for the BlogsRepository interface that BlogsRepositoryImpl (data/blogs/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.collection.AddCommentDataEntity
import ru.zentevia.domain.entity.blogs.AddLikeTopicDataEntity
import ru.zentevia.domain.entity.blogs.DeleteCommentDataEntity
import ru.zentevia.domain.entity.blogs.GetArticleDataEntity
import ru.zentevia.domain.entity.blogs.GetBlogsDataEntity
import ru.zentevia.domain.entity.blogs.GetCommentsDataEntity
import ru.zentevia.domain.entity.blogs.RateCommentDataEntity
import ru.zentevia.domain.entity.blogs.RemoveFromFavouriteDataEntity
import ru.zentevia.domain.entity.common.UserInfoEntity

/**
 * Suspend calls behind the blog screens. Each one wraps its entity in a Kotlin Result, so callers
 * read success or failure from the returned value.
 */
interface BlogsRepository {
    suspend fun addComment(rating: Int, topicId: Long, parentId: Long, message: String): Result<AddCommentDataEntity>

    suspend fun addLikeTopic(topicId: Long): Result<AddLikeTopicDataEntity>

    /**
     * addToFavourite yields a UserInfoEntity, while removeFromFavourite yields its own
     * RemoveFromFavouriteDataEntity, so the two calls are handled differently.
     */
    suspend fun addToFavourite(topicId: Long): Result<UserInfoEntity>

    suspend fun deleteComment(commentId: Long): Result<DeleteCommentDataEntity>

    suspend fun getArticle(articleId: Long): Result<GetArticleDataEntity>

    /**
     * getBlogs and getComments both take a page and a pageSize, so callers fetch blogs and
     * comments one page at a time. getBlogs also takes a userId and an Int filter.
     */
    suspend fun getBlogs(userId: Long, page: Int, pageSize: Int, filter: Int): Result<GetBlogsDataEntity>

    suspend fun getComments(topicId: Long, page: Int, pageSize: Int): Result<GetCommentsDataEntity>

    suspend fun rateComment(rating: Int, commentId: Long, userId: Long, reason: String): Result<RateCommentDataEntity>

    suspend fun removeFromFavourite(topicId: Long): Result<RemoveFromFavouriteDataEntity>
}
