/*
 * Top-level restore-account reply that wraps the data object and extends EntityDefaultData.
 */
package ru.zentevia.data.authorization.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class RestoreAccountResponse(
    val data: RestoreAccountDataResponse
) : EntityDefaultData()
