/*
 * Fetches one topic by id by delegating straight to the profile repository and returning its
 * Result, whose response may be null.
 */
package ru.zentevia.domain.profile

import ru.zentevia.data.profile.contracts.GetTopicDataResponse
import ru.zentevia.data.profile.repository.ProfileRepositoryImpl

class GetTopicUseCase(private val repository: ProfileRepositoryImpl) {

    suspend operator fun invoke(topicId: Long): Result<GetTopicDataResponse?> {
        return repository.getTopic(topicId)
    }
}
