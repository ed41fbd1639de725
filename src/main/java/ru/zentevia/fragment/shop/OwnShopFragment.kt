/*
 * Hosts a two-page pager with the shop list at position 0 and drafts at position 1, and
 * coordinates creating a work between them through bus events. onCreateView builds the cart, the
 * WorkCreatingHandler and the floating button handler, then initTabs creates the child fragments
 * and keeps references so both lists can be refreshed later. onActivityCreated subscribes once to
 * bus keys that rename tabs, switch pages, adjust the stored item count, forward rubric, text and
 * status events to the WorkCreatingHandler, and record per-tab loaded events that decide floating
 * button visibility. onDestroy disposes the subscriptions and cancels the handler.
 */
package ru.zentevia.fragment.shop

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shop.draft.DraftFragment
import ru.zentevia.fragment.shop.edit.WorkCreatingHandler
import ru.zentevia.fragment.shop.edit.autobus.EntityAutobusSubRubric
import ru.zentevia.fragment.shop.edit.autobus.EntityAutobusTextSaved
import ru.zentevia.fragment.shop.edit.autobus.StatusMeta
import ru.zentevia.fragment.shop.shop.ShopFragment
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection
import ru.zentevia.ui.view.tabs.SlidingTabLayout
import ru.zentevia.ui.view.tabs.TabAdapter
import ru.zentevia.utils.LmNamedFragment
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.atLeastResumed
import ru.zentevia.utils.createCart
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.cart.changeCountersIfNeeded

/**
 * Экран "Мой магазин"
 */
class OwnShopFragment : LmNamedFragment() {

    private val rxBusSession = RxBusSession()
    /**
     * Because retainInstance keeps this object across activity recreation, onActivityCreated can
     * run again on the same instance; this flag stops the bus session from receiving a second set
     * of identical subscriptions.
     */
    private var busListenersRegistered = false

    private var cartHandler: CartHandler? = null
    private var fabHandler: FloatingActionButtonHandler? = null

    private var pager: ViewPager? = null
    private var slidingTabLayout: SlidingTabLayout? = null
    /**
     * Set only inside the fragmentsList getter, so they stay null until initTabs runs and every
     * handler must call them with safe calls.
     */
    private var shopFragmentCallback: ShopFragment? = null
    private var draftFragmentCallback: DraftFragment? = null

    /**
     * Last loaded event per tab, replayed in onTabSwitched to restore button visibility; while
     * null, switching to that tab leaves the button as it was.
     */
    private var shopLoadedEvent: ShopLoadedEvent? = null
    private var draftLoadedEvent: ShopLoadedEvent? = null

    /**
     * Consumed once in onViewCreated, so setNeedCreateWork only has effect when called before the
     * view is created.
     */
    private var needCreateWork = false
    /**
     * Handed to the ShopFragment built in fragmentsList and then cleared there, so only the first
     * list built after setting it receives true.
     */
    var firstWorkCreating = false

    private var workCreatingHandler: WorkCreatingHandler? = null

    /**
     * Order must match fragmentsList and the SHOP_POSITION and DRAFT_POSITION constants, because
     * the adapter pairs titles and pages by index.
     */
    private val titlesList: List<String>
        get() = ArrayList(listOf(getString(R.string.own_shop_left_tab),
                getString(R.string.drafts)))

    /**
     * Each read creates fresh fragment instances and overwrites the callback fields, so reading it
     * twice would leave the handlers pointing at fragments the pager does not show.
     */
    private val fragmentsList: List<Fragment>
        get() {
            val list = ArrayList<Fragment>()
            val shopFragment = ShopFragment.newInstance(arguments)
            shopFragment.hideMaterialFilter(true)
            shopFragment.needCreateWork(firstWorkCreating)
            // Reset immediately so a later rebuild of the list does not start work creation again.
            firstWorkCreating = false
            list.add(shopFragment)
            val draftFragment = DraftFragment.newInstance()
            list.add(draftFragment)

            shopFragmentCallback = shopFragment
            draftFragmentCallback = draftFragment
            return list
        }

