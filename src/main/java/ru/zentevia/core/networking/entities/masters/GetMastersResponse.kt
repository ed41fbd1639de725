/*
 * Gson model for a master search that reads the "search_result" JSON array into a list of
 * EntityMasterResponse entries.
 */
package ru.zentevia.core.networking.entities.masters

import com.google.gson.annotations.SerializedName

data class GetMastersResponse(
    @SerializedName("search_result")
    val result: List<EntityMasterResponse>
) {

    /**
     * One master entry with avatar, user_id, name and address, with item_count held as a String.
     */
    data class EntityMasterResponse(
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("item_count")
        val itemCount: String
    )

}
