/*
 * Keeps one loyalty sale offer as seven separate keys in the "ecosystem_activities" store, which
 * the constructor opens. setSaleData writes or wipes all seven together, and getSaleData rebuilds
 * a SaleData from them. The loyalty-named methods are aliases of the sale ones.
 */
package ru.zentevia.core.persisted

import android.content.Context
import ru.zentevia.core.persisted.model.SaleData
import ru.zentevia.persisted.Persisted

class EcosystemActivitiesPersisted(
    val persisted: Persisted,
    context: Context
) {
    init {
        persisted.init(context, "ecosystem_activities")
    }

    fun setSaleData(data: SaleData?) {
        // Null clears every loyalty key, so a later getSaleData returns null.
        if (data == null) {
            persisted.remove("loyalty_end_time")
            persisted.remove("loyalty_discount_percent")
            persisted.remove("loyalty_title")
            persisted.remove("loyalty_sub_description")
            persisted.remove("loyalty_description")
            persisted.remove("loyalty_is_new_user")
            persisted.remove("loyalty_description_alternate")
        } else {
            persisted.putString("loyalty_end_time", data.endTime)
            // putInt, like putLong, takes the value before the key.
            persisted.putInt(data.discountPercent, "loyalty_discount_percent")
            persisted.putString("loyalty_title", data.title)
            persisted.putString("loyalty_sub_description", data.subDescription)
            persisted.putString("loyalty_description", data.description)
            persisted.putBoolean("loyalty_is_new_user", data.isNewUser)
            persisted.putString("loyalty_description_alternate", data.modalAlternateDescription)
        }
    }

    fun getSaleData(): SaleData? {
        val title = persisted.getString("loyalty_title", null)
        val description = persisted.getString("loyalty_description", null)
        // Title and description together decide whether an offer exists. The other five fields
        // fall back to defaults; for example, a missing discount reads as 0.
        if (description != null && title != null) {
            val data = SaleData().apply {
                endTime = persisted.getString("loyalty_end_time", null)
                discountPercent = persisted.getInt("loyalty_discount_percent", 0)
                this.title = title
                this.description = description
                subDescription = persisted.getString("loyalty_sub_description", null)
                isNewUser = persisted.getBoolean("loyalty_is_new_user", false)
                // Unlike the other optional strings, a missing alternate description reads as
                // empty, not null.
                modalAlternateDescription = persisted.getString("loyalty_description_alternate", "")
            }
            return data
        } else {
            return null
        }
    }

    fun getLoyaltyData(): SaleData? = getSaleData()

    fun setLoyaltyData(data: SaleData?) = setSaleData(data)

    /**
     * Only stores the time; nothing in this class reads it back.
     */
    fun setLastClickAnimCatalogueIcon(time: Long) = persisted.putLong(time, "catalogue_animated_icon_last_show")

    companion object {}
}
