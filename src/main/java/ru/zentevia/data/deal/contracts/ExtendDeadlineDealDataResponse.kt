/*
 * Two strings read by Gson; the deadline stays an unparsed string.
 */
package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName

data class ExtendDeadlineDealDataResponse(
    @SerializedName("new_deadline_dt") val newDeadlineDate: String,
    @SerializedName("modal_text") val modalText: String,
)
