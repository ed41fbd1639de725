/*
 * Keeps the timestamps and flags that decide whether the contacts bubble and the animated
 * catalogue icon may be shown, the loyalty modal shown flag, and the loyalty sale data across
 * restarts. Every member reads or writes the Persisted store created by init, which must run first
 * because every access uses persisted!!. Loyalty data is split into one entry per SaleData field
 * and rebuilt from those entries on read.
 */
package ru.zentevia.persisted

import android.content.Context

import ru.zentevia.ui.view.loyalty.SaleData
import ru.zentevia.utils.TimeUtils

public class EcosystemActivities {

    private val CONTACTS_BUBBLE_SHOW_TIME = "contacts_bubble_show_time"
    private val LOYALTY_MODAL_IS_SHOWN = "loyalty_modal_is_shown"
    private val LOYALTY_END_TIME = "loyalty_end_time"
    private val LOYALTY_SUB_DESCRIPTION = "loyalty_sub_description"
    private val LOYALTY_DISCOUNT_PERCENT = "loyalty_discount_percent"
    private val LOYALTY_DESCRIPTION = "loyalty_description"
    private val LOYALTY_TITLE = "loyalty_title"
    private val LOYALTY_IS_NEW_USER = "loyalty_is_new_user"
    private val LOYALTY_MODAL_ALTERNATE = "loyalty_description_alternate"
    private val CATALOGUE_ANIMATED_ICON_LAST_SHOW = "catalogue_animated_icon_last_show"


    private var context: Context? = null
    private var persisted: Persisted? = null

    fun init(context: Context?, name: String?) {
        this.context = context
        persisted = Persisted()
        persisted!!.init(context, name)
    }

    fun canShowContactsBubble(): Boolean {
        // Any nonzero stored time, written by setContactsBubbleShowTime, blocks the bubble
        // permanently. Only a stored 0, or no entry, allows it.
        if (persisted!!.getLong(CONTACTS_BUBBLE_SHOW_TIME, 0) != 0L) return false

        return true
    }

    fun setContactsBubbleShowTime(showTime: Long) {
        persisted!!.put(CONTACTS_BUBBLE_SHOW_TIME, showTime)
    }

    fun setLastClickAnimCatalogueIcon(time: Long) =
        persisted!!.put(CATALOGUE_ANIMATED_ICON_LAST_SHOW, time)


    fun canShowAnimCatalogueIcon(): Boolean {
         // 86400 is added to the stored value, so it must be in the same units as
         // TimeUtils.getCurrentTime. Example: a last click at 1000 allows showing only once the
         // current time exceeds 87400. With nothing stored, the base is 0.
         val lastShow = persisted!!.getLong(CATALOGUE_ANIMATED_ICON_LAST_SHOW, 0) + 86400
            return (lastShow < TimeUtils.getCurrentTime())
    }

    var loyaltyModalBannerIsShown: Boolean
        get() = persisted!!.getBoolean(LOYALTY_MODAL_IS_SHOWN, false)
        set(value) {
            persisted!!.put(LOYALTY_MODAL_IS_SHOWN, value)
        }

    fun getLoyaltyData(): SaleData? {
        val title: String? = persisted!!.getString(LOYALTY_TITLE, null)
        val description: String? = persisted!!.getString(LOYALTY_DESCRIPTION, null)
        // Title and description are required. The other fields fall back to defaults: null end
        // time and sub description, 0 percent, false new-user flag, and an empty alternate
        // description.
        if (title == null || description == null) return null
        val saleData = SaleData()
        saleData.endTime = persisted!!.getString(LOYALTY_END_TIME, null)
        saleData.discountPercent = persisted!!.getInt(LOYALTY_DISCOUNT_PERCENT, 0)
        saleData.title = title
        saleData.description = description
        saleData.subDescription = persisted!!.getString(LOYALTY_SUB_DESCRIPTION, null)
        saleData.isNewUser = persisted!!.getBoolean(LOYALTY_IS_NEW_USER, false)
        saleData.modalAlternateDescription = persisted!!.getString(LOYALTY_MODAL_ALTERNATE, "")
        return saleData
    }

    fun setLoyaltyData(saleData: SaleData?) {
        // Null clears every loyalty entry, so getLoyaltyData returns null afterwards. The modal
        // shown flag is not removed.
        if (saleData == null) {
            persisted!!.remove(LOYALTY_END_TIME)
            persisted!!.remove(LOYALTY_DISCOUNT_PERCENT)
            persisted!!.remove(LOYALTY_TITLE)
            persisted!!.remove(LOYALTY_SUB_DESCRIPTION)
            persisted!!.remove(LOYALTY_DESCRIPTION)
            persisted!!.remove(LOYALTY_IS_NEW_USER)
            persisted!!.remove(LOYALTY_MODAL_ALTERNATE)
        } else
        {
            // Each SaleData field goes into its own entry, which mirrors the keys that
            // getLoyaltyData reads back.
            persisted!!.put(LOYALTY_END_TIME, saleData.endTime)
            persisted!!.put(LOYALTY_DISCOUNT_PERCENT, saleData.discountPercent)
            persisted!!.put(LOYALTY_TITLE, saleData.title)
            persisted!!.put(LOYALTY_SUB_DESCRIPTION, saleData.subDescription)
            persisted!!.put(LOYALTY_DESCRIPTION, saleData.description)
            persisted!!.put(LOYALTY_IS_NEW_USER, saleData.isNewUser)
            persisted!!.put(LOYALTY_MODAL_ALTERNATE, saleData.modalAlternateDescription)
        }
    }
}
