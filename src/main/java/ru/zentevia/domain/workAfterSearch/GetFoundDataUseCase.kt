/*
 * Loads found search data by handing an optional Bundle to CommonRepositoryImpl.
 */
package ru.zentevia.domain.workAfterSearch

import android.os.Bundle
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.data.common.repository.CommonRepositoryImpl

class GetFoundDataUseCase(
    private val repository: CommonRepositoryImpl
) {

    /**
     * A null bundle is forwarded as null.
     */
    suspend operator fun invoke(bundle: Bundle?): Result<EntityFindItemsData> =
        repository.getFoundData(
            bundle = bundle
        )
}
