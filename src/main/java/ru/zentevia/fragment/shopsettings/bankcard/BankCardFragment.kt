/*
 * Builds the bank card settings screen. onCreateView inflates the layout and keeps the hosting
 * activity. onViewCreated then passes both into a view model, together with a view over that
 * binding, a model, a router over the activity, a template parser factory and an action factory,
 * and starts it with load(). The binding and owner must be set first, because both feed the view
 * and router.
 */
package ru.zentevia.fragment.shopsettings.bankcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.databinding.FragmentManageServicesBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shopsettings.bankcard.contract.ActionProvider
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentActionFactory
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.fragment.shopsettings.bankcard.model.BankCardFragmentModel
import ru.zentevia.fragment.shopsettings.bankcard.parser.TemplateParserFactory
import ru.zentevia.fragment.shopsettings.bankcard.router.BankCardRouter
import ru.zentevia.fragment.shopsettings.bankcard.view.BankCardFragmentView
import ru.zentevia.fragment.shopsettings.bankcard.viewmodel.BankCardFragmentViewModel
import ru.zentevia.fragment.shopsettings.bankcard.action.BankCardActionsProvider

class BankCardFragment : Fragment(), NamedFragmentCallback {

    companion object {
        fun newInstance() = BankCardFragment()
    }

    var viewModel: BankCardFragmentViewModel? = null
    var model: BankCardFragmentModel? = null

    private lateinit var binding: FragmentManageServicesBinding
    private var owner: MainActivity? = null

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManageServicesBinding.inflate(inflater, container, false)
        // The cast throws if the host is not MainActivity, so this screen must be shown inside
        // MainActivity.
        owner = activity as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is built each time the view is created, replacing any earlier one.
        viewModel = BankCardFragmentViewModel(
            actionFactory = object : BankCardFragmentActionFactory {
                override fun getActionProvider(
                    router: BankCardFragmentContract.Router,
                    model: BankCardFragmentContract.Model
                ): ActionProvider {
                    // Each call returns a fresh provider bound to the router and model it is
                    // given.
                    return BankCardActionsProvider(router, model)
                }
            },
            parserFactory = TemplateParserFactory(),
            view = BankCardFragmentView(owner, binding),
            model = BankCardFragmentModel(context!!),
            router = BankCardRouter(owner)
        )

        viewModel?.load()
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return "Банковская карта"
    }

    /**
     * Returns the same fixed title as the analytics name.
     */
    override fun getFragmentName(context: Context?): String {
        return "Банковская карта"
    }
}
