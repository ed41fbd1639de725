/*
 * Shows a single sold work. onViewCreated wires the screen: it builds fresh cart and menu handlers
 * and creates LookSoldWorkView over the binding. It applies the stored adult-content setting, then
 * connects LookSoldWorkModel, LookSoldWorkRouter and LookSoldWorkViewModel and starts the load
 * with the progress panel shown. The menu handler is shared: the model fills it with the loaded
 * work, and the share menu item opens its dialog. An rx bus observer for the adult-content event
 * is kept in a field so it can be disposed on the next view creation or in onDestroy.
 */
package ru.zentevia.presentation.fragment.looks.soldwork.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.internal.observers.LambdaObserver
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.databinding.FragmentLookSoldWorkBinding
import ru.zentevia.presentation.fragment.looks.soldwork.model.LookSoldWorkModel
import ru.zentevia.presentation.fragment.looks.soldwork.router.LookSoldWorkRouter
import ru.zentevia.presentation.fragment.looks.soldwork.viewmodel.LookSoldWorkViewModel
import ru.zentevia.presentation.fragment.workpage.handler.WorkMenuHandler
import unnamed.ComposeProviderLambda
import unnamed.LookSoldWorkObserver
import unnamed.SwitchThunk
import unnamed.ToolbarHost

class LookSoldWorkFragment : Fragment(), ToolbarHost {

    companion object {}

    /**
     * Only read in onViewCreated, once per view creation, for the adult-content flag.
     */
    private val userProperties: UserPropertiesPersisted by KoinJavaComponent.inject(UserPropertiesPersisted::class.java)
    private lateinit var binding: FragmentLookSoldWorkBinding
    /**
     * Both handlers stay null until the first onViewCreated, and each later call replaces them.
     */
    private var cartHandler: CartHandler? = null
    private var menuHandler: WorkMenuHandler? = null
    private var adultContentObserver: LambdaObserver<Any>? = null

    /**
     * Together with the empty title and subtitle and the hidden search and filter below, this
     * gives a bare toolbar with no back arrow and visible bottom navigation.
     */
    override fun isBackEnabled(): Boolean = false
    override fun isBottomNavVisible(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share, menu)
        // Relies on onViewCreated having already created menuHandler; the !! throws if it has not.
        menuHandler!!.shareMenuItem = menu.findItem(R.id.item_share)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the lateinit binding that onViewCreated and the view depend on, so this must run
        // before any use of binding.
        binding = FragmentLookSoldWorkBinding.inflate(inflater, container)
        return binding.root
    }

    override fun resolveTitle(context: Context) = ""
    override fun getToolbarContent() = ToolbarContent.TITLE
    override fun getSubtitle() = ""
    override fun isSearchVisible() = false
    override fun isFilterVisible() = false
    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS
    override fun onDestroy() {
        super.onDestroy()
        // Releases the cart subscriptions and disposes and removes the bus observer registered in
        // onViewCreated. When no context is attached, only the removal is skipped.
        cartHandler?.clearSubscriptions()
        adultContentObserver?.dispose()
        if (adultContentObserver != null) {
            (context as MainActivity?)?.rxBusSession?.removeObserver(
                adultContentObserver!!
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_share -> {
                menuHandler?.showShareDialog()
            }
        }
        // The share case also falls through to the superclass, so the method returns whatever
        // Fragment returns.
        return super.onOptionsItemSelected(item)
    }

    override fun getBottomNavButton() = BottomNavButton.NONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cart and menu handlers are rebuilt each time the view is created; the previous cart
        // handler is released first.
        cartHandler?.clearSubscriptions()
        cartHandler = CartHandler(requireContext()) { SwitchThunk(this, 6).invoke() }
        // Favourite changes are ignored on this screen; the anonymous subclass only supplies an
        // empty handler.
        menuHandler = object: WorkMenuHandler(this) {
            override fun onFavoriteChanged(favorite: Boolean) {}
        }

        val view = LookSoldWorkView(this, binding)
        // The adult-content flag is read once and applied to both the view and its image adapter:
        // the photos are blurred under the adult cover until the user has accepted
        val adultContentAccepted = userProperties.isAdultContentAccepted
        // For example, when the flag is true, initialized is set to false and blurring is turned
        // off.
        view.initialized = !adultContentAccepted
        view.imageAdapter?.blurEnabled = !adultContentAccepted
        view.imageAdapter?.notifyDataSetChanged()
        // A missing bundle and a missing key both give 0, since Bundle.getLong defaults to 0; the
        // load then runs for id 0.
        val workId = arguments?.getLong("work_id") ?: 0L
        // lifecycleScope belongs to the fragment, not to its view, so the load coroutine follows
        // the fragment lifecycle.
        val interactor = LookSoldWorkModel(workId, menuHandler!!, lifecycleScope)
        val router = LookSoldWorkRouter()
        val viewModel = LookSoldWorkViewModel(view, interactor, router)
        // The panel is shown before the request, and the failure callback on the next line hides
        // it again.
        view.binding.progressPanel.progressLayout.visibility = View.VISIBLE
        interactor.getSoldWork(LookSoldWorkObserver(viewModel, 1)) { view.binding.progressPanel.progressLayout.visibility = View.GONE }


        // The observer is kept so onDestroy can remove it. It stays null when no activity context
        // is attached. One left from an earlier view is disposed and removed first.
        adultContentObserver?.let {
            it.dispose()
            (context as MainActivity?)?.rxBusSession?.removeObserver(it)
        }
        // Subscribes with the same view model that receives the load result; the result is also
        // null when the activity's rxBusSession is null.
        adultContentObserver = (context as MainActivity?)?.rxBusSession?.subscribeEventForResult(
            "ADULT_CONTENT_ACCEPTED_BY_USER",
            LookSoldWorkObserver(viewModel, 0)
        )
    }

    /**
     * This screen has no toolbar state to reset and no keyboard or selection to clear, so these
     * hooks do nothing.
     */
    override fun resetToolbar() {
    }

    /**
     * The toolbar never reports itself as collapsed, while the content reports itself as
     * scrollable.
     */
    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun hideKeyboard() {
    }

    override fun clearSelection() {
    }

}
