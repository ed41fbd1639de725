package ru.zentevia.domain.usecase.support

import unnamed.SupportRepository

class GetRubricsUseCase(val repository: SupportRepository) {

    /**
     * Returns the repository's rubric list Result as is, with no filtering.
     */
    suspend operator fun invoke(): Result<List<Rubric>> {
        return repository.getRubrics()
    }
}
