package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * checkCode falls back to false when the constructor is called without it.
 */
data class RegistrationDataResponse(

    @xr2("check_code") val checkCode: Boolean = false

)
