package ru.zentevia.common.model.defaultEntity

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The boolean is nested twice: the "data" object holds a "result" key.
 */
data class BooleanDataResponse(@AlternateKey("data") val data: BooleanResultResponse) : EntityDefaultData()
