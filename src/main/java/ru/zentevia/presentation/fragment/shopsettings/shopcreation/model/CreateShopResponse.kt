/*
 * The shop creation response: it extends EntityDefaultData and adds the payload under the JSON key
 * data, which stays null when absent.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class CreateShopResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: CreateShopData? = null
}
