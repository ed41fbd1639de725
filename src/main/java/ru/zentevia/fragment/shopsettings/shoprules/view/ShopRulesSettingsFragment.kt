/*
 * Hosts the shop rules screen. onCreateView inflates the binding, and onViewCreated passes a view
 * built over it, together with the router and the model, to a ShopRulesSettingsViewModel and calls
 * load. A new set of these objects is built every time the view is created, and the fragment keeps
 * no reference to them. The screen name and the analytics name come from string resources and are
 * empty when no context is given.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.databinding.FragmentShopRulesSettingsBinding
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shopsettings.shoprules.model.ShopRulesSettingsModel
import ru.zentevia.fragment.shopsettings.shoprules.router.ShopRulesSettingsRouter
import ru.zentevia.fragment.shopsettings.shoprules.viewmodel.ShopRulesSettingsViewModel

class ShopRulesSettingsFragment : Fragment(), NamedFragmentCallback {


    private var binding: FragmentShopRulesSettingsBinding? = null

    companion object {
        fun newInstance() : ShopRulesSettingsFragment {
            return ShopRulesSettingsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance survives configuration changes, but its view is still rebuilt, so
        // onViewCreated wires and loads again.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShopRulesSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having set the binding, since that call comes before
        // onViewCreated.
        val settingsView = ShopRulesSettingsView(binding!!)
        val router = ShopRulesSettingsRouter()
        val model = ShopRulesSettingsModel()
        ShopRulesSettingsViewModel(settingsView, router, model).load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views, which matters because the retained
        // fragment outlives them.
        binding = null
    }

    override fun getFragmentName(context: Context?): String {
        return context?.getString(R.string.shop_rules_settings_screen_name) ?: ""
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return context?.getString(R.string.shop_rules_settings_analytics_name) ?: ""
    }

}
