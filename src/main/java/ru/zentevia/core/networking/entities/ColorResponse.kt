/*
 * Response envelope whose data field holds a ColorListResponse, or null if absent.
 */
package ru.zentevia.core.networking.entities

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ColorResponse : EntityDefaultData() {
    var data: ColorListResponse? = null
}
