/*
 * Stands in for the CollectionRepository interface that CollectionRepositoryImpl (data/collection/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.collection.AddCommentComplainDataEntity
import ru.zentevia.domain.entity.collection.AddCommentDataEntity
import ru.zentevia.domain.entity.collection.AddLikeDataEntity
import ru.zentevia.domain.entity.collection.CollectionCommentsDataEntity
import ru.zentevia.domain.entity.collection.CollectionDataEntity
import ru.zentevia.domain.entity.collection.DeleteCommentDataEntity
import ru.zentevia.domain.entity.collection.FavoriteCollectionDataEntity

interface CollectionRepository {
    suspend fun addComment(collectionId: Long, text: String): Result<AddCommentDataEntity>

    suspend fun addCommentComplain(collectionId: Long, commentId: Long, text: String): Result<AddCommentComplainDataEntity>

    suspend fun addLike(collectionId: Long): Result<AddLikeDataEntity>

    suspend fun delComment(collectionId: Long, commentId: Long): Result<DeleteCommentDataEntity>

    suspend fun getCollection(collectionId: Long): Result<CollectionDataEntity>

    suspend fun getCollectionComments(collectionId: Long, limit: Int, offset: Int): Result<CollectionCommentsDataEntity>

    suspend fun getFavoriteCollection(limit: Int, offset: Int): Result<List<FavoriteCollectionDataEntity>>
}
