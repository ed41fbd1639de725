/*
 * Serializable Gson-mapped payload pairing an integer id with an untyped parameter map.
 */
package ru.zentevia.presentation.fragment.shop.shop

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ActionData(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("params") val params: Map<String, *>,
) : Serializable
