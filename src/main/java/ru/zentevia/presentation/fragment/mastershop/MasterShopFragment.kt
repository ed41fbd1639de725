/*
 * Shows one master shop list, either the shop or the portfolio depending on the "is_portfolio"
 * argument. onCreateView reads the rubric params and profile, then builds the cart, filter panel,
 * UI and request handlers in that order, because the UI handler and the request controller both
 * depend on the filter panel handler or its filter bundle. It then either loads the root sections
 * or restores the saved rubric filters. Bus subscriptions made in onActivityCreated trigger
 * reloads through the request controller. They are disposed in onDestroyView, and the
 * activity-level content observer is removed in onDestroy.
 */
package ru.zentevia.presentation.fragment.mastershop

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
import ru.zentevia.common.model.profileEntity.EntityProfile
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.core.bottomNav.BottomNavButtonExtractor
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.collection.CollectionRouterImpl
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopFilterPanelHandler
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopRequestController
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopUiHandler
import ru.zentevia.presentation.fragment.mastershop.handler.ShareShopHandler
import ru.zentevia.presentation.fragment.works.model.SliderClosedData
import ru.zentevia.presentation.view.NoConnectionHolder

import unnamed.ActionHandler
import unnamed.DeleteConfirmListener
import unnamed.DialogAction
import unnamed.AppHelpers
import unnamed.ToolbarHost

class MasterShopFragment : Fragment() , ToolbarHost {
	var cartHandler: CartHandler? = null

	var uiHandler: MasterShopUiHandler? = null

	var filterPanelHandler: MasterShopFilterPanelHandler? = null

	var requestController: MasterShopRequestController? = null

	var mainActivity: MainActivity? = null

	var noConnectionHolder: NoConnectionHolder? = null

	/**
	 * Subtitle text, taken from the rubric params' searchName in onCreateView; it may stay null.
	 */
	var query: String? = null

	/**
	 * Restored from saved state first, otherwise from the arguments, under profileDataKey.
	 */
	var profile: EntityProfile? = null

	private val userProperties: UserPropertiesPersisted by KoinJavaComponent.inject(UserPropertiesPersisted::class.java)

	/**
	 * Subscription on the main activity's bus; any previous one is disposed and removed before a
	 * new one is made in onCreateView.
	 */
	var contentObserver: LambdaObserver<Any>? = null

	var shareShopHandler: ShareShopHandler? = null

	/**
	 * Set from the "is_portfolio" argument; SortingDialogCallback reads it to pick which filter
	 * event key to post on.
	 */
	var isPortfolio = false

	val rxBusSession = RxBusSession()

	/**
	 * Shows the confirmation dialog only when isRemoving is true; with false the call does
	 * nothing.
	 */
	fun showDeleteDialog(workId: Long, isRemoving: Boolean) {
		if (isRemoving)
			DialogUtils.showTwoButtonDialog(
				requireContext(),
				null,
				getString(R.string.remove_selected_to_collection_message),
				getString(R.string.delete),
				getString(R.string.cancel),
				DeleteConfirmListener(this, workId, 2),
				DialogAction(19),
				false
			)
	}

	override fun isBackEnabled() = false

	override fun getSubtitle(): String? {
		// A null query becomes an empty subtitle rather than null.
		return if (query != null) query else ""
	}

	override fun isSearchVisible() = false

	override fun isFilterVisible() = true

