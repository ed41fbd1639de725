/*
 * Fetches the storybook via the repository, handing back its Result unchanged, failures included.
 */
package ru.zentevia.domain.usecase.storybookActions

import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import unnamed.StorybookActionsRepository

class GetStorybookUseCase(val repository: StorybookActionsRepository) {
    suspend operator fun invoke(): Result<DomainSDEntity> {
        return repository.getStorybook()
    }
}
