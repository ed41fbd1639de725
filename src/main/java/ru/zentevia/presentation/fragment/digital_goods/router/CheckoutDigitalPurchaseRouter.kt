/*
 * Turns checkout actions for a digital purchase into screen changes. Each navigation method packs
 * the target's arguments into a Bundle and passes the built fragment to
 * MainActivity.openFragmentForce. The activity is held weakly, so once it has been collected most
 * calls do nothing, openPrivacyPolicy throws on its !!, and openRules still runs. The fragment
 * given here is used only to request the storage permission, and the answer comes back to that
 * fragment's own callback.
 */
package ru.zentevia.presentation.fragment.digital_goods.router

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

import ru.zentevia.MainActivity
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.utils.HelpUtils
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.cart.paypal.OnlinePurchasePaymentWebView
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment

class CheckoutDigitalPurchaseRouter(
    private var activity: WeakReference<MainActivity>,
    private val fragment: Fragment
) {

    /**
     * Sends the payment link and its POST parameters under the keys "link" and "post_params", with
     * fixed Russian screen and analytics titles, and NAVIGATE_BACK set to true.
     */
    fun openOnlinePurchaseWebView(link: String, postParams: String) {
        val bundle = Bundle()
        bundle.putString("link", link)
        bundle.putString("post_params", postParams)
        bundle.putString(OnlinePurchasePaymentWebView.SCREEN_TITLE, "Оплата")
        bundle.putString(OnlinePurchasePaymentWebView.SCREEN_ANALYTICS_TITLE, "Оплата. Цифровой товар")
        bundle.putBoolean(OnlinePurchasePaymentWebView.NAVIGATE_BACK, true)

        val fragment: Fragment? = OnlinePurchasePaymentWebView.newInstance(bundle)

        // The safe call skips its argument when the activity is gone, so fragment!! is checked
        // only while the activity is alive.
        activity.get()?.openFragmentForce(fragment!!)
    }

    fun openWorkPage(itemId: Long) {
        val bundle = Bundle()
        bundle.putInt("position", 0)
        val indexingInfo = IndexingInfo()
        indexingInfo.itemId = itemId
        // The item is described by its id, a fixed itemType of 3 and list position 0 before
        // WorkPageFragment is built from it.
        indexingInfo.itemType = 3
        activity.get()?.openFragmentForce(
            WorkPageFragment.newInstance(indexingInfo, bundle)
        )
    }

    fun openMasterProfile(userId: Long) {
        val bundle = Bundle()
        // The profile to open is passed as a Long under "user_id", and ProfileFragment reads it
        // from there.
        bundle.putLong("user_id", userId)
        val fragment: Fragment? = ProfileFragment.newInstance(bundle)
        activity.get()?.openFragmentForce(fragment!!)
    }

    fun openAuthRegScreen() {
        activity.get()?.openFragmentForce(
            SelectAuthVariantFragment.newInstance()
        )
    }

    fun openPrivacyPolicy() {
        // Unlike the navigation calls above, this one needs a live activity and throws
        // NullPointerException if it has been collected.
        HelpUtils.showPrivacyPolicy(activity.get()!!)
    }

    fun openRules() {
        // Uses no activity, so it still runs after the activity is gone.
        HelpUtils.showRulesDisclaimer()
    }

    /**
     * True when storage may be written: from Android 13 on, as PermissionAwareRunner treats storage, no permission is
     * asked (the system refuses it without a dialog). Otherwise the permission is asked through the fragment
     * (request code 1101, answered in its onRequestPermissionsResult) and false is returned, as it
     * is when the activity is gone.
     */
    fun showPermissionsDialogIfNeeded(): Boolean {
        // Without a live activity nothing can be checked or asked, so the caller gets false.
        val activity = activity.get() ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) return true
        fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1101)
        return false
    }
}
