/*
 * Hosts the user's own shop as a tabbed ViewPager with a shop tab, a portfolio tab that only
 * non-legal masters get, and a drafts tab, tied to a SlidingTabLayout. onCreateView builds the
 * child pages, a cart handler and a WorkCreatingHandler. onViewCreated opens an RxBusSession whose
 * bus events retitle tabs, switch pages, reload drafts, drive the work-creation handler and toggle
 * the add button. onDestroyView disposes the session and the handler's request, and onDestroy
 * disposes every registered handler. createNewWork checks the stored card limit before asking the
 * server for an item to edit.
 */
package ru.zentevia.presentation.fragment.shop

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection
import ru.zentevia.core.networking.getLmService
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.databinding.FragmentOwnShopBinding
import ru.zentevia.presentation.fragment.shop.draft.DraftFragment
import ru.zentevia.presentation.fragment.shop.edit.WorkCreatingHandler
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusSubRubric
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusTextSaved
import ru.zentevia.presentation.fragment.shop.edit.autobus.StatusMeta
import ru.zentevia.presentation.fragment.shop.shop.ShopFragment
import ru.zentevia.presentation.view.tabs.SlidingTabLayout
import ru.zentevia.presentation.view.tabs.TabAdapter
import unnamed.CaseDispatchFunction2
import unnamed.DispatchLambda
import unnamed.MultiplexedCallback2
import unnamed.ReadableSource
import unnamed.ToolbarHost
import unnamed.UiActionRunnable
import unnamed.ViewClickDispatcher
import unnamed.VisibilityListener
import unnamed.WorkHandlerCallback
import unnamed.getStringResource
import unnamed.runWhenResumed
import unnamed.ResponseObservables.subscribeResponse

class OwnShopFragment : Fragment(), ToolbarHost {

	companion object {
		/**
		 * Bus key prefixed with this class's canonical name; its events carry a ShopLoadedEvent
		 * that is routed into the stored events and setFabVisibility.
		 */
		val emptyShopEventKey =
			"${OwnShopFragment::class.java.canonicalName}.EMPTY_SHOP_EVENT"
		/**
		 * Message key; any message posted under it runs createNewWork.
		 */
		val createNewWorkKey =
			"${OwnShopFragment::class.java.canonicalName}.CREATE_NEW_WORK"
		/**
		 * Drafts are the last tab: index 1 when the portfolio tab is absent (shop, drafts),
		 * otherwise 2 (shop, items, drafts). Read from the signed-in user on each use, as the tabs are built.
		 */
		val draftTabIndex get() = if (UserPersisted.isLegalMaster()) 1 else 2

		/** Written from the legacy AfterShopCreatingAdapter, which opens the own shop through it. */
		fun newInstance(): OwnShopFragment = OwnShopFragment()
	}

	/**
	 * Set in onCreateView but cleared only in onDestroy, not onDestroyView.
	 */
	private var binding: FragmentOwnShopBinding? = null

	var tabLayout: SlidingTabLayout? = null

	private var shopFragment: ShopFragment? = null

	private var portfolioShopFragment: ShopFragment? = null

	private var draftFragment: DraftFragment? = null

	private var workCreatingHandler: WorkCreatingHandler? = null

	@JvmField internal var viewPager: ViewPager? = null

	/**
	 * Holds the last emptiness event per page, filled by the emptyShopEventKey subscriber; this
	 * class writes these three fields but never reads them.
	 */
	var shopEvent: ShopLoadedEvent? = null

	var portfolioEvent: ShopLoadedEvent? = null

	var draftEvent: ShopLoadedEvent? = null

	private var busSession: RxBusSession? = null

	/**
	 * One-shot flag: onViewCreated resets it and moves the pager to the drafts tab.
	 */
	var needOpenDrafts = false

	/** Set by the legacy AfterShopCreatingAdapter when the shop was just created; nothing reads it here. */
	var firstWorkCreating = false

	/**
	 * Disposable helpers keyed by class canonical name; all are disposed in onDestroy, then the
	 * map is nulled and recreated lazily in onCreateView.
	 */
	private var handlers: LinkedHashMap<String, ReadableSource>? = null

	//region Methods

	override fun hideKeyboard() {}

	override fun resolveTitle(context: Context): String {
		return context.getStringResource(R.string.search_hints_shop)
	}

