/*
 * Fetches the market review modal data from the request review repository.
 */
package ru.zentevia.domain.usecase.requestReview

import ru.zentevia.data.requestreview.repository.RequestReviewRepositoryImpl
import unnamed.RequestReviewRepository

class GetMarketReviewModalDataUseCase(private val repository: RequestReviewRepository) {

	/**
	 * Requires RequestReviewRepositoryImpl, or the cast throws.
	 */
	suspend operator fun invoke() = (repository as RequestReviewRepositoryImpl).getMarketReviewModalData()
}
