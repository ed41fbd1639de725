/*
 * Bundles a response's optional new entity, warning data and response type. Each field is mutable
 * and starts as null.
 */
package ru.zentevia.core.networking.entities.main

import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import server.ResponseType

data class ResponseMetaData(
    var entityNew: EntityNew? = null,
    var warningData: EntityWarningData? = null,
    var responseType: ResponseType? = null,
)
