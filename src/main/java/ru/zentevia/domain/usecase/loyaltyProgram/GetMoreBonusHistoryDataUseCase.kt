/*
 * Forwards a paged bonus history request within a date range to the repository.
 */
package ru.zentevia.domain.usecase.loyaltyProgram

import ru.zentevia.data.loyaltyprogram.repository.LoyaltyProgramRepository

class GetMoreBonusHistoryDataUseCase(private val repository: LoyaltyProgramRepository) {
    /**
     * All four arguments pass through unchecked and in the same order.
     */
    suspend operator fun invoke(page: Int, itemsPerPage: Int, dateFrom: String, dateTo: String) = repository.getMoreBonusHistoryData(page, itemsPerPage, dateFrom, dateTo)
}
