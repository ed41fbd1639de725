package ru.zentevia.domain.usecase.storybookActions

import unnamed.StorybookActionsRepository

class UpdateStorybookUseCase(val repository: StorybookActionsRepository) {
    suspend operator fun invoke(
        storybookId: String,
        title: String,
        description: String
    ): Result<ResultMessage> {
        // No trimming or empty-string checks here; title and description reach the repository as
        // given.
        return repository.updateStorybook(
            storybookId = storybookId,
            title = title,
            description = description
        )
    }
}
