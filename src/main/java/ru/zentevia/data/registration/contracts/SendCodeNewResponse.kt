package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The property name differs from its key: the payload is read from "data".
 */
data class SendCodeNewResponse(
    @AlternateKey("data")
    val sendCodeDataResponse: SendCodeNewDataResponse
) : EntityDefaultData()
