/*
 * Builds Android Bundles of request parameters for the checkout confirmation step from a
 * ConfirmationData, and turns confirmation items into cart entries and item query strings.
 * createConfirmBundle chooses between a short cart bundle and an online-payment bundle. The
 * online-payment bundle starts from createDefaultBundle and adds price, processing-time and
 * per-item comment keys on top. createBlitzBundle builds a similar flat set on its own. The object
 * holds no state, so its calls may come in any order.
 */
package ru.zentevia.presentation.fragment.cart.third

import android.app.Activity
import android.os.Bundle

import ru.zentevia.R
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.core.utils.ext.put
import ru.zentevia.data.cart.models.EntityConfirmation
import ru.zentevia.presentation.fragment.cart.third.model.PostParamUi
import ru.zentevia.presentation.fragment.trades.purchases.page.ExclusiveType

import server.StringUtils

object ConfirmationUtils {
    /**
     * Non-online purchases get only the five basic keys; online ones get the full default set plus
     * extras.
     */
    fun createConfirmBundle(data: ConfirmationData, onlinePurchase: Boolean): Bundle {
        return if (!onlinePurchase) createConfirmCartBundle(data) else createConfirmOnlinePaymentBundle(data)
    }

    private fun createConfirmCartBundle(data: ConfirmationData): Bundle {
        val bundle = Bundle()

        with(bundle) {
            putLong("master_id", data.masterId)
            putLong("address_id", data.addressId)
            putInt("delivery_method_id", data.deliveryId)
            putInt("pay_method_id", data.payMethodId)
            putString("comment", data.comment)
        }
        return bundle
    }

    private fun createConfirmOnlinePaymentBundle(data: ConfirmationData): Bundle {
        // Starts from the default keys so delivery, gift, contact and bonus fields are shared;
        // address_id is added here because createDefaultBundle does not write it.
        val bundle = createDefaultBundle(data)

        with(bundle) {
            putLong("address_id", data.addressId)
            // Regular-cart orders send aggregate item and total prices; otherwise per-object,
            // item, delivery and total original prices are sent. Both branches write
            // total_price_orig.
            if (data.isFromRegularCart) {
                putDouble("total_items_price_orig", data.costOfItems)
                putDouble("total_price_orig", data.costTotal)
            } else {
                putDouble("object_price_orig", data.originalPrice)
                putDouble("total_item_price_orig", data.originalTotalItemPrice)
                putDouble("delivery_price_orig", data.originalDeliveryPrice)
                putDouble("total_price_orig", data.originalTotalPrice)
            }

            putLong("time_show", data.timeShow)
            // Zero means no vendor code, so the key is left out entirely.
            if (data.vendorCodeId != 0) putInt("vendor_code", data.vendorCodeId)

            if (data.isFromRegularCart) {
                putProcessionTime(this, data.processingTimes)
            } else {
                // A non-regular-cart order sends a single processing_time taken from the first map
                // entry; the map must hold at least one entry or next() throws
                // NoSuchElementException.
                putInt("processing_time", data.processingTimes.entries.iterator().next().value)
            }

            putFakeComments(this, data)
        }

        return bundle
    }

    /**
     * Writes an empty purchase_comment[objectId] for every item, e.g. purchase_comment[42] = ""
     * for object 42; an empty item list adds nothing.
     */
    private fun putFakeComments(bundle: Bundle, data: ConfirmationData) {
        data.items.forEach {
            bundle.putString("purchase_comment[" + it.objectId + "]", "")
        }
    }

    /**
     * Writes one indexed key per map entry, e.g. {12 to 3} becomes processing_time[12] = 3; an
     * empty map adds nothing.
     */
    private fun putProcessionTime(bundle: Bundle, processingTime: Map<Long, Int>) {
        if (processingTime.size >= 1) {
            processingTime.forEach {
                bundle.putInt("processing_time[" + it.key + "]", it.value)
            }
        }
    }

