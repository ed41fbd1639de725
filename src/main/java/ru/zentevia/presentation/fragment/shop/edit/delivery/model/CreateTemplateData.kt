/*
 * Gson model of a created template's id and an optional modal shown afterwards.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

class CreateTemplateData {
    @SerializedName("tpl_id")
    var tplId: Long = 0L

    @SerializedName("modal_window_after_create")
    var modal: AfterCreateModal? = null
}
