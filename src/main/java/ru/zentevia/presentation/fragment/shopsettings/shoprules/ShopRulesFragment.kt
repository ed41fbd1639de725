/*
 * Shows the rules for one tab, payment or delivery, chosen by the PAYMENT_TAB_ARG boolean.
 * onViewCreated builds a model, a parser, a view wrapper and a router, and passes them into a
 * ShopRulesFragmentViewModel. Each onResume then asks that view model to load the tab's rules. The
 * fragment's RxBus session listens for messages from its parent and is disposed in onDestroy.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.zentevia.MainActivity
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.databinding.FragmentShopRulesSettingsBinding
import ru.zentevia.presentation.fragment.shopsettings.shoprules.model.ShopRulesFragmentModel
import ru.zentevia.presentation.fragment.shopsettings.shoprules.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.shopsettings.shoprules.router.ShopRulesFragmentRouter
import ru.zentevia.presentation.fragment.shopsettings.shoprules.view.ShopRulesFragmentView
import ru.zentevia.presentation.fragment.shopsettings.shoprules.viewmodel.ShopRulesFragmentViewModel
import unnamed.createSession
import unnamed.ShopRulesFragmentAction
import unnamed.ShopRulesOwner as ShopRulesListener

class ShopRulesFragment : Fragment() {
    /**
     * Stays null until onViewCreated, so the safe call in onResume loads nothing before then.
     */
    @JvmField internal var viewModel: ShopRulesFragmentViewModel? = null
    private lateinit var model: ShopRulesFragmentModel
    private lateinit var binding: FragmentShopRulesSettingsBinding
    /**
     * Created with the fragment instance, so it exists before any view does.
     */
    @JvmField internal val busSession: RxBusSession = createSession(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes. onViewCreated still runs for each new
        // view, building a fresh view model and subscribing again on the same busSession.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentShopRulesSettingsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        // The session is disposed only if it holds subscriptions, which exist once onViewCreated
        // has run.
        if (busSession.subscriptions.isNotEmpty())
            busSession.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        // requireArguments throws when no arguments were set. A missing flag reads as false, which
        // loads delivery rules.
        viewModel?.loadRules(requireArguments().getBoolean(PAYMENT_TAB_ARG))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model = ShopRulesFragmentModel(lifecycleScope)
        val parser = TemplateParserFactory()
            .apply { templateMapper = { WebView(requireContext()) } }

        // This anonymous listener overrides nothing and relies on the interface's own members.
        val reactor = object : ShopRulesListener {}
        val fragmentView = ShopRulesFragmentView(context as MainActivity?, binding)
        val router = ShopRulesFragmentRouter(this)

        viewModel = ShopRulesFragmentViewModel(reactor, parser, fragmentView, model, router)

        // These events are posted by PaymentAndDeliveryFragment in onDestroy and hideKeyboard:
        // mode 0 disposes this session, mode 1 reloads this tab's rules.
        busSession.subscribeMessage("DESTROY_EVENT") { ShopRulesFragmentAction(this, 0).invoke() }
        busSession.subscribeMessage("RESUME_EVENT") { ShopRulesFragmentAction(this, 1).invoke() }
    }

    companion object {
        const val PAYMENT_TAB_ARG = "is_payment_tab"
    }
}
