package ru.zentevia.data.deal.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Wraps the payload under the "data" key, the same envelope DealsDataResponse uses.
 */
data class ExtendDeadlineDealResponse(@AlternateKey("data") val data: ExtendDeadlineDealDataResponse) :
    EntityDefaultData()
