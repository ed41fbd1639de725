/*
 * Stands in for the ModerationRepository interface that ModerationRepositoryImpl (data/moderation/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.domain.entity.moderation.ModeratorComplainReasonsEntity

interface ModerationRepository {
    suspend fun addMessageToAdmin(messageText: String, subject: String, type: Int, fromId: Long, toId: Long, extra: String): Result<UserInfoEntity>

    suspend fun getClaims(): Result<ModeratorComplainReasonsEntity>
}
