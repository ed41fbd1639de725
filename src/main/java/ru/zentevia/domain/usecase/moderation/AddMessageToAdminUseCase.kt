/*
 * Forwards a message's subject, body, type codes, recipient and extra id, unchanged, to the
 * repository's admin message call.
 */
package ru.zentevia.domain.usecase.moderation

import unnamed.ModerationRepository

class AddMessageToAdminUseCase(private val repository: ModerationRepository) {
    suspend operator fun invoke(subject: String, body: String, messType: Int, type: Long, recipientId: Long, additionalId: String) = repository.addMessageToAdmin(subject, body, messType, type, recipientId, additionalId)
}
