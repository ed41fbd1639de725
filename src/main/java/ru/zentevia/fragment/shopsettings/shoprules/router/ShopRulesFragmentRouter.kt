/*
 * Carries out navigation requests from the shop rules screen by opening the matching settings
 * fragment through the screen's owner. Each screen opened here goes through the nullable owner, so
 * a request is dropped without notice when the fragment has no owner. A fresh fragment instance is
 * built on every call.
 */
package ru.zentevia.fragment.shopsettings.shoprules.router

import android.os.Bundle

import ru.zentevia.fragment.shopsettings.bankcard.BankCardFragment
import ru.zentevia.fragment.shopsettings.customtextscreen.CustomTextScreenFragment
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListFragment
import ru.zentevia.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementFragment
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragment
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragment
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract

/**
 * Holds the shop rules fragment whose owner performs the navigation.
 */
class ShopRulesFragmentRouter(private val fragment: ShopRulesFragment) :
    ShopRulesFragmentContract.Router {
    override fun openBankCardBindingScreen() {
        fragment.owner?.openFragment(BankCardFragment())
    }

    override fun openPayPalScreen() {
    }

    override fun openPayByAgreementScreen() {
        fragment.owner?.openFragment(PaymentByAgreementFragment())
    }

    override fun openSecureDeliveryScreen() {
        fragment.owner?.openFragment(SecureDeliveryFragment())
    }

    override fun openDeliveryByAgreementScreen() {
        fragment.owner?.openFragment(TemplatesListFragment())
    }

    override fun openCustomTextScreen(title: String, text: String) {
        // The text goes under the key content and the title under title. If these keys change, the
        // code that reads this bundle must change with them.
        val fragmentBundle = Bundle().apply {
            putString("content", text)
            putString("title", title)
        }

        fragment.owner?.openFragment(
            CustomTextScreenFragment.newInstance(fragmentBundle)
        )
    }

}
