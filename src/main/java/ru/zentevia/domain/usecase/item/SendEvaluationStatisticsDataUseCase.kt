package ru.zentevia.domain.usecase.item

import android.os.Bundle
import unnamed.ItemRepository

class SendEvaluationStatisticsDataUseCase(private val repository: ItemRepository) {

    /**
     * A null bundle goes to the repository as an empty one.
     */
    suspend operator fun invoke(bundle: Bundle?) =
        repository.sendEvaluationStatisticsData(
            bundle ?: Bundle()
        )
}
