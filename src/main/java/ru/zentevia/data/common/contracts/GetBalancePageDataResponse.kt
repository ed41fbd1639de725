/*
 * Carries the balance page's UI template list, read from the ui_list key.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class GetBalancePageDataResponse(
    @SerializedName("ui_list")
    val templates: List<TemplateResponse> = listOf()
)
