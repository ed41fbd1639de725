/*
 * Carries just a rubric id, read from the JSON key id.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class SpecialRubricResponse(
    @SerializedName(value = "id")
    val id: Long,
)
