/*
 * Hosts the payment-by-agreement settings screen. onCreateView inflates the binding, then
 * onViewCreated wraps it in a PaymentByAgreementView, builds a PaymentByAgreementViewModel with
 * that view and a router on this fragment, and starts loading. The other members answer the
 * toolbar host with fixed values: no back arrow, an empty subtitle, search shown on the WORKS tab,
 * filter hidden, bottom navigation shown and its button set to NONE.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentPaymentByAgreementBinding
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.router.PaymentByAgreementRouter
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.viewmodel.PaymentByAgreementViewModel

import unnamed.ToolbarHost

internal class PaymentByAgreementFragment : Fragment(), ToolbarHost {

    /**
     * Set in onCreateView, and onViewCreated relies on that order; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPaymentByAgreementBinding

    override fun isBackEnabled() = false

    override fun getSubtitle(): String = ""

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun resolveTitle(context: Context) = "Оплата по договоренности"

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun resetToolbar() {}

    override fun isBottomNavVisible() = true

    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentByAgreementBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No field holds the view model; the listener it installs on this view keeps it reachable.
        // It is built anew each time the view is created, so each recreation loads the variants
        // again.
        val paymentByAgreementView = PaymentByAgreementView(binding)
        val paymentByAgreementViewModel = PaymentByAgreementViewModel(
            fragment = this,
            view = paymentByAgreementView,
            router = PaymentByAgreementRouter(this)
        )
        // Runs in the fragment's lifecycleScope, so a fetch still in progress is cancelled when
        // the fragment is destroyed.
        paymentByAgreementViewModel.load()
    }

    // Fragment's own isMenuVisible is final; the toolbar asks whether the bar is collapsed.
    override fun isCollapsed() = false

    override fun getBottomNavButton() = BottomNavButton.NONE

    /**
     * These three have no override modifier, so they implement nothing from the supertypes and are
     * reached only through this class.
     */
    fun onToolbarBackPressed(): Unit? = Unit

    fun onMenuClick() {}

    fun isToolbarVisible() = true

    override fun isScrollable() = true

    override fun clearSelection() = Unit

    override fun hideKeyboard() {}

}
