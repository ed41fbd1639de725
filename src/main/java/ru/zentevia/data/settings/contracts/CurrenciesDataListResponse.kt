/*
 * A Gson holder that maps the "currencies" JSON array to a list of CurrenciesDataResponse.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class CurrenciesDataListResponse(
    @field:SerializedName("currencies")
    val entityCurrencies: List<CurrenciesDataResponse>
)
