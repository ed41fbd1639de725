/*
 * Extends EntityDefaultData and adds a data payload that holds the color list.
 */
package ru.zentevia.server.entities

class ColorResponse : EntityDefaultData() {
    var data: ColorListResponse? = null
}
