package ru.zentevia.domain.usecase.item

import android.os.Bundle
import unnamed.ItemRepository

class SendEvaluationShowStatisticsDataUseCase(private val repository: ItemRepository) {

    /**
     * A null bundle is sent as an empty one; nothing is checked here.
     */
    suspend operator fun invoke(bundle: Bundle?) =
        repository.sendEvaluationShowStatisticsData(
            bundle ?: Bundle()
        )
}
