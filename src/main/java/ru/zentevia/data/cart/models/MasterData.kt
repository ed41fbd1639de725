/*
 * Gson model of a master in cart data. Each property takes its JSON key from a constant in the
 * companion object.
 */
package ru.zentevia.data.cart.models

import com.google.gson.annotations.SerializedName

data class MasterData(
	@SerializedName(MASTER_ID)
	val masterId: Int,
	@SerializedName(USER_ID)
	val userId: Int,
	@SerializedName(LOCATION)
	val location: String,
	@SerializedName(alternate = [AVATAR], value = MASTER_AVATAR)
	val avatar: String,
	@SerializedName(NICK)
	val nick: String,
	@SerializedName(DELIVERY_GEO)
	val deliveryGeo: Int
) {

	companion object {
		const val MASTER_ID = "master_id"
		const val USER_ID = "muser_id"
		const val LOCATION = "location"
		/**
		 * This key is accepted only when reading, as an alternate to master_avatar. Gson always
		 * writes master_avatar.
		 */
		const val AVATAR = "avatar"
		const val MASTER_AVATAR = "master_avatar"
		const val NICK = "nick"
		const val DELIVERY_GEO = "delivery_geo"
	}
}
