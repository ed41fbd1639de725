/*
 * Forwards a mail id and a user id to StatisticsRepository.openMail and returns its result.
 */
package ru.zentevia.domain.usecase.statistics

import unnamed.StatisticsRepository

class OpenMailUseCase(private val repository: StatisticsRepository) {
    suspend fun openMail(mailId: Long, userId: Long) =
        repository.openMail(mailId, userId)
}
