/*
 * Holds the numeric id that Gson reads from the JSON "id" key.
 */
package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName

data class ActionResponse(
    @SerializedName("id")
    val id: Int
)
