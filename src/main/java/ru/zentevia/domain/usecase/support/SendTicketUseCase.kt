package ru.zentevia.domain.usecase.support

import unnamed.SupportRepository

class SendTicketUseCase(val repository: SupportRepository) {

    /**
     * A null rubricId is forwarded as null; no field is validated here.
     */
    suspend operator fun invoke(subject: String, email: String, name: String, message: String, rubricId: Int?): Result<ResultMessage> {
        return repository.sendTicket(subject = subject, email = email, name = name, message = message, rubricId = rubricId)
    }
}
