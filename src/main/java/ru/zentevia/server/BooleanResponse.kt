package ru.zentevia.server

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

/**
 * Boolean answer of the server, read from "result" (the legacy requests and SaleFragmentModel read it).
 */
class BooleanResponse : EntityDefaultData() {

    @SerializedName("result")
    val result: Boolean = false
}
