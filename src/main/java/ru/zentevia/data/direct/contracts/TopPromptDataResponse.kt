package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName

/**
 * @property text ответ с текстом плашки
 * @property color цвет который будет отображаться на фоне плашки
 * @property show флаг сигнал в ui, когда нужно показать плашку
 */
data class TopPromptDataResponse(

    @SerializedName("text")
    val text:String? = null,

    @SerializedName("color")
    val color:String? = null,

    @SerializedName("show")
    val show:Boolean = false

)
