/*
 * Gson fills id from "section_id" or "id", and label from "section" or "label".
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class CreativityResponse(
    @SerializedName(value = "section_id" , alternate = ["id"]) val id: Long,
    @SerializedName(value = "section" ,alternate = ["label"]) val label: String
)
