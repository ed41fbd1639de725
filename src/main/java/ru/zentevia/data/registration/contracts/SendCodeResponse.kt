package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/******************************
*   Отправить код
 *******************************/

data class SendCodeResponse(
    @AlternateKey("data")
    val `data`: SendCodeDataResponse
) : EntityDefaultData()
