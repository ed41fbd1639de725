/*
 * Result of a field validation call: the next auth method, whether validation passed and an
 * optional error text.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ValidateFieldsResponse(
    @SerializedName("next_auth_method")
    val nextAuthMethod: String,
    val success: Boolean,
    @SerializedName("error_text")
    val errorText: String? = null
) : EntityDefaultData()
