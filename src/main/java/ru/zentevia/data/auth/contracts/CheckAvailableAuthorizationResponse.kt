/*
 * Reply body of getAvailableAuthorizationMethod, with its data typed as
 * CheckAvailableAuthorization on the EntityDefaultData base.
 */
package ru.zentevia.data.auth.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class CheckAvailableAuthorizationResponse(
    val data: CheckAvailableAuthorization
) : EntityDefaultData()
