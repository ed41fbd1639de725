/*
 * Requests parameters for a list of object ids from CommonRepositoryImpl.
 */
package ru.zentevia.domain.workAfterSearch

import ru.zentevia.data.common.contracts.ParamsByObjectIdsResponse
import ru.zentevia.data.common.repository.CommonRepositoryImpl

class GetParamsByObjectIdsUseCase(
    private val repository: CommonRepositoryImpl
) {

    /**
     * A null or empty list goes to the repository unchanged.
     */
    suspend operator fun invoke(itemsIds: List<Long>?): Result<ParamsByObjectIdsResponse> =
        repository.getParamsByObjectIds(itemsIds)
}
