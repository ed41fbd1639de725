package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/******************************
*   Регистрация
 *******************************/

data class RegistrationResponse(
    @AlternateKey("data")
    val `data`: RegistrationDataResponse,
) : EntityDefaultData()
