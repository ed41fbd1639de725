package ru.zentevia.core.networking.entities.clubcard.types

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Not a data class, so equality is by reference; every field defaults to empty or zero.
 */
class SafeDealActionData(

    @AlternateKey("title")
    val title : String = "",

    @AlternateKey("icon_url")
    val iconUrl : String = "",

    @AlternateKey("button_text")
    val buttonText : String = "",

    @AlternateKey("action_id")
    val actionid : Int = 0,

    @AlternateKey("params")
    val actionParams : String = ""
)
