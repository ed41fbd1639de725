/*
 * Stands in for the FashionLooksRepository interface that FashionLooksRepositoryImpl (data/fashionlooks/repository) implements:
 * the members it overrides, as their callers call them.
 */
package ru.zentevia.domain.repository.fashionLooks

import ru.zentevia.domain.entity.item.WorkInfoEntity
import ru.zentevia.domain.entity.fashionLooks.LookItemEntity

interface FashionLooksRepository {
    suspend fun getLookContent(lookId: Long): Result<List<WorkInfoEntity>>

    suspend fun getLooksList(): Result<List<LookItemEntity>>
}
