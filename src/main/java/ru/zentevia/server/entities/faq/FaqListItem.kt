package ru.zentevia.server.entities.faq

import com.google.gson.annotations.SerializedName

// Written from its callers (no source in the tree): FaqItemsData, FaqAdapter, FaqListFragment. One FAQ entry
// of the list, opened by its id; the id is read as a string.
data class FaqListItem(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String
)
