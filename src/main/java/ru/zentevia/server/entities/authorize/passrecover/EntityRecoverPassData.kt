/*
 * Password-recovery response wrapper, in which the explicit SerializedName binds the nullable data
 * property to the JSON key data.
 */
package ru.zentevia.server.entities.authorize.passrecover

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class EntityRecoverPassData : EntityDefaultData() {
    @SerializedName("data")
    var data: RestorePasswordData? = null
}
