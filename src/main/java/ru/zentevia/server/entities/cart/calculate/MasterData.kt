/*
 * Holds the seller data of a cart calculation response, which Gson maps from JSON through
 * SerializedName keys.
 */
package ru.zentevia.server.entities.cart.calculate

import com.google.gson.annotations.SerializedName

/**
 * The key muser_id fills userId and master_avatar fills avatar; every property is non-null.
 */
class MasterData(
        @SerializedName("master_id")
        var masterId: Int,
        @SerializedName("muser_id")
        var userId: Int,
        @SerializedName("location")
        var location: String,
        @SerializedName("master_avatar")
        var avatar: String,
        @SerializedName("nick")
        var nick: String,
        @SerializedName("delivery_geo")
        var deliveryGeo: Int
)
