/*
 * Serializable pairing of an action id with its parameters, named for Gson.
 */
package ru.zentevia.core.actions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActionData(
    @SerializedName("id")
    var id: Int,
    @SerializedName("params")
    var params: Map<String, Any>
) : Serializable
