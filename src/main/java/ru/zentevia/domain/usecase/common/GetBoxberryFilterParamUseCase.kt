/*
 * Wraps the repository's boolean filter setting as a suspend invokable and returns its Result
 * unchanged.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetBoxberryFilterParamUseCase (private val commonRepository: CommonRepository){
    suspend operator fun invoke(): Result<Boolean> = commonRepository.getBoxberryFilterParam()
}
