/*
 * Stands in for the LoyaltyProgramRepository interface that LoyaltyProgramRepositoryImpl (data/loyaltyprogram/repository) implements:
 * the members it overrides, as their callers call them.
 */
package ru.zentevia.data.loyaltyprogram.repository

import ru.zentevia.domain.entity.loyaltyProgram.BonusTabDataEntity
import ru.zentevia.domain.entity.loyaltyProgram.BonusesContainerTemplatesDataEntity

interface LoyaltyProgramRepository {
    suspend fun getBonusPage(): Result<List<BonusesContainerTemplatesDataEntity>?>

    suspend fun getMoreBonusHistoryData(page: Int, size: Int, token: String, locale: String): Result<BonusTabDataEntity?>
}
