/*
 * Boolean outcome read from JSON key result, with a Kotlin default of false, built on
 * EntityDefaultData like the wrapper around it.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class BooleanResultResponse(
    @SerializedName("result")
    val result: Boolean = false
) : EntityDefaultData()
