/*
 * Hosts the secure delivery screen and answers the ToolbarHost queries with fixed values: a titled
 * toolbar with search visible and bottom navigation shown. onCreateView inflates the binding,
 * stores the MainActivity and subscribes to reload messages. onViewCreated then builds a
 * SecureDeliveryFragmentViewModel that joins a template parser factory, a view wrapper around this
 * binding, the Koin-injected model and a router. hideKeyboard uses that view model to show
 * progress, reset loadStarted and choose which modal to show.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.networking.entities.secureDelivery.SecureDeliveryFragmentModel
import ru.zentevia.databinding.FragmentSecureDeliveryBinding
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.router.SecureDeliveryFragmentRouter
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.SecureDeliveryFragmentView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.SecureDeliveryFragmentViewModel
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel.ShowModalType
import unnamed.CommonUtils2
import unnamed.DispatchTask
import unnamed.ToolbarHost
import unnamed.SecureDeliveryScreen as ViewModelCallback

class SecureDeliveryFragment : Fragment(), ToolbarHost {
    companion object {}

    /**
     * Set in onCreateView, which runs before onViewCreated reads it to build the router.
     */
    private lateinit var activity: MainActivity
    /**
     * Null until onViewCreated. The safe calls in hideKeyboard make it a no-op before then.
     */
    internal var viewModel: SecureDeliveryFragmentViewModel? = null
    /**
     * Created along with the fragment and may be null, so every use goes through a safe call.
     */
    private val rxBusSession = CommonUtils2.createSession(this)
    private lateinit var binding: FragmentSecureDeliveryBinding
    /**
     * Resolved by Koin on first access, which happens in onViewCreated.
     */
    private val viewModelLazy by viewModel<SecureDeliveryFragmentModel>()

    override fun isBackEnabled() = false
    override fun getSubtitle() = ""
    override fun isSearchVisible() = true
    override fun isFilterVisible() = false
    override fun resolveTitle(context: Context) =
        context.getString(R.string.bottom_nav_shop)

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS
    override fun resetToolbar() = Unit

    override fun isBottomNavVisible() = true
    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes, so fields such as rxBusSession
        // survive while onCreateView and onViewCreated run again.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecureDeliveryBinding.inflate(inflater, container)
        activity = getActivity() as MainActivity
        // A "NEED_RELOAD_PAGE" message dispatches task 4 on this fragment. The subscription lasts
        // until onDestroyView; the next view subscribes again.
        rxBusSession?.subscribeMessage(
            "NEED_RELOAD_PAGE",
            { DispatchTask(this, 4)() }
        )
        return binding.root
    }


    override fun onDestroyView() {
        // Ends the reload subscription so that no dispatch reaches a view that is gone.
        rxBusSession?.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposes again when the fragment itself is destroyed.
        rxBusSession?.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is built for every view, because it wraps the binding that onCreateView
        // has just replaced.
        viewModel = SecureDeliveryFragmentViewModel(
            object : ViewModelCallback {},
            TemplateParserFactory(),
            SecureDeliveryFragmentView(this, binding),
            viewModelLazy,
            SecureDeliveryFragmentRouter(activity)
        )
    }

    override fun isCollapsed(): Boolean = false
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun clearSelection() = Unit
    override fun hideKeyboard() {
        // Progress is shown and loadStarted is cleared before either branch calls showModal.
        viewModel?.setProgressVisible(true)
        viewModel?.loadStarted = false
        // The "showModal" argument opens the safe-deal modal once instead of the regular load
        if (arguments != null && arguments!!.getBoolean("showModal", false)) {
            // Removing the key is what makes the modal one-time: a first call with showModal true
            // picks ON_SAFE_DEAL, and every later call picks NONE.
            getArguments()?.remove("showModal")
            viewModel?.showModal(ShowModalType.ON_SAFE_DEAL)
        } else {
            viewModel?.showModal(ShowModalType.NONE)
        }

    }

    override fun isScrollable(): Boolean = true
}
