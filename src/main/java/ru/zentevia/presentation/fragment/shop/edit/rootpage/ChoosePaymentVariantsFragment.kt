/*
 * Lets the user pick accepted payment methods from eight fixed variants, restoring earlier choices
 * from `SettingsPersisted`. The selection is written back there on every pause. Either adapter
 * button shows a progress view and sends the checked ids through
 * `SetPreferredPaymentMethodsUseCase`. On success it opens `CreateWorkDeliveryStepFragment` with
 * this fragment as target. That step's result arrives in `onBundleDelivered`, which closes this
 * screen and passes the bundle on to this fragment's own target.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.paymentVariant.PaymentVariant
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.domain.usecase.settings.SetPreferredPaymentMethodsUseCase
import ru.zentevia.presentation.fragment.shop.edit.delivery.CreateWorkDeliveryStepFragment

import unnamed.ToolbarHost
import unnamed.BundleListener

class ChoosePaymentVariantsFragment : Fragment(), ToolbarHost, BundleListener {

    /**
     * Resolved lazily from Koin on first use, which is inside the save coroutine.
     */
    val setPaymentMethodsUseCase: SetPreferredPaymentMethodsUseCase by KoinJavaComponent.inject(SetPreferredPaymentMethodsUseCase::class.java)
    /**
     * Shown while the save request runs and hidden again on both success and failure.
     */
    var progressView: View? = null
    var paymentAdapter: ChoosePaymentAdapter? = null

    override fun isCollapsed() = false
    override fun isSearchVisible() = false
    override fun isFilterVisible() = false
    override fun isBackEnabled() = false
    override fun isBottomNavVisible() = true
    override fun isScrollable() = true
    override fun getToolbarContent() = ToolbarContent.TITLE
    override fun getBottomNavButton() = BottomNavButton.NONE
    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS
    override fun resolveTitle(context: Context) = getString(R.string.create_work_delivery_payment_label)
    override fun getSubtitle() = ""
    override fun resetToolbar() {}
    override fun clearSelection() {}
    override fun hideKeyboard() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.p_cp_fragment, container, false).apply {

            progressView = findViewById(R.id.ViewProgress)

            // The list order is the display order, and ids are deliberately not sorted. Every
            // variant starts unchecked until the restore step below.
            val variants = arrayListOf(
                PaymentVariant(2, getString(R.string.create_work_delivery_payment_card_to_outer), false),
                PaymentVariant(4, getString(R.string.create_work_delivery_payment_curt_reimbursement), false),
                PaymentVariant(6, getString(R.string.create_work_delivery_payment_mastercard_to_outer), false),
                PaymentVariant(8, getString(R.string.create_work_delivery_payment_work_cash), false),
                PaymentVariant(3, getString(R.string.create_work_delivery_payment_card_to_master), false),
                PaymentVariant(5, getString(R.string.create_work_delivery_payment_employee_reimbursement), false),
                PaymentVariant(7, getString(R.string.create_work_delivery_payment_visa_to_outer), false),
                PaymentVariant(9, getString(R.string.create_work_delivery_payment_work_noncash), false)
            )

            val listPayments = findViewById<RecyclerView>(R.id.ListPayments)
            // The selection callback does nothing. Both buttons run the same save, and the button
            // index is ignored.
            paymentAdapter = ChoosePaymentAdapter(
                ArrayList(
                    variants.map {
                        ChoosePaymentAdapterItem(
                            it
                        )
                    }
                ),
                { _ -> },
                { _, _ ->
                    progressView?.visibility = View.VISIBLE
                    // `paymentAdapter` is assigned before any click can occur, so this runs in
                    // practice. The null check only satisfies the nullable type.
                    paymentAdapter?.let { adapter ->
                        savePaymentMethods(adapter)
                    }
                }
            )
            listPayments.layoutManager = LinearLayoutManager(this@ChoosePaymentVariantsFragment.context)
            listPayments.adapter = paymentAdapter

            // Restore the previously saved selection
            SettingsPersisted.getPaymentVariants().let { savedVariants ->
                variants.forEach { variant ->
                    variant.isSelected = savedVariants.any { it.id == variant.id && it.isSelected }
                }
                // The adapter is already attached, so it must rebind to show the restored check
                // states.
                listPayments.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Persists the current check states, so the selection survives leaving the screen even
        // without pressing a button.
        paymentAdapter?.savePaymentVariants()
    }

    override fun onBundleDelivered(bundle: Bundle?) {
        // Pops this screen first, then hands the delivery step's result to whoever opened this
        // fragment, if it is a `BundleListener`.
        activity?.onBackPressed()

        (targetFragment as? BundleListener)?.onBundleDelivered(bundle)
    }

    /** Sends the checked payment variants of [adapter]; on success opens the delivery step (the save button's action). */
    fun savePaymentMethods(adapter: ChoosePaymentAdapter) {
        // Runs in the fragment's lifecycle scope, so the request is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            // Ids are joined in display order, not numeric order. If the variants with ids 4 and 3
            // are checked, the use case receives "4,3".
            setPaymentMethodsUseCase.invoke(
                adapter.items
                    .filter { it.paymentVariant.isSelected }
                    .map { it.paymentVariant }
                    .map { it.id }
                    .joinToString(separator = ",")
            ).fold(
                {
                    val fragment = CreateWorkDeliveryStepFragment()
                    // Making this fragment the target lets the delivery step return its bundle to
                    // `onBundleDelivered`.
                    fragment.setTargetFragment(this@ChoosePaymentVariantsFragment, 123)

                    (activity as MainActivity).addFragment(fragment)
                    progressView?.visibility = View.GONE
                },
                {
                    // On failure the progress view is hidden and the user stays on this screen.
                    progressView?.visibility = View.GONE
                }
            )
        }
    }
}
