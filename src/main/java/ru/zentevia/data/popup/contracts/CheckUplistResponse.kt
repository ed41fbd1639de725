/*
 * Wraps the uplist flag under the data key and extends EntityDefaultData, like PopupDataResponse
 * does.
 */
package ru.zentevia.data.popup.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

internal data class CheckUplistResponse(
    @SerializedName("data") val data: CheckUplistDataResponse,
) : EntityDefaultData()