    fun createDefaultBundle(data: ConfirmationData): Bundle {
        val bundle = Bundle()
        with(bundle) {
            putInt("delivery_method_id", data.deliveryId)
            putInt("pay_method_id", data.payMethodId)
            putString("city_id", data.cityId)

            // data_point is sent only when it is non-empty.
            if (data.pointData.isNotEmpty()) putString("data_point", data.pointData)

            // The gift flag is encoded as 1 or 0; the sender and message keys appear only for
            // gifts.
            putInt("is_gift", if (data.isGift) 1 else 0)

            if (data.isGift) {
                putString("sender_name", data.senderName)
                putString("sender_phone", data.senderPhone)
                putString("message", data.message)
            }

            putString("zip", data.zip)
            putString("address", data.address)
            putString("recipient", data.fullName)
            putLong("master_id", data.masterId)
            putString("phone", data.phoneNumber)
            putString("email", data.additionPhone)
            putInt("selected_bonuses", data.selectedBonusesValue)
            putInt("accrual_bonuses_after_payment", data.accrualBonuses)
        }
        return bundle
    }

    /**
     * Writes the same keys as createDefaultBundle, except that additionPhone goes under phone_ext
     * and vendor_code is added when it is non-zero.
     */
    fun createBlitzBundle(data: ConfirmationData): Bundle {
        val bundle = Bundle()
        with(bundle) {
            putInt("delivery_method_id", data.deliveryId)
            putInt("pay_method_id", data.payMethodId)
            putString("city_id", data.cityId)
            putString("zip", data.zip)

            if (data.pointData.isNotEmpty()) putString("data_point", data.pointData)

            putInt("is_gift", if (data.isGift) 1 else 0)

            if (data.isGift) {
                putString("sender_name", data.senderName)
                putString("sender_phone", data.senderPhone)
                putString("message", data.message)
            }

            putString("address", data.address)
            putString("recipient", data.fullName)
            putLong("master_id", data.masterId)
            putString("phone", data.phoneNumber)
            putString("phone_ext", data.additionPhone)
            if (data.vendorCodeId != 0) putInt("vendor_code", data.vendorCodeId)
            putInt("selected_bonuses", data.selectedBonusesValue)
            putInt("accrual_bonuses_after_payment", data.accrualBonuses)
        }

        return bundle
    }


    /**
     * owner is used only to read the localized "by request" string; an item whose deliveryPrice
     * text equals it is marked requestable, while the undeliverable, services and not-available
     * flags are always set to 0.
     */
    fun convertWorksData(owner: Activity, item: EntityConfirmation): EntityCartWork {
        return EntityCartWork().apply {
            priceItem = item.price
            num = item.num
            costOfDelivery = item.deliveryPrice
            price = item.totalItemPrice
            itemType = ExclusiveType.fromId(item.exclusive).typeAsString
            objectId = item.id
            smallImgUrl = item.smallImgUrl
            objectName = item.title
            safePurchase = item.safePurchase
            setUndeliverable(0)
            setServices(0)
            setRequestable(
                if (item.deliveryPrice == owner.getString(R.string.cart_third_by_request)) 1 else 0)
            setNotavailable(0)
            oldPrice = item.oldPrice
            discount = item.discount
            dimensionVendorCode = item.dimensionVendorCode
        }
    }

    /**
     * Each item adds "&items[objectId]=num", e.g. objects 5 with quantity 2 and 7 with quantity 1
     * give "&items[5]=2&items[7]=1"; the leading ampersand lets the result be appended to an
     * existing query, and an empty list yields "".
     */
    fun getItemsForQuery(items: List<EntityCartWork>): String {
        val builder = StringBuilder("")
        for (item in items) {
            builder.append("&items[")
            builder.append(item.objectId).append("]=").append(item.num.toString())
        }
        return builder.toString()
    }

    /**
     * Uses the same items[objectId] keys as getItemsForQuery, with quantities as strings, but
     * stores them in a Bundle.
     */
    fun getItems(items: List<EntityCartWork>): Bundle {
        val itemsBundle = Bundle()
        for (item in items) {
            itemsBundle.put("items[" + item.objectId + "]", item.num.toString())
        }
        return itemsBundle
    }

    /**
     * Params go into a Bundle first, so a repeated key keeps only its last value before
     * StringUtils turns the Bundle into a string.
     */
    fun convertPostParamsToString(params: List<PostParamUi>): String {
        val bundle = Bundle()
        params.forEach {
            bundle.putString(it.key, it.value)
        }
        return StringUtils.getString(bundle)
    }
}
