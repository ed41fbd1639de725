/*
 * Gson model of a deletion reply, where the JSON key "deleting_result" fills isDelete.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class IsDeletedData(
    @SerializedName("deleting_result") val isDelete : Boolean
)
