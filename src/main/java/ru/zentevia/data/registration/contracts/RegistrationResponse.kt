package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.AlternateKey

/******************************
*   Регистрация
 *******************************/

data class RegistrationResponse(
    @AlternateKey("data")
    val `data`: RegistrationDataResponse,
) : EntityDefaultData()