	/**
	 * The toolbar is collapsed exactly when no arguments bundle was supplied.
	 */
	override fun isCollapsed(): Boolean = arguments == null

	override fun isSearchVisible(): Boolean = false

	override fun isFilterVisible(): Boolean = false

	override fun resetToolbar() {}

	override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
	override fun isScrollable(): Boolean = true
	override fun isBackEnabled(): Boolean = false
	override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

	override fun getSubtitle(): String = ""

	override fun isBottomNavVisible(): Boolean = true

	override fun clearSelection() {}
	override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
	//endregion

	fun postTabSwitched() {
		// Broadcasts a plain string on the global RxBus subject; createNewWork sends it before
		// anything else.
		RxBus.subject.onNext("tab_switched")
	}
	//region Fragment lifecycle

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// With the instance retained across configuration changes, fields such as handlers and
		// needOpenDrafts survive while the view is rebuilt.
		retainInstance = true
		setHasOptionsMenu(true)
		binding = FragmentOwnShopBinding.inflate(inflater, container)
		val cartHandler = CartHandler(requireContext())
		if (handlers == null) {
			handlers = LinkedHashMap()
		}
		// A previously registered cart handler is released before being replaced
		val oldHandler = handlers!!.remove(CartHandler::class.java.canonicalName)
		// The handler was just created, so any earlier one is disposed here rather than leaked.
		if (oldHandler !== cartHandler) {
			oldHandler?.dispose()
		}
		handlers!!.put(CartHandler::class.java.canonicalName, cartHandler)
		// The host must be a MainActivity: another activity type fails this cast, and a null
		// activity fails the non-null assertion when the handler is built.
		val activity = activity as MainActivity?
		val listener: VisibilityListener = object : VisibilityListener {
			// Each visibility change posts a UiActionRunnable to the current thread's looper, then
			// refreshes the shop's add state and reloads drafts.
			override fun onVisibilityChanged(visible: Boolean) {
				Handler().post(UiActionRunnable(visible, this@OwnShopFragment))
				shopFragment?.updateAddState()
				draftFragment?.handler?.reloadDrafts()
			}


			override fun onHidden() {
				// When hidden, the activity reopens this same fragment.
				activity!!.openFragmentInActivity(this@OwnShopFragment)
			}
		}
		workCreatingHandler = WorkCreatingHandler(activity!!, this, listener)
		viewPager = binding?.viewPager
		val fragments = arrayListOf<Fragment>()
		val arguments = this.arguments
		// Page order is shop, portfolio (non-legal masters only), drafts; it must match tabTitles
		// and draftTabIndex, e.g. a legal master gets two pages with drafts at index 1.
		val shopFragment = ShopFragment()
		// Both shop pages share the same arguments bundle; only portfolioMode tells them apart.
		shopFragment.arguments = arguments
		shopFragment.portfolioMode = false
		shopFragment.exclusiveMode = true
		fragments.add(shopFragment)
		if (!UserPersisted.isLegalMaster()) {
			val portfolioShopFragment =
				ShopFragment()
			portfolioShopFragment.arguments = arguments
			portfolioShopFragment.portfolioMode = true
			portfolioShopFragment.exclusiveMode = true
			fragments.add(portfolioShopFragment)
			this.portfolioShopFragment = portfolioShopFragment
		}
		val draftFragment = DraftFragment()
		fragments.add(draftFragment)
		this.shopFragment = shopFragment
		this.draftFragment = draftFragment
		if (viewPager != null) {
			// Pages are nested children because the adapter is given childFragmentManager.
			viewPager!!.adapter = TabAdapter(childFragmentManager, fragments, tabTitles, false)
		}
		// Keeping every page alive means bus callbacks such as updateAddState and reloadDrafts
		// reach created fragments, not only the visible one.
		viewPager?.offscreenPageLimit = fragments.size
		tabLayout = binding?.tabLayout
		// The tab count must equal the page count so titles set by index land on existing tabs.
		tabLayout?.setTabCount(fragments.size)
		tabLayout?.textSize = 14
		tabLayout?.setHorizontalTabPadding(6)
		tabLayout?.setViewPager(viewPager)
		tabLayout?.setTabStateChangeListener(MultiplexedCallback2(this, 8))
		return binding?.rootLayout
	}

	override fun onDestroy() {
		binding = null
		if (handlers != null) {
			// Every handler is disposed before the map is dropped.
			for ((_, value) in handlers!!) {
				value.dispose()
			}
		}
		handlers = null
		super.onDestroy()
	}

	override fun onDestroyView() {
		// The bus session lives with the view, since its callbacks touch the pager and tab layout.
		if (busSession != null) {
			busSession!!.dispose()
		}
		busSession = null
		// Cancels any pending item request and closes its dialog before the handler is dropped; a
		// new handler is built on the next onCreateView.
		workCreatingHandler?.serverObserver?.dispose()
		workCreatingHandler?.dismissProgressDialog()
		workCreatingHandler = null
		super.onDestroyView()
	}

	public override fun onResume() {
		super.onResume()
		// Closes any progress dialog still open from createNewWork when the screen returns to the
		// foreground.
		workCreatingHandler?.dismissProgressDialog()
	}

	private val tabTitles: List<String>
		private get() {
			// Titles follow the same order as the pages built in onCreateView.
			val titles: MutableList<String> =
				ArrayList()
			titles.add(getString(R.string.shop))
			if (!UserPersisted.isLegalMaster()) {
				titles.add(getString(R.string.items))
			}
			titles.add(getString(R.string.drafts))
			return titles
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (activity is MainActivity) {
			(activity as MainActivity?)?.let { a -> a.runWhenResumed { CaseDispatchFunction2(9).invoke(a) } }
		}
		if (needOpenDrafts) {
			needOpenDrafts = false
			val handler = Handler()
			// Posted so the page change runs after the current message, once the adapter set in
			// onCreateView is in place.
			handler.post {
				  viewPager?.setCurrentItem(draftTabIndex)
			}
		}
		// A fresh session per view; every subscription below is disposed together in
		// onDestroyView.
		busSession = RxBusSession()
		// The event is a page index; null falls back to page 0.
		busSession!!.subscribeEvent("need_switch_tab_autobus_key") { event: Any? -> viewPager?.currentItem = event as Int? ?: 0 }
		busSession!!.subscribeMessage("draft_saved_autobus_key") { viewPager!!.currentItem = 0 }
		// With a tab layout present, a null title returns early and skips the page reset and
		// refreshes; without a tab layout they always run.
		busSession!!.subscribeEvent("draft_list_changed_autobus_key") { event: Any? ->
			val title = event as String?
			if (tabLayout != null) {
				if (title == null) {
					return@subscribeEvent Unit
				}
				tabLayout!!.setTabTitle(draftTabIndex, title)
			}
			viewPager?.currentItem = 0
			shopFragment?.updateAddState()
			portfolioShopFragment?.updateAddState()
			draftFragment?.handler?.reloadDrafts()
		}
		busSession!!.subscribeEvent("draft_counter_changed_autobus_key") { event: Any? ->
			var draftTitle = event as String?
			if (!isAdded) {
				return@subscribeEvent Unit
			}
			// A null or empty title falls back to the plain drafts label.
			if ("" == draftTitle || draftTitle == null) {
				draftTitle = getString(R.string.drafts)
			}
			if (tabLayout != null) {
				tabLayout!!.setTabTitle(draftTabIndex, draftTitle)
			}
		}

		busSession!!.subscribeEvent("filter_bar_visibility_changed_autobus_key") { event: Any? -> }
		busSession!!.subscribeMessage("work_moved_to_draft_autobus_key") {
			draftFragment?.handler?.reloadDrafts()
			shopFragment?.updateAddState()
			portfolioShopFragment?.updateAddState()
		}
		busSession!!.subscribeEvent("shop_counter_changed_autobus_key") { event: Any? ->
			val shopTitle = event as String?
			if (tabLayout != null && shopTitle != null) {
				tabLayout!!.setTabTitle(0, shopTitle)
			}
		}
		busSession!!.subscribeEvent("portfolio_counter_changed_autobus_key") { event: Any? ->
			val portfolioTitle = event as String?
			if (tabLayout != null && portfolioTitle != null) {
				// Index 1 is the portfolio tab when that tab exists.
				tabLayout!!.setTabTitle(1, portfolioTitle)
			}
		}
		busSession!!.subscribeMessage("request_completed_autobus_key") { }
		busSession!!.subscribeEvent("own_shop_on_text_saved_autobus_key") { event: Any? ->
			val saved = event as EntityAutobusTextSaved?
			if (workCreatingHandler != null && saved != null) {
				// Only a non-null saved text opens the status editor.
				saved.text?.let { workCreatingHandler?.openItemStatusEdit(it) }
			}
		}
		busSession!!.subscribeEvent("own_rubric_sub_rubric_selected_autobus_key") { event: Any? ->
			val section = event as EntityWorkForEditSection?
			if (workCreatingHandler != null && section != null) {
				workCreatingHandler?.openTitleEdit(section)
			}
		}
		busSession!!.subscribeEvent("own_shop_sub_rubric_needed_autobus_key") { event: Any? ->
			val subRubric = event as EntityAutobusSubRubric?
			if (subRubric?.rubric != null) {
				val rubric = subRubric.rubric
				val sub = subRubric.subRubric
				workCreatingHandler?.selectRubric(sub, rubric!!)
			}
		}
		busSession!!.subscribeEvent("own_shop_status_changed_autobus_key") { event: Any? ->
			val statusMeta = event as StatusMeta?
			if (workCreatingHandler != null && statusMeta != null) {
				workCreatingHandler?.openWorkEdit(statusMeta)
			}
		}
	busSession!!.subscribeEvent("own_shop_status_changed_with_save_draft_autobus_key") { event: Any? ->
		val statusMeta = event as StatusMeta?
		if (workCreatingHandler != null && statusMeta != null) {
			workCreatingHandler?.saveDraft(statusMeta)
		}
	}
	busSession!!.subscribeEvent("own_shop_entity_new_received", CaseDispatchFunction2(this))
	busSession!!.subscribeMessage(createNewWorkKey) { createNewWork() }
	busSession!!.subscribeEvent(emptyShopEventKey) { any: Any? ->
        val event = any as ShopLoadedEvent?
        if (event != null) {
            val pagePosition = event.pagePosition
            val isEmpty = event.isEmpty
            // Page 1 means portfolio only when that tab exists: for a non-legal master page 1 goes
            // to portfolioEvent, while for a legal master page 1 is drafts and goes to draftEvent;
            // page 0 is always the shop.
            if (UserPersisted.isLegalMaster() || pagePosition != 1) {
                if (pagePosition == 0) {
                    shopEvent = event
                    // The add button shows when the page reports it is not empty.
                    setFabVisibility(pagePosition, !isEmpty)
                } else {
                    draftEvent = event
                    setFabVisibility(pagePosition, !isEmpty)
                }
            } else {
                portfolioEvent = event
                setFabVisibility(pagePosition, !isEmpty)
            }
        }
    }
	}

	internal fun createNewWork() {
		postTabSwitched()
		// The shop counts as empty only with no drafts and no shop items; a missing adapter counts
		// as zero items.
		val isDraftsEmpty = draftFragment == null || !draftFragment!!.hasDrafts()
		val isWorksEmpty = (shopFragment?.uiHandler?.adapter?.itemCount ?: 0) == 0
		val isShopEmpty = isDraftsEmpty && isWorksEmpty
		// Example: items_count 5 and card_limit 5 means the limit is reached and shop events are
		// bound instead; with both keys missing, 0 < 0 is false, so no request is made.
		val workCount = UserPersisted.persisted.getLong("items_count", 0L)
		val cardLimit = UserPersisted.persisted.getInt("card_limit", 0)
		// A new work can only be created while the shop is below its card limit
		if (workCount < cardLimit) {
			val handler = workCreatingHandler
			if (handler != null) {
				// The observer is stored on the handler so onDestroyView can cancel the request.
				handler.isOnboarding = false
				handler.showProgressDialog()
				handler.serverObserver = subscribeResponse(
					getLmService().getItemForEdit(),
					DispatchLambda(3, isShopEmpty, handler),
					WorkHandlerCallback(handler, 12)
				)
			}
		} else {
			(activity as MainActivity?)?.let { ShopUtils.bindShopEvents(it) }
		}
	}

    fun setFabVisibility(pagePosition: Int, show: Boolean) {
        // Only an event for the visible page changes the button; events for background pages are
        // stored but leave it untouched, and INVISIBLE keeps the button's layout space.
        if (viewPager != null && pagePosition == viewPager!!.currentItem) {
            binding?.addButton?.visibility = if (show) View.VISIBLE else View.INVISIBLE
            binding?.addButton?.setOnClickListener(
                ViewClickDispatcher(this, 27)
            )
        }
    }
}
