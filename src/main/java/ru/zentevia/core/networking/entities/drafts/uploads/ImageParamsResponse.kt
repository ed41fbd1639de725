/*
 * Holds image parameters read by Gson: four integer values y1, x1, y2, x2 and six
 * EntityImageParamsResponse variants under the JSON keys x80 to x1024.
 */
package ru.zentevia.core.networking.entities.drafts.uploads

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Serializable, which requires the nested EntityImageParamsResponse to be Serializable too, as it
 * is.
 */
data class ImageParamsResponse(

    @SerializedName(value = "y1")
    val y1: Int,

    @SerializedName(value = "x1")
    val x1: Int,

    @SerializedName(value = "y2")
    val y2: Int,

    @SerializedName(value = "x2")
    val x2: Int,

    @SerializedName(value = "x80")
    val x80: EntityImageParamsResponse,

    @SerializedName(value = "x175")
    val x175: EntityImageParamsResponse,

    @SerializedName(value = "x370")
    val x370: EntityImageParamsResponse?,

    @SerializedName(value = "x420")
    val x420: EntityImageParamsResponse,

    @SerializedName(value = "x530")
    val x530: EntityImageParamsResponse,

    @SerializedName(value = "x1024")
    val x1024: EntityImageParamsResponse
): Serializable
