/*
 * Stands in for the StorybookActionsRepository interface that StorybookActionsRepositoryImpl (data/storybookActions/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.storybookActions.DomainSDEntity

interface StorybookActionsRepository {
    suspend fun getStorybook(): Result<DomainSDEntity>

    suspend fun updateStorybook(storybookId: String, actionName: String, actionValue: String): Result<DomainSDEntity>
}
