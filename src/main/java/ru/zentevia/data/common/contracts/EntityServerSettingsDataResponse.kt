/*
 * Wraps server settings read from the response's data field.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntityServerSettingsDataResponse(val data: EntityServerSettingsResponse) : EntityDefaultData()
