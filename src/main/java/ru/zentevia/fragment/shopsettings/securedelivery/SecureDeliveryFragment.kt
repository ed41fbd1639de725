/*
 * Hosts the secure delivery screen. onCreateView inflates the binding and takes the host
 * MainActivity. onViewCreated wires a view wrapper, a model, a router, a template parser factory
 * and an action factory into the view model. onResumeFragment then starts loading. That order
 * matters: viewModel and owner stay null until those callbacks run, and the safe calls on
 * viewModel are skipped while it is null. A one-shot "showModal" argument asks the first load to
 * open the safe deal modal.
 */
package ru.zentevia.fragment.shopsettings.securedelivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.databinding.FragmentSecureDeliveryBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider
import ru.zentevia.fragment.shopsettings.securedelivery.model.SecureDeliveryFragmentModel
import ru.zentevia.fragment.shopsettings.securedelivery.parser.TemplateParserFactory
import ru.zentevia.fragment.shopsettings.securedelivery.router.SecureDeliveryFragmentRouter
import ru.zentevia.fragment.shopsettings.securedelivery.view.SecureDeliveryFragmentView
import ru.zentevia.fragment.shopsettings.securedelivery.viewmodel.SecureDeliveryFragmentViewModel
import ru.zentevia.fragment.shopsettings.securedelivery.viewmodel.ShowModalType

class SecureDeliveryFragment : Fragment(), NamedFragmentCallback {

    private lateinit var binding: FragmentSecureDeliveryBinding
    var viewModel: SecureDeliveryFragmentViewModel? = null
    var model: SecureDeliveryFragmentModel? = null
    private var owner: MainActivity? = null

    companion object {

        /**
         * The bundle becomes the fragment's arguments and may carry the boolean "showModal" read
         * in onResumeFragment.
         */
        fun newInstance(bundle: Bundle): SecureDeliveryFragment {
            val fragment = SecureDeliveryFragment()
            fragment.arguments = bundle
            return fragment
        };

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the fragment object and its fields across configuration
        // changes. onViewCreated still builds a fresh model and view model for each new view.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSecureDeliveryBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        owner = activity as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = SecureDeliveryFragmentModel(view.context)
        // The anonymous factory ignores the viewModel argument and builds the provider from the
        // router and model only.
        val factory = object: SecureDeliveryFragmentActionFactory {
            override fun getActionProvider(
                router: SecureDeliveryFragmentContract.Router,
                model: SecureDeliveryFragmentContract.Model,
                viewModel: SecureDeliveryFragmentContract.ViewModel
            ): ActionProvider {
                return SecureDeliveryFragmentActionProvider(router, model)
            }
        }
        val parserFactory = TemplateParserFactory()
        val view = SecureDeliveryFragmentView(owner, binding)
        // This local copy gives the constructor a non-null model, the one that was just created.
        val model = this.model!!
        val router : SecureDeliveryFragmentContract.Router= SecureDeliveryFragmentRouter(owner)
        viewModel = SecureDeliveryFragmentViewModel(
            factory,
            parserFactory,
            view,
            model,
            router
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.workpage_safedeal_delivery_text)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.workpage_safedeal_delivery_text)
    }

    override fun notifyBackPressed() {
    }

    override fun onResumeFragment() {
        // Progress is switched on and the loading state cleared before each load starts.
        viewModel?.progressBar = true
        viewModel?.loadingState = false
        val showModal = arguments?.getBoolean("showModal", false) ?: false
        if (showModal) {
            // Removing the key means the modal opens only on the first resume that finds the flag.
            // Later resumes load without it.
            arguments?.remove("showModal")
            viewModel?.load(owner, ShowModalType.ON_SAFE_DEAL)
        } else {
            viewModel?.load(owner)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

}
