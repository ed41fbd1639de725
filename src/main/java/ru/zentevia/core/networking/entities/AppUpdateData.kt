/*
 * Response envelope whose JSON data object fills updateData, which stays null when the object is
 * absent.
 */
package ru.zentevia.core.networking.entities

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class AppUpdateData : EntityDefaultData() {

    @SerializedName("data")
    var updateData: UpdateData? = null

}
