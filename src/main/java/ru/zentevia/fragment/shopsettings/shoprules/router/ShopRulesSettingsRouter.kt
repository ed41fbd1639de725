/*
 * Turns each rule's open request into a navigation event. It publishes NAVIGATION_EVENT_FORCE on
 * RxBus with a Navigation that names the target fragment class and has null as its second
 * argument. Safe deal, payment by agreement and delivery by agreement each open their own
 * fragment.
 */
package ru.zentevia.fragment.shopsettings.shoprules.router

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListFragment
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementFragment
import ru.zentevia.fragment.shopsettings.safedeal.view.SafeDealSettingsFragment
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesSettingsContract
import ru.zentevia.utils.Navigation
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.common.rxBus.RxBus

class ShopRulesSettingsRouter : ShopRulesSettingsContract.Router {

    override fun openSafeDealSettings() {
        RxBus.publish(NavigationEvent.NAVIGATION_EVENT_FORCE, Navigation(SafeDealSettingsFragment::class.java, null))
    }

    override fun openPaymentByAgreementSettings() {
        RxBus.publish(NavigationEvent.NAVIGATION_EVENT_FORCE, Navigation(PaymentByAgreementFragment::class.java, null))
    }

    override fun openDeliveryByAgreementSettings() {
        // Delivery by agreement opens TemplatesListFragment, not a screen named after the rule
        // itself.
        RxBus.publish(NavigationEvent.NAVIGATION_EVENT_FORCE, Navigation(TemplatesListFragment::class.java, null))
    }

    override fun openDigitalGoodsSettings() {
    }

    override fun openPayPalSettings() {
    }
}
