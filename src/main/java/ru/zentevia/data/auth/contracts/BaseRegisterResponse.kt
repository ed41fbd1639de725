/*
 * Wraps BaseRegisterData as the data field on the shared EntityDefaultData base.
 */
package ru.zentevia.data.auth.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class BaseRegisterResponse(
    val data: BaseRegisterData
) : EntityDefaultData()
