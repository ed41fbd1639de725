package ru.zentevia.data.cartprocessing.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The list under "data" holds one CitiesDataResponse per suggested city.
 */
data class GetAutocompleteCitiesResponse(
    @AlternateKey(DATA)
    val cities: List<CitiesDataResponse>
) : EntityDefaultData() {

    companion object {
        const val DATA = "data"
    }

}
