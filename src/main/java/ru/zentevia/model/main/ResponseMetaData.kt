/*
 * Groups three mutable, nullable response details; each starts as null, so callers fill only the
 * ones that apply.
 */
package ru.zentevia.model.main

import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import server.ResponseType

data class ResponseMetaData(
    var entityNew: EntityNew? = null,
    var warningData: EntityWarningData? = null,
    var responseType: ResponseType? = null,
)
