package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The new deadline stays a String here, unlike the Long dtDeadline on DealResponse.
 */
data class ExtendDeadlineDealDataResponse(
    @AlternateKey("new_deadline_dt") val newDeadlineDate: String,
    @AlternateKey("modal_text") val modalText: String,
)
