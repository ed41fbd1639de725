/*
 * Top-level popup list payload: the popups sit under data.popups, and the class extends
 * EntityDefaultData like CheckUplistResponse.
 */
package ru.zentevia.data.popup.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

internal data class PopupDataResponse(
    @SerializedName("data") val popupData: PopupListDataResponse
) : EntityDefaultData()
