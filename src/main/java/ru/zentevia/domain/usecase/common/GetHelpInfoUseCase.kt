package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetHelpInfoUseCase(private val commonRepository: CommonRepository) {
    /**
     * typeHelp may be null and is forwarded as-is to the repository.
     */
    suspend operator fun invoke(typeHelp: String?): Result<String> {
        return commonRepository.getHelpInfo(typeHelp)
    }
}
