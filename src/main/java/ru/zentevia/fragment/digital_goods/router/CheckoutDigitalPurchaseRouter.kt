/*
 * Navigation helper for the digital-goods checkout: each open method packs its arguments into a
 * Bundle, builds the target fragment and passes it to the host MainActivity's openFragmentForce.
 * The activity is held through a WeakReference, so every call does nothing once the activity has
 * been collected. The permission check goes through the supplied fragment, not the activity, so
 * the grant result arrives in that fragment's permission callback with
 * PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE as the request code.
 */
package ru.zentevia.fragment.digital_goods.router

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.cart.paypal.OnlinePurchasePaymentWebView
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo

class CheckoutDigitalPurchaseRouter(
    private var activity: WeakReference<MainActivity>,
    private val fragment: Fragment,
) {

    /**
     * Opens the payment web view with the URL under "link" and the POST body under "post_params",
     * plus a fixed title, an analytics title and NAVIGATE_BACK set to true.
     */
    fun openOnlinePurchaseWebView(link: String, postParams: String) {

        val bundle = Bundle().apply {
            putString("link", link)
            putString("post_params", postParams)
            putString(OnlinePurchasePaymentWebView.SCREEN_TITLE, "Оплата")
            putString(
                OnlinePurchasePaymentWebView.SCREEN_ANALYTICS_TITLE,
                "Оплата. Цифровой товар"
            )
            putBoolean(OnlinePurchasePaymentWebView.NAVIGATE_BACK, true)
        }

        val digitalPurchasePaymentWebView =
            OnlinePurchasePaymentWebView.newInstance(bundle)
        activity.get()?.openFragmentForce(digitalPurchasePaymentWebView)
    }

    companion object {
        /**
         * Request code the fragment has to match when it handles the write-storage permission
         * result.
         */
        const val PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1101
    }

    /**
     * Returns true only when write access is already granted; false means either a permission
     * request was just started or the activity is gone.
     */
    fun showPermissionsDialogIfNeeded(): Boolean {
        return isExternalStorageAvailable()
    }

    fun openWorkPage(itemId: Long) {
        val bundle = Bundle().apply {
            putInt("position", 0)
        }

        // The work page gets a one-element list holding this item, with exclusive set to 3, and
        // position 0 in the bundle.
        val indexingInfo = IndexingInfo().apply {
            this.itemId = itemId
            exclusive = 3
        }

        activity.get()?.openFragmentForce(
            WorkPageFragment.getInstance(listOf(indexingInfo), bundle)
        )
    }

    fun openMasterProfile(userId: Long) {
        val bundle = Bundle().apply {
            putLong("user_id", userId)
        }

        activity.get()?.openFragmentForce(ProfileFragment.newInstance(bundle))
    }

    fun openAuthRegScreen() {
        activity.get()?.openFragmentForce(AuthRegFragment.newInstance())
    }

    /**
     * Checks whether the app is granted permission to write to external storage,
     * requesting it from the fragment if not.
     *
     * @return true if the permission is already granted
     */
    private fun isExternalStorageAvailable(): Boolean {
        activity.get()?.run {
            return if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                )
                false
            } else {
                true
            }
        }
        // Reached only when the activity reference is empty; no permission request is made in that
        // case.
        return false
    }
}
