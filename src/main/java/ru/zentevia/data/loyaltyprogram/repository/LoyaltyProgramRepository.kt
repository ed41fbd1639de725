/*
 * Stands in for the LoyaltyProgramRepository interface that LoyaltyProgramRepositoryImpl (data/loyaltyprogram/repository) implements:
 * the members it overrides, as their callers call them.
 */
package ru.zentevia.data.loyaltyprogram.repository

interface LoyaltyProgramRepository {
    suspend fun getBonusPage(): Result<List<BonusesContainer>?>

    suspend fun getMoreBonusHistoryData(page: Int, size: Int, token: String, locale: String): Result<MoreHistoryData?>
}
