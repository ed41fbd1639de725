package ru.zentevia.presentation.fragment.shop.shop

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Java serialization succeeds only if every value in params is itself serializable.
 */
data class ActionData(
    @field:AlternateKey("id") val id: Int,
    @field:AlternateKey("params") val params: Map<String, *>,
) : Serializable
