/*
 * Holds a legal name and legal number, each nullable, mapped from snake_case JSON keys.
 */
package ru.zentevia.core.networking.entities.item

import com.google.gson.annotations.SerializedName

data class EntityLegalInformation(
    @SerializedName("legal_name")
    val legalName: String?,
    @SerializedName("legal_number")
    val legalNumber: String?
)
