/*
 * Hosts the bank card settings screen. onCreateView inflates the binding and keeps the host
 * activity as owner. onViewCreated then wires a view wrapper, a model, a router and a view model,
 * and starts loading. Because binding is lateinit and the router reads owner, onCreateView must
 * run before onViewCreated. The fragment also reports a fixed screen title for the toolbar and
 * analytics, and asks for a toolbar shadow.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.zentevia.MainActivity
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.fragmentCallback.NamedToolbarHost
import ru.zentevia.databinding.FragmentManageServicesBinding
import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel
import ru.zentevia.presentation.fragment.shopsettings.bankcard.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.shopsettings.bankcard.router.BankCardRouter
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.BankCardFragmentView
import ru.zentevia.presentation.fragment.shopsettings.bankcard.viewmodel.BankCardFragmentViewModel
import unnamed.BankCardScopeProvider

class BankCardFragment : Fragment(),
    NamedFragmentCallback, NamedToolbarHost
{

    private lateinit var binding: FragmentManageServicesBinding
    var model: BankCardFragmentModel? = null
    var viewModel: BankCardFragmentViewModel? = null
    // Set only through newInstance; it lives in this field, not in the fragment arguments.
    private var scrollTarget: ScrollTarget? = null
    private var owner: MainActivity? = null

    enum class ScrollTarget(val key: String){
        BANK_CARD("BANK_CARD")
    }

    companion object {
        /**
         * With no argument the target is null, which is how the unbind dialog reopens this screen.
         */
        fun newInstance(target: ScrollTarget? = null) =
            BankCardFragment().apply {
                scrollTarget = target
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManageServicesBinding.inflate(inflater, container)
        // The cast throws if the host is not a MainActivity or the fragment has no activity.
        owner = activity as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model builds its BankCardActionsProvider from the router and model itself; the
        // scope slot is unused. The Java view has no scroll-target setter, so scrollTarget is not passed.
        val templateFactory = TemplateParserFactory()
        val view = BankCardFragmentView(binding)
        // This local shadows the model property, so this method never assigns the property.
        val model = BankCardFragmentModel(requireContext(), viewLifecycleOwner.lifecycleScope)
        val router = BankCardRouter(owner)
        viewModel = BankCardFragmentViewModel(object : BankCardScopeProvider {}, templateFactory, view, model, router)
        viewModel?.load()
    }

    override fun getAnalyticFragmentName(p0: Context): String {
        return "Банковская карта"
    }

    override fun getFragmentName(p0: Context?): String {
        return "Банковская карта"
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }
}