	override fun resetToolbar() {
		//Not implemented
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Reloads items only when the event payload equals this fragment's toString(), so the
		// other tab's instance ignores events not meant for it.
		rxBusSession.subscribeEvent("need_update_work_list") { event: String ->
			if (event == toString()) {
				requestController!!.loadMasterShopItems(filterPanelHandler!!.buildFilterBundle())
			}
		}

		rxBusSession.subscribeEvent("slider_closed") { _: SliderClosedData ->
			if (null == toString()) {
				uiHandler!!.layoutManager?.scrollToPosition(1)
			}
		}

		// Throws IllegalStateException if the event arrives while uiHandler is still null.
		rxBusSession.subscribeEvent("contact_id_received") { _: Long? ->
			checkNotNull(uiHandler)
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, menuInflater)
		menuInflater.inflate(R.menu.menu_share, menu)
		// Throws IllegalStateException if the menu is created before onCreateView has set
		// cartHandler.
		checkNotNull(cartHandler)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view =
			inflater.inflate(R.layout.fragment_master_shop, container, false)

		// A missing value, or one that is not RubricParams, yields null.
		val rubricParams = arguments?.getSerializable("rubric_params").let {
			if (it is RubricParams) it else null
		}

		arguments?.let { isPortfolio = it.getBoolean("is_portfolio", false) }

		query = rubricParams?.additionalParams?.searchName

		noConnectionHolder = view.findViewById(R.id.no_connection_holder)

		// The fragment must be hosted by MainActivity; any other host throws ClassCastException
		// here.
		mainActivity = activity as MainActivity

		val collectionRouter = CollectionRouterImpl(mainActivity!!)

		// Saved state wins when it holds the key. The arguments value is a safe cast that gives
		// null on the wrong type, while the saved-state value is a hard cast.
		profile = if (savedInstanceState == null || !savedInstanceState.containsKey(profileDataKey)) {
			arguments?.getSerializable(profileDataKey) as? EntityProfile
		} else {
			savedInstanceState.get(profileDataKey) as EntityProfile
		}

		setHasOptionsMenu(true)

		// The cart callback invalidates the options menu, so onCreateOptionsMenu runs again.
		cartHandler = CartHandler(requireContext()) { activity?.invalidateOptionsMenu() }

		filterPanelHandler = MasterShopFilterPanelHandler(
			this,
			view,
			requireArguments(),
			MasterShopFilterListener(this)
		)

		uiHandler = MasterShopUiHandler(
			this,
			view,
			requireArguments(),
			filterPanelHandler!!,
			MasterShopUiListener(this)
		)


		uiHandler?.adapter?.showBottomProgress(false)

		uiHandler?.setHeaderVisible(true)

		shareShopHandler = ShareShopHandler(mainActivity!!)

		// The same bundle instance goes to both the controller and its listener, so they see the
		// same filter.
		val filterBundle = filterPanelHandler!!.buildFilterBundle()

		requestController =
			MasterShopRequestController(
				this.lifecycleScope,
				filterBundle,
				MasterShopRequestListener(this, filterBundle)
			)

		// Without saved filters the rubric is loaded directly, otherwise the saved filters are restored
		filterPanelHandler?.let { handler ->
			if (handler.selectedRubrics.isEmpty()) {
				// Throws if rubricParams is null; the root sections are loaded for the user id in
				// its additional params.
				requestController!!.loadShopRootSections(handler.rubricParams!!.additionalParams.userId)
			} else {
				// Replaces the current filter items with the saved rubric selection.
				val filters = handler.filterItems
				filters.clear()
				filters.addAll(handler.selectedRubrics)
				// Drops the last rubric item only when the list is non-empty and removeLastRubric
				// is set. For example, [a, b, c] becomes [a, b].
				if (!handler.rubricParams!!.rubricItems!!.isEmpty() && handler.removeLastRubric) {
					handler.rubricParams!!.rubricItems!!.removeAt(handler.rubricParams!!.rubricItems!!.size - 1)
				}
				handler.rubricParams!!.rubricSorts = filters
				handler.isLoading = true
			}
		}

		// Prevents a second subscription when the view is recreated while the previous observer is
		// still registered.
		contentObserver?.let {
			it.dispose()
			mainActivity?.rxBusSession?.removeObserver(it)
		}
		contentObserver = mainActivity?.rxBusSession?.subscribeEventForResult(
			"ADULT_CONTENT_ACCEPTED_BY_USER", ActionHandler(this, 12)
		)
		return view
	}

	override fun getToolbarContent() = ToolbarContent.SEARCH_POINT_WITH_QUERY

	override fun resolveTitle(context: Context): String? {
		return AppHelpers.getStringResource(context, R.string.master_shop_section)
	}

	override fun onDestroy() {
		cartHandler?.clearSubscriptions()

		uiHandler?.apply {
			rxBusSession.dispose()
			workActionHandler?.cancelJobs()
			viewsStatisticHandler.detach()
		}

		// The observer is removed from the activity bus here; it was already disposed before any
		// resubscription in onCreateView.
		contentObserver?.let {
			mainActivity?.rxBusSession?.removeObserver(it)
		}

		super.onDestroy()
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Throws if onCreateView never built the filter panel handler. The fragment's bus session
		// is disposed here and subscribed again in onActivityCreated.
		filterPanelHandler!!.filterHandler.disposable.dispose()
		rxBusSession.dispose()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.share) {
			// The share dialog opens only while sharing is true; the call always falls through to
			// super.
			if (shareShopHandler?.sharing == true) {
				shareShopHandler?.shareDialog?.show()
			}
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onSaveInstanceState(outState: Bundle) {

		// Written under the same key onCreateView reads on recreation.
		profile?.let { outState.putSerializable(profileDataKey, it) }

		super.onSaveInstanceState(outState)
	}

	override fun isCollapsed() = false

	override fun getBottomNavButton(): BottomNavButton {
		// With no arguments the cart button is returned; otherwise the tab comes from
		// "bottom_bar_active_tab", with -1 passed to the extractor when that key is absent.
		if (arguments == null)
			return BottomNavButton.CART

		return BottomNavButtonExtractor.extract(requireArguments().getInt("bottom_bar_active_tab", -1))
	}

	override fun isBottomNavVisible() = true

	override fun getLastSearchTab() = LastSelectedSearchTab.MASTERS

	companion object {
		private const val profileDataKey = "profile_data"
	}

	override fun clearSelection() {
		// Behaves like the share menu item: the dialog is shown only while sharing is true.
		if (shareShopHandler?.sharing == true) {
			shareShopHandler?.shareDialog?.show()
		}
	}

	override fun hideKeyboard() {
		//Not implemented
	}

	override fun isScrollable() = true
}
