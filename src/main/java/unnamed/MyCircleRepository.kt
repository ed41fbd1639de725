/*
 * Stands in for the MyCircleRepository interface that MyCircleRepositoryImpl (data/mycircle/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.myCircle.SubscriptionsListEntity
import ru.zentevia.domain.entity.myCircle.AddFollowerDataEntity

interface MyCircleRepository {
    suspend fun getFollowers(page: Int, perPage: Int): Result<SubscriptionsListEntity>

    suspend fun getFollowing(page: Int, perPage: Int): Result<SubscriptionsListEntity>

    suspend fun addFollower(userId: Long): Result<AddFollowerDataEntity>
}
