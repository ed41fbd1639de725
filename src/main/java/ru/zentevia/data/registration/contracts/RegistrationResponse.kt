package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

/******************************
*   Регистрация
 *******************************/

data class RegistrationResponse(
    @SerializedName("data")
    val `data`: RegistrationDataResponse,
) : EntityDefaultData()
