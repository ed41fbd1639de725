/*
 * Holds the "check_code" flag, which stays false when the JSON omits it.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

data class RegistrationDataResponse(

    @SerializedName("check_code") val checkCode: Boolean = false

)
