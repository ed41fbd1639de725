package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * result falls back to false when the constructor is called without it.
 */
data class EntitySendEmailResultData (

    @xr2("result") val result: Boolean = false

)
