package ru.zentevia.domain.usecase.item

import android.os.Bundle
import unnamed.ItemRepository

class SendEvaluationStatisticsDataUseCase(private val repository: ItemRepository) {

    /**
     * The nullable bundle goes to the repository unchanged, without a null check.
     */
    suspend operator fun invoke(bundle: Bundle?) =
        repository.sendEvaluationStatisticsData(
            bundle
        )
}
