/*
 * Top-level availability-check reply that wraps the data object and extends EntityDefaultData.
 */
package ru.zentevia.data.authorization.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class CheckAvailableAuthorizationResponse(
    val data: CheckAvailableAuthorizationDataResponse
) : EntityDefaultData()
