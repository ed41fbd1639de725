/*
 * Reply body of the AuthorizationAPI login calls, adding a data object to the EntityDefaultData
 * base.
 */
package ru.zentevia.data.auth.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class AuthorizationDataResponse(
    val data: AuthorizationData
) : EntityDefaultData()
