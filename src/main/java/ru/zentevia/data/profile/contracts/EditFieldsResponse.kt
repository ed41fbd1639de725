package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Keyed by "9" rather than a name; null unless a status edit is supplied.
 */
data class EditFieldsResponse(
    @AlternateKey("9") val mStatusEdit: StatusEditResponse? = null
)
