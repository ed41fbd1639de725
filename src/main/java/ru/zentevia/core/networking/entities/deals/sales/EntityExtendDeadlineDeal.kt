/*
 * Holds a deal deadline-extension reply parsed by Gson: the new deadline stays raw text, plus
 * modal text.
 */
package ru.zentevia.core.networking.entities.deals.sales

import com.google.gson.annotations.SerializedName

data class EntityExtendDeadlineDeal(
    @SerializedName("new_deadline_dt")
    val newDeadlineDate: String,
    @SerializedName("modal_text")
    val modalText: String
)
