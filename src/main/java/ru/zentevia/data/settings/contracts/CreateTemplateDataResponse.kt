/*
 * Gson maps "tpl_id" and an optional "modal_window_after_create" object into this class.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and missing keys keep 0 and
 * null.
 */
data class CreateTemplateDataResponse(
    @field:SerializedName("tpl_id")
    val tplId: Long = 0,

    @field:SerializedName("modal_window_after_create")
    val modal: AfterCreateModalResponse? = null
)
