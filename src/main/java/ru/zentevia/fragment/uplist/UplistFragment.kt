/*
 * Hosts a screen driven by a UplistWork that newInstance stores in a field, keeps across
 * recreation through retainInstance and the saved-state bundle, and restores in onCreate.
 * onViewCreated needs that work to be set. It builds a UplistModel, a UplistFragmentView over the
 * binding, a router and an inline action factory, and wires them into a UplistFragmentViewModel
 * before starting the load. If the arguments carry a payment status, a status dialog opens once
 * and the key is removed. On destroy, the action provider's shared bus session is disposed.
 */
package ru.zentevia.fragment.uplist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.zentevia.databinding.FragmentUplistBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.uplist.UplistFragmentContract.View.SourceViewDatas
import ru.zentevia.fragment.uplist.parser.UplistTemplateParserFactory
import ru.zentevia.fragment.uplist.view.PaymentStatusDialogView
import ru.zentevia.fragment.uplist.view.UplistFragmentView
import ru.zentevia.persisted.User
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.ext.put

/**
 * Bundle key for the UplistWork; written in onSaveInstanceState and read back in onCreate.
 */
private var WORK_SAVE_KEY = "WORK_SAVE_KEY"

class UplistFragment : Fragment(), NamedFragmentCallback {

    private lateinit var binding: FragmentUplistBinding

    var owner: MainActivity? = null
    var work: UplistWork? = null
    var model: UplistModel? = null
    var viewModel: UplistFragmentViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the work field set by newInstance, across configuration
        // changes of the host.
        retainInstance = true
        setHasOptionsMenu(true)
        savedInstanceState?.let { state ->
            val uplistWork = state.get(WORK_SAVE_KEY)
            // Restores only when the stored value is a UplistWork; otherwise work keeps whatever
            // newInstance set.
            if (uplistWork != null && uplistWork is UplistWork) {
                work = uplistWork
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // work must be non-null at save time, because it is passed with !!.
        outState.put(WORK_SAVE_KEY, work!!)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUplistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a MainActivity; any other context type makes this cast throw.
        owner = context as MainActivity?
        model = UplistModel(view.context, work!!)
        // Each provider gets a fresh SourceViewDatas, and the viewModel argument is not passed on
        // to it.
        val provider = object : UplistFragmentActionFactory {
            override fun getActionProvider(
                router: UplistFragmentContract.Router,
                model: UplistFragmentContract.Model,
                viewModel: UplistFragmentContract.ViewModel
            ): UplistActionProvider {
                return UplistFragmentActionProvider(
                    router,
                    model,
                    SourceViewDatas(),
                    owner
                )
            }
        }
        val parserProvider = UplistTemplateParserFactory()
        val fragmentView = UplistFragmentView(owner, binding)
        val router = UplistFragmentRouter(owner, this)
        // All collaborators must exist before this call, and load() runs only after it.
        viewModel = UplistFragmentViewModel(
            provider,
            parserProvider,
            fragmentView,
            model!!,
            router
        )

        // A payment status argument opens the dialog, then is removed from the arguments, so a
        // later onViewCreated on the same instance does not show it again.
        arguments?.let { bundle ->
            val status = bundle[PAYMENT_STATUS]
            status?.let {
                val arguments = Bundle()
                // The stored status must be a String, or this cast throws.
                arguments.putString(PAYMENT_STATUS, it as String)
                NavigationEvent.openDialog(
                    PaymentStatusDialogView.newInstance(owner, arguments) as DialogFragment
                )
                bundle.remove(PAYMENT_STATUS)
            }
        }
        // Indicators are set before load() so they are in place before any result arrives.
        viewModel?.setProgressBar(true)
        viewModel?.setLoadingState(false)
        viewModel?.load()
    }

    /**
     * Re-runs login on the host only when a user id is stored and the fragment is attached, with
     * no extra screen and an empty callback.
     */
    override fun onResumeFragment() {
        if (User.hasUserId() && activity != null)
            (activity as MainActivity).proceedLogin(false, ShowAfterLogin.NONE, true) { }
    }

    override fun onDestroy() {
        // The session lives in the provider's companion, so it is shared by every provider
        // instance, not only this fragment's.
        UplistFragmentActionProvider.rxBusSession.dispose()
        super.onDestroy()
    }

    override fun notifyBackPressed() {
    }

    override fun canShowToolbarShadow(): Boolean {
        return false
    }

    /**
     * Same fixed title as getFragmentName.
     */
    override fun getAnalyticFragmentName(context: Context): String {
        return "Продать быстрее"
    }

    override fun getFragmentName(context: Context): String {
        return "Продать быстрее"
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    companion object {
        /**
         * Argument key read in onViewCreated to decide whether to show the payment status dialog.
         */
        const val PAYMENT_STATUS = "payment_status"
        const val SUCCESS = "success"
        const val PAYMENT_ERROR = "payment_error"
        const val FAIL = "fail"

        /**
         * The default empty bundle means no payment dialog; work is set on the field, not put into
         * the arguments.
         */
        fun newInstance(uplistWork: UplistWork, bundle: Bundle = Bundle()): UplistFragment {
            val fragment = UplistFragment()
            fragment.setArguments(bundle)
            fragment.work = uplistWork
            return fragment
        }
    }
}
