/*
 * Carries out navigation for the pay-and-delivery screen. The bank-card page and the delivery
 * point picker open through the owning MainActivity, and links open through the fragment's own
 * activity. Work-page results go back to the owner fragment's target fragment through
 * onActivityResult. Request code 123 is used both when linking the card page and when reporting
 * the work page.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.router

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.cart.delivery.SelectDeliveryAddressFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToLong
import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.bankcard.BindCardWebViewFragment
import ru.zentevia.utils.ext.put

internal class PayDeliveryFragmentRouter(
    private val owner: MainActivity?,
    private val ownerFragment: Fragment
) : PayDeliveryFragmentContract.Router {
    override fun openBindBankCardPage(requestPhone: Boolean) {
            val bindBankCardFragment = BindCardWebViewFragment.newInstance(
                owner,
                Bundle().apply {
                    put("payment_content", 2)
                    put("is_create_first_work", true)
                }
            )

            // The target link lets the card page report back to the owner fragment; with a null
            // owner the fragment is built but never opened.
            bindBankCardFragment.setTargetFragment(ownerFragment, 123)
            owner?.openFragment(bindBankCardFragment)
    }

    override fun openWorkPage(publish: Boolean, tplId: Long) {
        val workIntentData = Intent()
        workIntentData.putExtra("tpl_id", tplId)

        ownerFragment.targetFragment?.onActivityResult(
            123,
            if (publish) 1 else 2,
            workIntentData
        )
    }

    override fun openLink(link: String) {
        (ownerFragment.activity as? MainActivity)?.openLinkFragment(link, false, true)
    }

    override fun openChooseDeliveryPointScreenAction(params: Map<String, Any?>) {
        val fragmentChooseDeliveryAddress = SelectDeliveryAddressFragment()

        // A Double city id goes through convertToLong before it becomes a string; other types are
        // converted to a string directly.
        fragmentChooseDeliveryAddress.cityId = if (params["city_id"] is Double) {
            convertToString(convertToLong(params["city_id"]))
        } else {
            convertToString(params["city_id"])
        }
        fragmentChooseDeliveryAddress.requestAction = "connection"
        fragmentChooseDeliveryAddress.deliveryId = convertToInt(params["delivery_id"])
        owner?.openFragmentForce(fragmentChooseDeliveryAddress)
    }

    override fun openMenu(params: Map<String, Any?>) {
    }

    override fun openSettingsWithCityProvider(params: Map<String, Any?>) {
    }
}