    /**
     * Устанавливает нужно ли создать работу, изнутри
     */
    fun setNeedCreateWork(needCreateWork: Boolean) {
        this.needCreateWork = needCreateWork
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps this instance across configuration changes, which is why busListenersRegistered is
        // needed.
        retainInstance = true

        cartHandler = createCart()
        // Throws ClassCastException if the host activity is not a MainActivity.
        val owner = activity as MainActivity
        workCreatingHandler = WorkCreatingHandler(activity as MainActivity,
                this@OwnShopFragment,
                object : WorkCreatingHandler.WorkAddingHandlerListener {
                    override fun onActionConfirmed() {
                        owner.popBackStackByTargetFragment(this@OwnShopFragment)
                    }

                    override fun onDraftSaved(isWorkAdding: Boolean, isPublish: Boolean) {
                        // Only adding a new work raises the stored count, keeping it in step with
                        // the limit check in createNewWork; saving an existing draft leaves it
                        // unchanged.
                        if (isWorkAdding) {
                            User.saveItemsCount(User.getItemsCount() + 1)
                        }

                        // A published work moves the pager to the shop page, otherwise to drafts.
                        switchTabWithDelay(isPublish)

                        shopFragmentCallback?.updateShopList()
                        draftFragmentCallback?.updateDraftList()
                    }
                })

        val view: View = inflater.inflate(R.layout.fragment_own_shop, container, false)
        // The click action is createNewWork, so the button goes through the same limit check as
        // the CREATE_NEW_WORK bus event.
        fabHandler = FloatingActionButtonHandler(activity as MainActivity,
                view as RelativeLayout, ::createNewWork)

        initTabs(view)

        return view
    }


    private fun createNewWork() {
        disableActionModeForce()

        // True only when neither page reports items; a missing callback counts as having no items
        // because "!= true" treats null like false.
        val shouldShowHintEmptyList = (draftFragmentCallback?.hasItems() != true)
                && (shopFragmentCallback?.hasItems() != true)

        // For example a count of 9 with a limit of 10 proceeds, while 10 shows the limit dialog;
        // with no attached activity the function returns without either.
        if (User.getItemsCount() < User.getCardLimit()) {
            workCreatingHandler?.proceedWorkAdding(shouldShowHintEmptyList)
        } else ShopUtils.showLimitErrorDialog((activity ?: return) as MainActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog check is deferred until the activity reaches at least the resumed state.
        activity.atLeastResumed {
            checkForShowWorkNotEnoughDialog()
        }

        if (needCreateWork) {
            needCreateWork = false
            // Posted to the current thread's queue so work creation starts after onViewCreated
            // returns and the view setup has finished.
            Handler().post { createNewWork() }
        }
    }

    private fun switchTabWithDelay(isPublish: Boolean) {
        // Posting defers the page change to a later message instead of changing it inside the save
        // callback.
        Handler().post { switchTabs(if (isPublish) SHOP_POSITION else DRAFT_POSITION) }
    }

    private fun initTabs(v: View) {
        pager = v.findViewById(R.id.tab_pager)

        // Reading fragmentsList here is what creates the child fragments and fills the callback
        // fields.
        pager?.adapter = TabAdapter(childFragmentManager, fragmentsList, titlesList, false)

        slidingTabLayout = v.findViewById<View>(R.id.sliding_tabs) as SlidingTabLayout
        slidingTabLayout?.setViewPager(pager)
        slidingTabLayout?.setTabStateChangeListener(object : SlidingTabLayout.OnTabStateChangeListener {
            override fun onTabSwitched(position: Int) {
                // Both branches publish the tab-switch event first, then replay the stored event
                // for the page now shown.
                if (position == 0) {
                    disableActionModeForce()
                    shopLoadedEvent?.also {
                        setFloatingButtonVisibility(position, !it.isEmpty)
                    }

                } else {
                    disableActionModeForce()
                    draftLoadedEvent?.also {
                        setFloatingButtonVisibility(DRAFT_POSITION, !it.isEmpty)
                    }
                }
            }
        })
    }

    /**
     * Called before each tab switch and before starting work creation so subscribers to this key
     * hear about it.
     */
    private fun disableActionModeForce() = RxBus.publish(TAB_SWITCHED_EVENT_BUS_KEY)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (busListenersRegistered) return
        busListenersRegistered = true

        with(rxBusSession) {
            // Every handler takes a nullable payload; each one decides what a missing payload
            // means.
            listen<Int>(NEED_SWITCH_TAB_AUTOBUS_KEY, ::onNeedSwitchTab)
                    .listen<Unit>("draft_saved_autobus_key", { shopFragmentCallback?.updateShopList() })
                    .listen<String>("draft_list_changed_autobus_key", ::onDraftListChanged)
                    .listen<Int>(ITEMS_COUNT_CHANGED_BY_REMOVING, ::onItemCountChangedByRemoving)
                    .listen<String>("draft_counter_changed_autobus_key", ::onDraftCounterChanged)
                    .listen<Boolean>("filter_bar_visibility_changed_autobus_key", ::onFilterBarVisibilityChanged)
                    .listen<Unit>("work_moved_to_draft_autobus_key", ::onWorkMovedToDraft) //Тут вбросить обновление
                    .listen<String>("shop_counter_changed_autobus_key", ::onShopCounterChanged)
                    .listen<Unit>("request_completed_autobus_key", ::onRubricEditRequestCompleted)
                    .listen<EntityAutobusTextSaved>(ON_TEXT_SAVED_AUTOBUS_KEY, ::onTextFieldEditTextSaved)
                    .listen<EntityWorkForEditSection>(SUB_RUBRIC_SELECTED_AUTOBUS_KEY, ::onSubRubricSelected)
                    .listen<EntityAutobusSubRubric>(SUB_RUBRIC_NEEDED_AUTOBUS_KEY, ::onSubRubricNeeded)
                    .listen<StatusMeta>(STATUS_CHANGED_AUTOBUS_KEY, ::onStatusChanged)
                    .listen<StatusMeta>(STATUS_CHANGED_WITH_SAVE_DRAFT_AUTOBUS_KEY, ::onStatusChangedWithSaveDraft)
                    .listen<ResponseMetaData>(ENTITY_NEW_RECEIVED) {
                        // Called on the nullable cartHandler directly, so the extension must
                        // accept a null receiver.
                        cartHandler.changeCountersIfNeeded(it)
                    }
                    .listen<Unit>(CREATE_NEW_WORK, ::createNewWork)
                    .listen<ShopLoadedEvent>(EMPTY_SHOP_EVENT, ::saveShopLoadedEvent)
        }
    }

