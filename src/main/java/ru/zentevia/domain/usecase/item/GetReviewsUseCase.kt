/*
 * Forwards masterId, length, offset, itemId and moderatorFlag, in that order, to getReviews on the
 * concrete repository class.
 */
package ru.zentevia.domain.usecase.item

import ru.zentevia.data.item.repository.ItemRepositoryImpl
import unnamed.ItemRepository

class GetReviewsUseCase(
    private val repository: ItemRepository
) {
    /**
     * The injected repository must be an ItemRepositoryImpl, because the cast throws
     * ClassCastException for any other implementation.
     */
    suspend operator fun invoke(
        masterId: Long,
        length: Int,
        offset: Int,
        itemId: Int,
        moderatorFlag: Int,
    ) =
        (repository as ItemRepositoryImpl).getReviews(
            masterId,
            length,
            offset,
            itemId,
            moderatorFlag
        )
}
