/*
 * Gson model for a server reply whose "data" field holds a BooleanResultResponse, next to the
 * fields inherited from EntityDefaultData.
 */
package ru.zentevia.server

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.BooleanResultResponse as BooleanResult
import ru.zentevia.server.entities.EntityDefaultData

/**
 * Модель для boolean от сервера
 */
class BooleanDataResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: BooleanResult? = null
}
