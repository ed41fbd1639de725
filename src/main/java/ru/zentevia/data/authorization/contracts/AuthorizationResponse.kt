/*
 * Top-level authorization reply that wraps the data object and extends EntityDefaultData.
 */
package ru.zentevia.data.authorization.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class AuthorizationResponse(
    val data: AuthorizationDataResponse
) : EntityDefaultData()
