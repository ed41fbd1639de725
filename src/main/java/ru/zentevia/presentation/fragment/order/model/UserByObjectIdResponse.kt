/*
 * Response whose data object holds UserByObjectIdData; data stays null when the payload omits it.
 */
package ru.zentevia.presentation.fragment.order.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class UserByObjectIdResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: UserByObjectIdData? = null
}
