/*
 * Reply body of getConfirmEmailEnvironment. It holds the modal data plus form_validation_error,
 * which is nullable and so may be missing from the JSON.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EmailEnvironmentResponse(
    val data: EmailEnvironmentData,
    @SerializedName("form_validation_error")
    val formValidationError: String?
) : EntityDefaultData()
