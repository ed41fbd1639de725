/*
 * Stands in for the CollectionRepository interface that CollectionRepositoryImpl (data/collection/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.collection.AddCommentComplainDataEntity
import ru.zentevia.domain.entity.collection.AddCommentDataEntity
import ru.zentevia.domain.entity.collection.AddLikeDataEntity
import ru.zentevia.domain.entity.collection.GetCollectionCommentsDataEntity
import ru.zentevia.domain.entity.collection.GetCollectionDataEntity
import ru.zentevia.domain.entity.collection.DeleteCommentDataEntity
import ru.zentevia.domain.entity.collection.GetFavoriteCollectionDataEntity

/**
 * Declares suspending calls that load a collection and its comments, add comments, likes and
 * complaints, delete comments, and list favorite collections. Each call returns a Result wrapping
 * its entity, so callers run it from a coroutine and unpack the outcome.
 */
interface CollectionRepository {
    suspend fun addComment(collectionId: Long, text: String?): Result<AddCommentDataEntity>

    /**
     * A complaint names both the collection and the comment, and its text may be null.
     */
    suspend fun addCommentComplain(collectionId: Long, commentId: Long, text: String?): Result<AddCommentComplainDataEntity>

    suspend fun addLike(collectionId: Long): Result<AddLikeDataEntity>

    suspend fun delComment(collectionId: Long, commentId: Long): Result<DeleteCommentDataEntity>

    suspend fun getCollection(collectionId: Long): Result<GetCollectionDataEntity>

    /**
     * Comments are paged by limit and offset within one collection.
     */
    suspend fun getCollectionComments(collectionId: Long, limit: Int, offset: Int): Result<GetCollectionCommentsDataEntity>

    /**
     * Favorites are paged the same way but return a list of entities.
     */
    suspend fun getFavoriteCollection(limit: Int, offset: Int): Result<List<GetFavoriteCollectionDataEntity>>
}