    /**
     * Any position other than SHOP_POSITION is stored as the drafts event.
     */
    private fun saveShopLoadedEvent(event: ShopLoadedEvent?) {
        if (event == null) return
        if (event.pagePosition == SHOP_POSITION) {
            shopLoadedEvent = event
            setFloatingButtonVisibility(event.pagePosition, !event.isEmpty)
        } else {
            draftLoadedEvent = event
            setFloatingButtonVisibility(event.pagePosition, !event.isEmpty)
        }
    }

    /**
     * Applies only when the event's page is the one shown; for example a drafts event arriving
     * while page 0 is shown is stored but leaves the button alone until onTabSwitched replays it.
     * INVISIBLE keeps the button's layout space.
     */
    private fun setFloatingButtonVisibility(pagePosition: Int, isVisible: Boolean) {
        if (pager == null || fabHandler == null) return
        if (pagePosition == pager!!.currentItem) {
            fabHandler!!.setVisibility(if (isVisible) View.VISIBLE else View.INVISIBLE)
        }
    }

    /**
     * A null position falls back to the shop page.
     */
    private fun onNeedSwitchTab(position: Int?) = switchTabs(position ?: SHOP_POSITION)

    /**
     * Because also is inline, the null check returns from the whole function, so a null caption
     * also skips the switch and refresh; if the tab layout is null the caption is ignored and the
     * rest still runs.
     */
    private fun onDraftListChanged(caption: String?) {
        slidingTabLayout?.also {
            caption ?: return
            it.setTabTextByPosition(DRAFT_POSITION, caption)
        }

        switchTabs(SHOP_POSITION)
        shopFragmentCallback?.updateShopList()
        draftFragmentCallback?.updateDraftList()
    }

    private fun onItemCountChangedByRemoving(removedCount: Int?) {
        // A null count subtracts nothing; for example a stored 12 with 3 removed saves 9, and the
        // result is not clamped at zero.
        User.saveItemsCount(User.getItemsCount() - (removedCount ?: 0))
    }

    private fun onDraftCounterChanged(caption: String?) {
        // getString needs an attached context, so the caption update is skipped while detached.
        if (isAdded) {
            val captionToSave = if (caption.isNullOrEmpty()) {
                getString(R.string.drafts)
            } else caption

            // An empty or null caption restores the default drafts title.
            slidingTabLayout?.setTabTextByPosition(DRAFT_POSITION, captionToSave)
        }
    }

    private fun onFilterBarVisibilityChanged(visible: Boolean?) {}

    @Suppress("UNUSED_PARAMETER")
    private fun onFilterBarStateChanged(offset: Float?) {

    }

    private fun onWorkMovedToDraft() {
        draftFragmentCallback?.updateDraftList()
        shopFragmentCallback?.updateShopList()
    }

    private fun onShopCounterChanged(caption: String?) {
        // A null caption leaves the tab text unchanged.
        slidingTabLayout?.takeIf { caption != null }?.setTabTextByPosition(SHOP_POSITION, caption!!)
    }

    private fun onRubricEditRequestCompleted() = workCreatingHandler?.onRequestCompleted()

    private fun onTextFieldEditTextSaved(data: EntityAutobusTextSaved?) {
        // Skips when the handler, the payload or its text is null, so onTextChanged always
        // receives a non-null string.
        if (workCreatingHandler == null || data == null || data.text == null) return
        workCreatingHandler!!.onTextChanged(data.text!!)
    }

