/*
 * Carries search item results in a read-only data field initialized to null.
 */
package ru.zentevia.core.networking.entities.advertising

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class SearchItemsResponse : EntityDefaultData() {
    val data: SearchItemsData? = null
}
