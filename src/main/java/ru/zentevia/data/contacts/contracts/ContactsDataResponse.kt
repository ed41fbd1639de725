/*
 * Pairs the contacts list with the total_found count, and each keeps its zero or empty default
 * when absent.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

data class ContactsDataResponse(
    @SerializedName("total_found")
    val totalFound: Int = 0,
    val contacts: List<ContactResponse> = emptyList(),
)
