/*
 * Turns requests from the secure delivery settings screen into navigation on the owning
 * MainActivity and into info dialogs. Each settings method copies a map with snake_case keys into
 * a Bundle with camelCase keys. It then passes the Bundle and the activity to the target
 * fragment's newInstance and calls openFragment. Navigation is skipped when owner is null, but the
 * two modal methods require a non-null owner.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.router

import android.os.Bundle

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToLong
import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.shopsettings.bankcard.BankCardFragment
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.SetCityFragment
import ru.zentevia.fragment.shopsettings.securedelivery.SetDeliveryPointFragment
import ru.zentevia.fragment.shopsettings.securedelivery.SetPriceFragment
import ru.zentevia.utils.dialog.DialogUtils

class SecureDeliveryFragmentRouter(
    private val owner: MainActivity?
) : SecureDeliveryFragmentContract.Router {

    override fun openBindBankCardPage(requestPhone: Boolean) {
        owner?.openFragment(BankCardFragment.newInstance())
    }

    override fun openSettingsWithCityProvider(params: Map<String, Any?>) {
        val bundle = Bundle().apply {
            putInt("deliveryId", params["delivery_id"].convertToInt())
            // The hard casts on city, price_hint, cities_request and city_origin require each key
            // to hold a non-null String; a missing or differently typed value throws while the
            // Bundle is built, before any navigation.
            putString("city", params["city"] as String)
            putString("captionText", params["price_hint"] as String)
            putString("citiesRequest", params["cities_request"] as String)
            putString("cityOrigin", params["city_origin"] as String)
            val cityId = params["city_id"]
            // A Double city id goes through convertToLong before convertToString; any other type,
            // including null, goes straight to convertToString.
            if (cityId is Double) {
                val cityIdLong = cityId.convertToLong()
                putString("cityId", cityIdLong.convertToString())
            } else {
                putString("cityId", cityId.convertToString())
            }
        }

        // run makes the activity both the receiver of openFragment and the first argument to
        // newInstance.
        owner?.run {
            openFragment(SetCityFragment.newInstance(this, bundle))
        }
    }

    override fun openSettingsWithPriceProvider(params: Map<String, Any?>) {
        val bundle = Bundle().apply {
            putInt("deliveryId", params["delivery_id"].convertToInt())
            // Unlike the keys below it, price_from_tpl is hard cast, so it must be present and
            // Boolean; the others fall back to false, empty text or 0.0.
            putBoolean("priceFromTpl", params["price_from_tpl"] as Boolean)
            putBoolean("priceFromTplStatus", params["price_tpl_status"] as? Boolean ?: false)
            putString("servicePriceTitle", params["service_price_title"] as? String ?: "")
            putString("pricePlaceholder", params["price_placeholder"] as? String ?: "")
            putString("currency", params["currency"] as? String ?: "")
            // This is a plain cast to a nullable String: null becomes an empty string, but a
            // non-null value that is not a String throws instead of defaulting.
            putString("priceHint", params["price_hint"] as String? ?: "")
            putDouble("price", params["price"] as? Double ?: 0.0)
        }
        owner?.run {
            openFragment(SetPriceFragment.newInstance(this, bundle))
        }
    }

    override fun showSecurePurchaseOnModal() {
        // owner!! makes a non-null activity a precondition here and in the off modal, unlike the
        // navigation methods, which do nothing without one.
        DialogUtils.showInfoDialog(owner!!, R.drawable.ic_selected_mark, owner.getString(R.string.safe_deal_on_success))
    }

    override fun showSecurePurchaseOffModal() {
        DialogUtils.showInfoDialog(owner!!, R.drawable.ic_safe_deals_off, owner.getString(R.string.safe_deal_off_success))
    }

    override fun openSettingsDeliveryPointProvider(params: Map<String, Any?>) {
        val bundle = Bundle().apply {
            // Builds the same city keys, with the same casts, as the city provider page.
            putInt("deliveryId", params["delivery_id"].convertToInt())
            putString("city", params["city"] as String)
            putString("captionText", params["price_hint"] as String)
            putString("citiesRequest", params["cities_request"] as String)
            putString("cityOrigin", params["city_origin"] as String)
            val cityId = params["city_id"]
            if (cityId is Double) {
                val cityIdLong = cityId.convertToLong()
                putString("cityId", cityIdLong.convertToString())
            } else {
                putString("cityId", cityId.convertToString())
            }
            // This is the only key added beyond the city provider page's bundle, and it tags the
            // delivery point page's request as a connection.
            putString("request_action", "connection")
        }

        owner?.run {
            openFragment(SetDeliveryPointFragment.newInstance(this, bundle))
        }
    }

}
