/*
 * Hosts the payment-by-agreement settings screen. It inflates the view binding, then, once the
 * view exists, wires a view wrapper, the model and a router into PaymentByAgreementViewModel and
 * starts loading. The fragment keeps no reference to that view model. It also reports a fixed
 * screen name to its host through NamedFragmentCallback, for both display and analytics.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.databinding.FragmentPaymentByAgreementBinding
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.PaymentByAgreementModel
import ru.zentevia.fragment.shopsettings.paymentbyagreement.router.PaymentByAgreementRouter
import ru.zentevia.fragment.shopsettings.paymentbyagreement.viewmodel.PaymentByAgreementViewModel

class PaymentByAgreementFragment : Fragment(), NamedFragmentCallback {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentPaymentByAgreementBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentByAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here because binding must already be inflated; each time the view is recreated, a
        // new view model is built and loads again.
        PaymentByAgreementViewModel(
            PaymentByAgreementView(binding),
            PaymentByAgreementModel(),
            PaymentByAgreementRouter(this)
        ).load()
    }

    override fun getAnalyticFragmentName(context: Context?): String? {
        return "Оплата по договоренности"
    }

    override fun getFragmentName(context: Context?): String {
        return "Оплата по договоренности"
    }

    override fun canShowToolbarShadow() = true

}
