/*
 * Response envelope carrying RestoreAccountData as data, extending EntityDefaultData.
 */
package ru.zentevia.data.auth.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class RestoreAccountResponse(
    val data: RestoreAccountData
) : EntityDefaultData()