    private fun onSubRubricSelected(section: EntityWorkForEditSection?) {
        if (workCreatingHandler == null || section == null) return
        workCreatingHandler!!.onRubricSelected(section)
    }

    private fun onSubRubricNeeded(data: EntityAutobusSubRubric?) {
        // Returns when the payload or its section is null; parent is passed as it is.
        if (data?.section == null) return
        workCreatingHandler?.onRubricNeeded(data.parent, data.section)

    }

    private fun onStatusChanged(data: StatusMeta?) {
        if (workCreatingHandler == null || data == null) return
        workCreatingHandler!!.onStatusChanged(data)
    }

    private fun onStatusChangedWithSaveDraft(data: StatusMeta?) {
        if (workCreatingHandler == null || data == null) return
        workCreatingHandler!!.onStatusChangedWithSaveDraft(data)
    }

    private fun switchTabs(position: Int) {
        // Ignored when the pager has not been created yet.
        pager?.currentItem = position
    }

    override fun onDestroy() {
        // Disposing first stops bus events from reaching handlers while the WorkCreatingHandler is
        // cancelled.
        rxBusSession.dispose()
        workCreatingHandler?.cancel()

        super.onDestroy()
    }

    /**
     * Only an instance built without arguments, as by the no-argument newInstance, counts as the
     * root screen.
     */
    override fun isRootScreen(): Boolean = arguments == null

    override fun getFragmentName(context: Context): String = context.getString(R.string.own_shop_screen_name)

    override fun getAnalyticFragmentName(context: Context): String = context.getString(R.string.own_shop_analytics_name)

    companion object {

        // Prefixed with the canonical class name so these keys do not clash with other bus keys.
        val EMPTY_SHOP_EVENT = OwnShopFragment::class.java.canonicalName + ".EMPTY_SHOP_EVENT"
        val CREATE_NEW_WORK = OwnShopFragment::class.java.canonicalName + ".CREATE_NEW_WORK"

        // Must match the page order built in fragmentsList and titlesList.
        const val DRAFT_POSITION = 1
        const val SHOP_POSITION = 0

        /**
         * Ключ для события смены статуса рубрики при добавлении работы
         */
        const val STATUS_CHANGED_AUTOBUS_KEY = "own_shop_status_changed_autobus_key"

        /**
         * Ключ для события смены статуса рубрики с сохранением черновика
         * при добавлении работы
         */
        const val STATUS_CHANGED_WITH_SAVE_DRAFT_AUTOBUS_KEY = "own_shop_status_changed_with_save_draft_autobus_key"

        /**
         * Ключ для события сохранения текста поля при добавлении работы
         */
        const val ON_TEXT_SAVED_AUTOBUS_KEY = "own_shop_on_text_saved_autobus_key"

        /**
         * Ключ для события выбора подрубрики при добавлении работы
         */
        const val SUB_RUBRIC_SELECTED_AUTOBUS_KEY = "own_rubric_sub_rubric_selected_autobus_key"

        /**
         * Ключ для события запроса подрубрики при добавлении работы
         */
        const val SUB_RUBRIC_NEEDED_AUTOBUS_KEY = "own_shop_sub_rubric_needed_autobus_key"

        /**
         * Ключ для события о добавлении новой работы,
         * по которому обновляются счетчики корзины.
         */
        const val ENTITY_NEW_RECEIVED = "own_shop_entity_new_received"

        /**
         * Ключ для события, когда меняется количество объявлений, из-за удаления сразу многих объявлений.
         * В этом событии должно передаваться количество удаленных объявлений
         */
        const val ITEMS_COUNT_CHANGED_BY_REMOVING = "items_count_changed_by_removing"

        /**
         * Ключ события переключения вкладки
         */
        const val TAB_SWITCHED_EVENT_BUS_KEY = "tab_switched"

        /**
         * Ключ события запроса перехода на другую вкладку
         */
        const val NEED_SWITCH_TAB_AUTOBUS_KEY = "need_switch_tab_autobus_key"

        /**
         * создаёт новый экземпляр фрагмента
         *
         * @return экземпляр фрагмента
         */
        fun newInstance(bundle: Bundle): OwnShopFragment = OwnShopFragment().apply {
            // The same bundle is passed on to ShopFragment.newInstance and makes isRootScreen
            // return false.
            arguments = bundle
        }

        /**
         * создаёт новый экземпляр фрагмента
         *
         * @return экземпляр фрагмента
         */
        fun newInstance(): OwnShopFragment = OwnShopFragment()
    }
}
