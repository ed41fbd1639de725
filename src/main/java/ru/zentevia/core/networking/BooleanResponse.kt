package ru.zentevia.core.networking

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

/**
 * Answer of the calls that report only a yes/no "result" (confirmReceipt, statistics).
 */
class BooleanResponse : EntityDefaultData() {

    /**
     * False when the JSON has no "result" key.
     */
    @SerializedName("result")
    val result: Boolean = false
}
