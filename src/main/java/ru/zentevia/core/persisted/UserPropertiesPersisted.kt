/*
 * Reads and writes per-user preferences in the "user_properties" store, which the constructor
 * opens. The adult-content flag has one setter and three read names over the same key. Login state
 * comes from UserPersisted rather than from this store.
 */
package ru.zentevia.core.persisted

import android.content.Context
import ru.zentevia.core.persisted.model.DigitalPurchaseData
import ru.zentevia.persisted.Persisted

class UserPropertiesPersisted(
    val persisted: Persisted,
    context: Context
) {

    init {
        persisted.init(context, "user_properties")
    }

    /**
     * The city id is kept as text and defaults to "0" when unset.
     */
    fun getCityIdGeoBasket():String = persisted.getString("city_id_geo_basket", "0")
    fun getCityNameGeoBasket():String = persisted.getString("city_name_geo_basket", "")

    fun setDigitalPurchaseData(digitalPurchaseData: DigitalPurchaseData) {
        // Writes four keys per purchase; a later call overwrites all of them.
        persisted.putLong(digitalPurchaseData.itemId, "digital_purchase_first")
        persisted.putFloat("digital_purchase_second", digitalPurchaseData.sourcePrice)
        persisted.putLong(digitalPurchaseData.timeShow, "digital_purchase_third")
        persisted.putLong(digitalPurchaseData.userId, "digital_purchase_user_id")
    }

    val isAdultContentAccepted: Boolean
        get() = persisted.getBoolean("adult_content_accepted", false)

    fun setAdultContentAccepted(value: Boolean) = persisted.putBoolean("adult_content_accepted", value)

    // The names the callers use for the same answer.
    fun isAdultContentAllowed(): Boolean = isAdultContentAccepted

    fun isAdultConfirmed(): Boolean = isAdultContentAccepted

    val isLogin: Boolean
        get() = UserPersisted.isUserLoggedIn()



    companion object {}
}
