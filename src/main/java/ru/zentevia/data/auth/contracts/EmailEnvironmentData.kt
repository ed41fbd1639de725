/*
 * Content of the confirm-email modal: title, text, button label, a list of emails and an
 * is_resident flag. Snake_case JSON keys are mapped to camelCase properties.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EmailEnvironmentData(
    val title: String,
    val text: String,
    @SerializedName("button_text")
    val buttonText: String,
    val emails: List<String>,
    @SerializedName("is_resident")
    val isResident: Boolean
) : Serializable
