/*
 * Stands in for the SupportRepository interface that SupportRepositoryImpl (data/support/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.support.SupportTopicEntity
import ru.zentevia.domain.entity.common.UserInfoEntity

interface SupportRepository {
    suspend fun getLinkForReport(objectType: Int, idObj: String): Result<String>

    suspend fun getRubrics(): Result<SupportTopicEntity>

    suspend fun sendTicket(sectionId: String, comment: String, email: String, phone: String, orderId: Int?): Result<UserInfoEntity>
}
