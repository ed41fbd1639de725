/*
 * Response whose JSON "data" field Gson maps into a BooleanResultResponse, on top of the
 * EntityDefaultData fields.
 */
package ru.zentevia.core.networking

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.BooleanResultResponse
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class BooleanDataResponse: EntityDefaultData() {

    @SerializedName("data")
    var data: BooleanResultResponse? = null
}
