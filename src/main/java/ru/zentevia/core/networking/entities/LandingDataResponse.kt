/*
 * Keeps the data payload as an untyped map with string keys, which is null when absent.
 */
package ru.zentevia.core.networking.entities

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class LandingDataResponse : EntityDefaultData() {
    val data: Map<String, Any>? = null
}
