/*
 * Gson fills an action's title, icon, button text, action id and params from JSON.
 */
package ru.zentevia.core.networking.entities.clubcard.types

import com.google.gson.annotations.SerializedName

/**
 * Unlike a data class, instances compare by identity, and absent keys keep the empty or zero
 * defaults.
 */
class SafeDealActionData(

    @SerializedName("title")
    val title : String = "",

    @SerializedName("icon_url")
    val iconUrl : String = "",

    @SerializedName("button_text")
    val buttonText : String = "",

    @SerializedName("action_id")
    val actionid : Int = 0,

    @SerializedName("params")
    val actionParams : String = ""
)
