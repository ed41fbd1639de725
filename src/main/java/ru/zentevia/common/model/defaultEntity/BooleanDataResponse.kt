/*
 * Gson model whose data object wraps one boolean result; it extends EntityDefaultData.
 */
package ru.zentevia.common.model.defaultEntity

import com.google.gson.annotations.SerializedName

data class BooleanDataResponse(@SerializedName("data") val data: BooleanResultResponse) : EntityDefaultData()
