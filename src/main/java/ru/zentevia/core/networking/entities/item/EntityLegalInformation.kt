package ru.zentevia.core.networking.entities.item

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both values are nullable, so callers must handle either one being missing.
 */
data class EntityLegalInformation(
    @AlternateKey("legal_name")
    val legalName: String?,
    @AlternateKey("legal_number")
    val legalNumber: String?
)
