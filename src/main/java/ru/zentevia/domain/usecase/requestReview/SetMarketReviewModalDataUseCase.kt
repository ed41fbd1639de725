package ru.zentevia.domain.usecase.requestReview

import ru.zentevia.data.requestreview.repository.RequestReviewRepositoryImpl
import unnamed.RequestReviewRepository

class SetMarketReviewModalDataUseCase(private val repository: RequestReviewRepository) {

	/**
	 * Requires RequestReviewRepositoryImpl, or throws ClassCastException; id and buyerId are
	 * forwarded unchanged.
	 */
	suspend operator fun invoke(id: Int, buyerId: String) = (repository as RequestReviewRepositoryImpl).setMarketReviewModalData(
		id = id,
		buyerId = buyerId
	)
}
