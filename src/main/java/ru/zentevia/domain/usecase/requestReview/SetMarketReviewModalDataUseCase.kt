package ru.zentevia.domain.usecase.requestReview

import ru.zentevia.data.requestreview.repository.RequestReviewRepositoryImpl
import unnamed.RequestReviewRepository

class SetMarketReviewModalDataUseCase(private val repository: RequestReviewRepository) {

	/**
	 * Requires RequestReviewRepositoryImpl, or throws ClassCastException; buttonFlag and code are
	 * forwarded unchanged.
	 */
	suspend operator fun invoke(buttonFlag: Int, code: String) = (repository as RequestReviewRepositoryImpl).setMarketReviewModalData(
		buttonFlag = buttonFlag,
		code = code
	)
}
