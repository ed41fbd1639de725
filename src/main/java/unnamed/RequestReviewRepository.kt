/*
 * Stands in for the RequestReviewRepository interface that RequestReviewRepositoryImpl (data/requestReview/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.requestReview.ReviewDialogDataEntity
import ru.zentevia.domain.entity.requestReview.StatusDataEntity

interface RequestReviewRepository {
    suspend fun getMarketReviewModalData(): Result<ReviewDialogDataEntity>

    suspend fun setMarketReviewModalData(buttonFlag: Int, code: String): Result<StatusDataEntity>
}
