/*
 * Fragment for the payment and delivery screen that wires a model, view, router, parser factory
 * and action factory into a view model, and asks it to load when resumed. These parts are built in
 * onViewCreated, after onCreateView has inflated the binding and stored the owning MainActivity
 * that the view and router need. Whether resuming reloads depends on the "need_update" argument.
 */
package ru.zentevia.fragment.shop.edit.paydelivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.databinding.FragmentPayDeliveryBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.model.PayDeliveryFragmentModel
import ru.zentevia.fragment.shop.edit.paydelivery.parser.TemplateParserFactory
import ru.zentevia.fragment.shop.edit.paydelivery.router.PayDeliveryFragmentRouter
import ru.zentevia.fragment.shop.edit.paydelivery.view.PayDeliveryFragmentView
import ru.zentevia.fragment.shop.edit.paydelivery.viewmodel.PayDeliveryFragmentViewModel

class PayDeliveryFragment : Fragment(), NamedFragmentCallback{

    private lateinit var binding: FragmentPayDeliveryBinding
    var viewModel: PayDeliveryFragmentViewModel? = null
    var model: PayDeliveryFragmentModel? = null
    private lateinit var owner: MainActivity


    companion object {
        /**
         * Stores the given bundle as arguments; onResumeFragment reads "need_update" from it.
         */
        fun newInstance(bundle: Bundle = Bundle()): PayDeliveryFragment{
            val fragment = PayDeliveryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance, so viewModel and model survive configuration changes while
        // the view is rebuilt.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPayDeliveryBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the host activity is not a MainActivity; owner
        // must be set here before onViewCreated builds the view and router.
        owner = activity as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new model and view model are built each time the view is created, replacing the
        // earlier ones.
        model = PayDeliveryFragmentModel(view.context)
        // The factory ignores the viewModel argument and gives each provider a new SourceViewDatas
        // instance.
        val  actionFactory = object : PayDeliveryFragmentActionFactory{
            override fun getActionProvider(
                    router: PayDeliveryFragmentContract.Router,
                    model: PayDeliveryFragmentContract.Model,
                    viewModel: PayDeliveryFragmentContract.ViewModel
            ): ActionProvider = PayDeliveryFragmentActionProvider(
                    router,
                    model,
                    PayDeliveryFragmentContract.View.SourceViewDatas())

        }
        val parserFactory = TemplateParserFactory()
        val view = PayDeliveryFragmentView(owner, binding)
        val router = PayDeliveryFragmentRouter(owner, this)
        viewModel = PayDeliveryFragmentViewModel(
            actionFactory,
            parserFactory,
            view,
            model!!,
            router)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.payment_and_delivery)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.payment_and_delivery)
    }

    override fun notifyBackPressed() {

    }

    override fun onResumeFragment() {
        // A missing bundle or missing key counts as true, so the screen reloads unless a caller
        // passed need_update=false.
        val needUpdate = arguments?.getBoolean("need_update", true) ?: true

        if (!needUpdate)
            return

        // The progress bar is shown and the loading state reset before load starts.
        viewModel?.setProgressBar(true)
        viewModel?.setLoadingState(false)
        viewModel?.load()
    }

    override fun hasNotEndedActions(): Boolean = false

    override fun canShowToolbarShadow(): Boolean {
        return false
    }
}
