package ru.zentevia.data.cart.models

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * USER_ID's key text is "muser_id", not "user_id", so the constant name and its key differ.
 */
data class MasterData(
	@AlternateKey(MASTER_ID)
	val masterId: Int,
	@AlternateKey(USER_ID)
	val userId: Int,
	@AlternateKey(LOCATION)
	val location: String,
	@AlternateKey(alternate = [AVATAR], value = MASTER_AVATAR)
	val avatar: String,
	@AlternateKey(NICK)
	val nick: String,
	@AlternateKey(DELIVERY_GEO)
	val deliveryGeo: Int
) {

	companion object {
		const val MASTER_ID = "master_id"
		const val USER_ID = "muser_id"
		const val LOCATION = "location"
		const val AVATAR = "avatar"
		/**
		 * avatar is annotated with MASTER_AVATAR as its value and AVATAR as its alternate.
		 */
		const val MASTER_AVATAR = "master_avatar"
		const val NICK = "nick"
		const val DELIVERY_GEO = "delivery_geo"
	}
}
