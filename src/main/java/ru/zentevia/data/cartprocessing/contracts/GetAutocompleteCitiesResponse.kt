/*
 * Gson envelope for the city autocomplete matches, read from the data array as CitiesDataResponse
 * entries. It extends EntityDefaultData.
 */
package ru.zentevia.data.cartprocessing.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetAutocompleteCitiesResponse(
    @SerializedName(DATA)
    val cities: List<CitiesDataResponse>
) : EntityDefaultData() {

    companion object {
        const val DATA = "data"
    }

}
