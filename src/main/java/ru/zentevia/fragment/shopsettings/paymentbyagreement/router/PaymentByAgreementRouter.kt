/*
 * Navigation for the screen: close leaves it by triggering the host activity's back handling, and
 * does nothing while the fragment has no activity.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement.router

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.shopsettings.paymentbyagreement.PaymentByAgreementContract

class PaymentByAgreementRouter(
    val fragment: Fragment
) : PaymentByAgreementContract.Router{

    override fun close() {
        fragment.activity?.onBackPressed()
    }

}
