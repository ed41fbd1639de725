package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

/******************************
*   Отправить код
 *******************************/

data class SendCodeResponse(
    @SerializedName("data")
    val `data`: SendCodeDataResponse
) : EntityDefaultData()
