/*
 * Sends a storybook's new title and description to the repository, returning its Result unchanged.
 */
package ru.zentevia.domain.usecase.storybookActions

import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import unnamed.StorybookActionsRepository

class UpdateStorybookUseCase(val repository: StorybookActionsRepository) {
    suspend operator fun invoke(
        storybookId: String,
        title: String,
        description: String
    ): Result<DomainSDEntity> {
        // Arguments pass through unvalidated, in declared order.
        return repository.updateStorybook(storybookId, title, description)
    }
}
