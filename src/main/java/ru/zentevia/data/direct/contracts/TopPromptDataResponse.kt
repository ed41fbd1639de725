package ru.zentevia.data.direct.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * @property text ответ с текстом плашки
 * @property color цвет который будет отображаться на фоне плашки
 * @property show флаг сигнал в ui, когда нужно показать плашку
 */
data class TopPromptDataResponse(

    @AlternateKey("text")
    val text:String? = null,

    @AlternateKey("color")
    val color:String? = null,

    @AlternateKey("show")
    val show:Boolean = false

)
