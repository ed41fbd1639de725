/*
 * Response wrapper whose JSON "data" object holds the popup list.
 */
package ru.zentevia.common.model.popup

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntityPopupData(
    @SerializedName("data")
    val popupData: PopupListData
): EntityDefaultData()
