/*
 * Response wrapper whose data key carries an EntityCodeResult; the property is declared non-null.
 */
package ru.zentevia.core.networking.entities.registration.email

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntitySendCode (
    @SerializedName("data")
    val data: EntityCodeResult
): EntityDefaultData()
