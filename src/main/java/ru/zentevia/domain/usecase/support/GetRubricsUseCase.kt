package ru.zentevia.domain.usecase.support

import ru.zentevia.domain.entity.support.SupportTopicEntity
import unnamed.SupportRepository

class GetRubricsUseCase(val repository: SupportRepository) {

    /**
     * Returns the repository's rubrics Result as is, with no filtering.
     */
    suspend operator fun invoke(): Result<SupportTopicEntity> {
        return repository.getRubrics()
    }
}
