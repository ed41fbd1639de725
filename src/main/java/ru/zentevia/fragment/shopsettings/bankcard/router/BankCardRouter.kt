/*
 * Turns bank-card screen requests from the contract into navigation on the hosting MainActivity.
 * Each method builds a fresh Bundle of arguments, creates the target fragment or dialog, and hands
 * it to the activity's openFragment, openFragmentForce or openDialogFragment. The owner is
 * nullable, and every call goes through a safe call, so with no activity each request does
 * nothing. No state is kept between calls.
 */
package ru.zentevia.fragment.shopsettings.bankcard.router

import android.os.Bundle
import org.jetbrains.anko.browse
import ru.zentevia.R
import ru.zentevia.fragment.faq.FaqPageFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shopsettings.bankcard.BindCardWebViewFragment
import ru.zentevia.fragment.shopsettings.bankcard.BindPhoneDialogFragment
import ru.zentevia.fragment.shopsettings.bankcard.DisableSafeDeliveryDialogFragment
import ru.zentevia.fragment.shopsettings.bankcard.InformDialogFragment
import ru.zentevia.fragment.shopsettings.bankcard.UnbindCardDialogFragment
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragment
import ru.zentevia.utils.ext.put

/**
 * Inside each argument, owner is used without ?. because the enclosing safe call on this stable
 * val has already smart-cast it to non-null.
 */
class BankCardRouter(private val owner: MainActivity?):BankCardFragmentContract.Router {

    override fun openBindBankCardPage(requestPhone: Boolean) {
        // When requestPhone is true, only the phone dialog opens. Otherwise, the card-binding web
        // view opens as a full fragment with payment_content set to 2 in its arguments.
        if(requestPhone) owner?.openDialogFragment(BindPhoneDialogFragment.newInstance(owner))
        else owner?.openFragment(BindCardWebViewFragment.newInstance(owner, bundle = Bundle().apply { put("payment_content", 2) }))
    }

    override fun removeBankCard(params:Map<String,Any?>) {
        // The unbind dialog receives the same payment_content value, 2, as the binding web view.
        owner?.openDialogFragment(UnbindCardDialogFragment.newInstance(owner, bundle = Bundle().apply { put("payment_content", 2) }))
    }

    override fun manageDigitalGoods(params:Map<String,Any>) {}

    override fun openTerms(params:Map<String,Any?>) {
        // Uses openFragmentForce rather than openFragment. The FAQ page gets a fixed page ID and a
        // title read from string resources.
        owner?.openFragmentForce(FaqPageFragment.newInstance(Bundle().apply {
            putString(FaqPageFragment.ID, "1424")
            putString(FaqPageFragment.TITLE,
            owner.getString(
            R.string.safe_deal_contract))
        })
        )
    }


    override fun openLink(params:Map<String,Any?>) {
        // Nothing happens when the map has no link entry or maps it to null. Any other value is
        // converted with toString and opened in a browser through Anko's browse.
        params["link"]?.let {link ->
            owner?.browse(link.toString())
        }

    }

    override fun manageSafeDelivery(params:Map<String,Any>) {
        // The secure delivery screen always gets an empty Bundle; params are not passed on.
        owner?.openFragment(SecureDeliveryFragment.newInstance(Bundle()))
    }

    override fun disableSafePurchase(paymentMethodId: Int) {
        // Passes the payment method id to the dialog under the payment_id key.
        owner?.openDialogFragment(DisableSafeDeliveryDialogFragment.newInstance(owner, bundle = Bundle().apply {
            putInt("payment_id", paymentMethodId) }))
    }

    /**
     * The success and error windows share InformDialogFragment and differ only in the icon_type
     * value stored beside the message.
     */
    override fun openSuccessInformWindow(text: String) {
        owner?.openDialogFragment(InformDialogFragment.newInstance(owner, bundle = Bundle().apply {
            putString("message", text); put("icon_type", InformDialogFragment.Companion.IconTypes.SUCCESS) }))
    }

    override fun openErrorInformWindow(text: String) {
        owner?.openDialogFragment(InformDialogFragment.newInstance(owner, bundle = Bundle().apply {
            putString("message", text); put("icon_type", InformDialogFragment.Companion.IconTypes.ERROR) }))
    }

    /**
     * The message comes from string resources instead of a caller argument. The icon_type is set
     * to ERROR here and in showSafeDealDisabledDialog.
     */
    override fun showSafeDealEnabledDialog() {
        owner?.openDialogFragment(InformDialogFragment.newInstance(owner, bundle = Bundle().apply {
            putString("message", owner.getString(R.string.shopsettings_safe_deal_enabled)); put("icon_type", InformDialogFragment.Companion.IconTypes.ERROR) }))
    }

    override fun showSafeDealDisabledDialog() {
        owner?.openDialogFragment(InformDialogFragment.newInstance(owner, bundle = Bundle().apply {
            putString("message", owner.getString(R.string.shopsettings_safe_deal_disabled)); put("icon_type", InformDialogFragment.Companion.IconTypes.ERROR) }))
    }
}
