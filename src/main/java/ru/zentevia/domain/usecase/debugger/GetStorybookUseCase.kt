/*
 * Calls DebuggerRepository.getStorybook and returns that call's result unchanged.
 */
package ru.zentevia.domain.usecase.debugger

import ru.zentevia.domain.repositories.DebuggerRepository

class GetStorybookUseCase(private val repository: DebuggerRepository) {

    suspend operator fun invoke() = repository.getStorybook()
}
