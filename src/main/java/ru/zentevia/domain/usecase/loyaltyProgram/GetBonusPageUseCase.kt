/*
 * Forwards a bonus page request to the repository as a suspend call invoked like a function.
 */
package ru.zentevia.domain.usecase.loyaltyProgram

import ru.zentevia.data.loyaltyprogram.repository.LoyaltyProgramRepository

class GetBonusPageUseCase(private val repository: LoyaltyProgramRepository) {
    suspend operator fun invoke() = repository.getBonusPage()
}
