/*
 * Reads the storybook or updates one entry by id, type and params; successes may hold null.
 */
package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.storybookActions.DomainSDEntity

interface DebuggerRepository {

    suspend fun getStorybook(): Result<DomainSDEntity?>

    suspend fun updateStorybook(id: String, type: String, params: String): Result<DomainSDEntity?>
}
