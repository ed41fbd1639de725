/*
 * Response whose data object maps to ChangeShopAddressData and stays null when the payload omits
 * it.
 */
package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ChangeShopAddressResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: ChangeShopAddressData? = null
}
