/*
 * Wraps the "data" key in ExtendDeadlineDealDataResponse on top of what EntityDefaultData adds.
 */
package ru.zentevia.data.deal.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class ExtendDeadlineDealResponse(@SerializedName("data") val data: ExtendDeadlineDealDataResponse) :
    EntityDefaultData()
