/*
 * Submits a support ticket via the repository, returning its Result unchanged.
 */
package ru.zentevia.domain.usecase.support

import ru.zentevia.domain.entity.common.UserInfoEntity
import unnamed.SupportRepository

class SendTicketUseCase(val repository: SupportRepository) {

    /**
     * A null rubricId is forwarded as is, not replaced.
     */
    suspend operator fun invoke(subject: String, email: String, name: String, message: String, rubricId: Int?): Result<UserInfoEntity> {
        return repository.sendTicket(subject, email, name, message, rubricId)
    }
}
