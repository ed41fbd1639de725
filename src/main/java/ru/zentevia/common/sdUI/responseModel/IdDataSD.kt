package ru.zentevia.common.sdUI.responseModel

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Id and index are always present; only status may be missing.
 */
data class IdDataSD(
    @AlternateKey("id")
    val id: String,
    @AlternateKey("index")
    val index: Int,
    @AlternateKey("status")
    val status: String?
)
