/*
 * Loads items for sale by forwarding an optional Bundle to CommonRepositoryImpl and returning its
 * Result.
 */
package ru.zentevia.domain.workAfterSearch

import android.os.Bundle
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.data.common.repository.CommonRepositoryImpl

class GetItemsForSaleUseCase(
    private val repository: CommonRepositoryImpl
) {

    /**
     * A null bundle is forwarded unchanged.
     */
    suspend operator fun invoke(bundle: Bundle?): Result<EntityFindItemsData> =
        repository.getItemsForSale(
            bundle = bundle
        )
}
