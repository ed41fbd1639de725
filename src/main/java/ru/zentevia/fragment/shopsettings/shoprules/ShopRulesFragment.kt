/*
 * Hosts the shop rules settings screen. onCreateView inflates the binding and takes the host
 * activity as a MainActivity. onViewCreated then builds a new model and passes it to a view model
 * together with a view over the binding, a router over this fragment, a template parser factory
 * and an action provider factory, and starts the first load. When the host calls onResumeFragment,
 * the fragment shows progress, clears the loading state and asks the view model to load again.
 */
package ru.zentevia.fragment.shopsettings.shoprules

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.databinding.FragmentShopRulesSettingsBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider
import ru.zentevia.fragment.shopsettings.shoprules.model.ShopRulesFragmentModel
import ru.zentevia.fragment.shopsettings.shoprules.parser.TemplateParserFactory
import ru.zentevia.fragment.shopsettings.shoprules.router.ShopRulesFragmentRouter
import ru.zentevia.fragment.shopsettings.shoprules.view.ShopRulesFragmentView
import ru.zentevia.fragment.shopsettings.shoprules.viewmodel.ShopRulesFragmentViewModel

class ShopRulesFragment : Fragment(), NamedFragmentCallback {

    /**
     * Set in onCreateView; the cast there throws if the host activity is not a MainActivity.
     */
    var owner: MainActivity? = null
    private lateinit var binding: FragmentShopRulesSettingsBinding
    var model: ShopRulesFragmentModel? = null
    var viewModel: ShopRulesFragmentViewModel? = null

    companion object {
        fun newInstance(): ShopRulesFragment {
            return ShopRulesFragment()
        }
    }

    fun newInstance(): ShopRulesFragment {
        return ShopRulesFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and so its model and view model fields, across
        // configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentShopRulesSettingsBinding.inflate(inflater, container, false)
        owner = activity as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new model is created every time the view is created, replacing any earlier one.
        model = ShopRulesFragmentModel(view.context)
        viewModel = ShopRulesFragmentViewModel(
            actionProviderFactory = object : ShopRulesFragmentActionFactory {
                override fun getActionProvider(
                    router: ShopRulesFragmentContract.Router,
                    model: ShopRulesFragmentContract.Model,
                ): ActionProvider {
                    return ShopRulesFragmentActionProvider(router, model)
                }
            },
            templateParserFactory = TemplateParserFactory(),
            view = ShopRulesFragmentView(owner, binding),
            model = model!!,
            router = ShopRulesFragmentRouter(this)
        )
        // The first load uses the view model's default arguments.
        viewModel?.load()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.shop_rules_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.shop_rules)
    }

    override fun isRootScreen(): Boolean = true

    override fun notifyBackPressed() {

    }

    override fun onResumeFragment() {
        viewModel?.setProgressBar(true)
        viewModel?.setLoadingState(false)
        // Progress is shown and the loading state reset before this reload.
        viewModel?.load(true)
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
    }
}
