package ru.zentevia.data.paymentbankcardmobile.contracts

import unnamed.xr2

/**
 * Item action is nullable and uses ActionResponse, unlike the page-level ActionBankCardResponse.
 */
data class TemplateItemBankCardResponse(
        @xr2("model")
        val params: Map<String, Any>,
        @xr2("action")
        val action: ActionResponse?
)
