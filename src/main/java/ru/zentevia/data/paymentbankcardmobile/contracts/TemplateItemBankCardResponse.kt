package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Item action is nullable and uses ActionResponse, unlike the page-level ActionBankCardResponse.
 */
data class TemplateItemBankCardResponse(
        @xr2("model")
        val params: Map<String, Any>,
        @xr2("action")
        val action: ActionResponse?
)
