package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * totalFound is held apart from contacts, so it need not equal contacts.size.
 */
data class ContactsDataResponse(
    @xr2("total_found")
    val totalFound: Int = 0,
    val contacts: List<ContactResponse> = emptyList(),
)
