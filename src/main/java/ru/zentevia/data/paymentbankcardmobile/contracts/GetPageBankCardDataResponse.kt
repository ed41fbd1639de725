package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Only action and items may be null; templateId and params are always present.
 */
data class GetPageBankCardDataResponse(
        @xr2("template")
        val templateId: Int,
        @xr2("model")
        val params:  Map<String, Any>,
        @xr2("action")
        val action: ActionBankCardResponse?,
        @xr2("items")
        val items: List<TemplateItemBankCardResponse>?
)
