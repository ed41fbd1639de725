/*
 * Passes a storybook entry's id, type and params unchanged to DebuggerRepository.updateStorybook
 * and returns its result.
 */
package ru.zentevia.domain.usecase.debugger

import ru.zentevia.domain.repositories.DebuggerRepository

class UpdateStorybookUseCase(private val repository: DebuggerRepository) {

    suspend operator fun invoke(id: String, type: String, params: String) =
        repository.updateStorybook(id, type, params)
}
