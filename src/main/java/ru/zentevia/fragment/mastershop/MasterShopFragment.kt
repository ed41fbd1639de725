/*
 * Shows one master's shop: a list of items with a filter and sorting panel, sharing, app indexing,
 * a cart badge and a circle (follow) button. onCreateView builds the handlers in a fixed order.
 * The filter panel handler comes first, because the UI handler reads its additionalParams and the
 * request controller reads its query bundle. The request controller comes last, because the filter
 * panel listener calls it. Results flow from the request controller's listener into the UI and
 * filter panel handlers. User actions flow back through the UI and filter listeners into requests,
 * navigation or RxBus events. RxBus subscriptions live from onActivityCreated to onDestroyView,
 * while the handlers are released in onDestroy.
 */
package ru.zentevia.fragment.mastershop

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.chat.ChatFragment
import ru.zentevia.fragment.filters.FilterFragment
import ru.zentevia.fragment.filters.entities.AdditionalParams
import ru.zentevia.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.filters.utlis.SelectSortMethods
import ru.zentevia.fragment.filters.utlis.SelectSortMethodsCallback
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.mastershop.handler.AppIndexingHandler
import ru.zentevia.fragment.mastershop.handler.FilterPanelHandler
import ru.zentevia.fragment.mastershop.handler.MasterShopRequestController
import ru.zentevia.fragment.mastershop.handler.MasterShopUiHandler
import ru.zentevia.fragment.mastershop.handler.ShareShopHandler
import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.fragment.profile.handler.ProfileRequestController
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.fragment.workpage.view.InCircleChangedEvent
import ru.zentevia.fragment.works.model.SliderClosedData
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.nav.BottomNavButtonExtractor
import ru.zentevia.persisted.Settings
import ru.zentevia.server.LmServiceApi
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.circles.append.EntityAppendFollowerData
import ru.zentevia.server.entities.profile.EntityProfile
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData
import ru.zentevia.server.entities.shop.get.master.EntityRootSectionsData
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.searchfilter.SortArea
import ru.zentevia.utils.searchfilter.SortType

import server.PrepareCall
import server.ResponseType

class MasterShopFragment : Fragment(), NamedFragmentCallback
{
    // Groups the RxBus listeners registered in onActivityCreated so that one dispose call in
    // onDestroyView drops them all.
    private val rxBusSession = RxBusSession()

    // Read from saved state or arguments in onCreateView and written back by onSaveInstanceState;
    // its inCircle flag is updated after a successful circle change.
    private var profile: EntityProfile? = null

    // Hidden after any successful load and shown from onError only when the connection is lost.
    private var mNoConnectionHolder: NoConnectionHolder? = null

    // All three are created in onCreateView; the listener callbacks dereference them with !!, so
    // they rely on onCreateView having completed.
    private var requestController: MasterShopRequestController? = null
    private var uiHandler: MasterShopUiHandler? = null
    private var filterPanelHandler: FilterPanelHandler? = null

    private var cartHandler: CartHandler? = null
    private var shareHandler: ShareShopHandler? = null
    private var appIndexingHandler: AppIndexingHandler? = null

    private var addToCircleCall: PrepareCall? = null
    // Set each time the work page slider is opened from a list item.
    private var workPageFragment: WorkPageFragment? = null

    private var owner: MainActivity? = null

    private val isSliderFragmentLaunched: Boolean
        get() = workPageFragment == null

    // Passed to CartHandler as notifyMenuChanged so cart counter changes rebuild the toolbar menu;
    // owner must already be assigned, which happens early in onCreateView.
    private fun invalidateOptionsMenu()
    {
        owner!!.invalidateOptionsMenu()
    }

    // The key is written only for a non-null profile, so the containsKey check in onCreateView
    // falls back to the arguments when nothing was saved.
    override fun onSaveInstanceState(outState: Bundle)
    {
        if (profile != null)
        {
            outState.putSerializable(PROFILE_DATA, profile)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.fragment_master_shop, container, false)
        mNoConnectionHolder = view.findViewById(R.id.no_connection_overlay)

        // The fragment must be hosted by MainActivity; the plain cast throws otherwise.
        owner = activity as MainActivity
        // A saved state takes precedence over the fragment arguments
        profile = if (savedInstanceState != null && savedInstanceState.containsKey(PROFILE_DATA))
            savedInstanceState[PROFILE_DATA] as EntityProfile
        else
            arguments?.getSerializable(PROFILE_DATA) as? EntityProfile

        // Without this flag onCreateOptionsMenu is not called, and neither the share item nor the
        // cart item appears.
        setHasOptionsMenu(true)

        cartHandler = CartHandler(
                getViewContext = { context },
                notifyMenuChanged = { invalidateOptionsMenu() }
        )

        // Built before the other handlers because both read its additionalParams and
        // buildBundleForQuery; arguments!! makes fragment arguments mandatory.
        filterPanelHandler = FilterPanelHandler(
                fragment = this,
                rootView = view,
                arguments = arguments!!,
                listener = object : FilterPanelHandler.Listener
                {
                    override fun onNeedOpenFilterFragment(arguments: Bundle?)
                    {
                        openFilterFragment(arguments!!)
                    }

                    // The UI is told first whether a filter is applied, then the item list is
                    // reloaded with the new query bundle.
                    override fun onFilterStateChanged(bundle: Bundle?, isApplied: Boolean)
                    {
                        uiHandler!!.notifyFilterStateChanged(isApplied)
                        requestController!!.refreshMasterShopItems(bundle)
                    }

                    override fun onNeedReceiveSections(userId: Long)
                    {
                        requestController!!.getShopRootSections(userId)
                    }

                    override fun onNeedOpenSortingDialog(arguments: Bundle?)
                    {
                        // The profile is stored into the same bundle that openSortingDialog reads
                        // the "filter" entry from, so this bundle also carries the profile.
                        arguments!!.put(PROFILE_DATA, profile)
                        openSortingDialog(
                                arguments = arguments,
                                sortArea = SortArea.SHOP
                        )
                    }
                }
        )

        uiHandler = MasterShopUiHandler(
                activity = owner!!,
                rootView = view,
                additionalParams = filterPanelHandler!!.additionalParams!!,
                profile = profile!!,
                listener = object : MasterShopUiHandler.Listener
                {
                    override fun onNeedUploading()
                    {
                        // Loads the next portion with the query bundle rebuilt from the filter
                        // panel's current state, so paging keeps the active filter.
                        requestController!!.getMasterShopItems(filterPanelHandler!!.buildBundleForQuery())
                    }

                    override fun onItemClick(position: Int, worksIndexingInfo: List<IndexingInfo>)
                    {
                        // Negative positions are dropped before any navigation happens.
                        if (position < 0) return
                        moveOnWorkPageSlider(position, worksIndexingInfo)
                    }

                    override fun onProfileItemClick()
                    {
                        moveOnProfile()
                    }

                    override fun onChatButtonClick(bundle: Bundle)
                    {
                        owner!!.openFragmentForce(ChatFragment.newInstance(bundle))
                    }

                    override fun onCircleButtonClick(userId: Long)
                    {
                        // On success the new circle state is fanned out in order: counters, this
                        // fragment's profile, the profile screen, the work page button and finally
                        // this screen's own button.
                        ProfileRequestController.changeCircleState(this@MasterShopFragment, userId, object : ProfileRequestController.SuccessResult
                        {
                            override fun onSuccess(data: EntityAppendFollowerData, type: ResponseType)
                            {

                                // The feed cache is marked for clearing because a follow change
                                // affects which news should appear.
                                Settings.setClearFeedNewsCash(true)
                                proceedCountersUpdating(data.entityNew, type)

                                val inCircle = data.entityAppendFollower.isUserInCircle

                                profile?.inCircle = inCircle

                                if (profile != null)
                                {
                                    // Published only when a profile exists, since the event
                                    // carries the profile object itself.
                                    RxBus.publish(ProfileFragment.UPDATE_PROFILE, profile!!)
                                }

                                RxBus.publish(WorkPageFragment.UPDATE_IN_CIRCLE_BUTTON, InCircleChangedEvent(userId, inCircle))

                                ProfileFragment.notifyCircleStateChanged(arguments, inCircle)

                                RxBus.publish(ProfileFragment.UPDATE_CIRCLE_BUTTONS, inCircle)

                                uiHandler!!.proceedCircleStateChanged(isUserInCircle = inCircle)
                            }
                        })
                    }

                    override fun onNeedShowAuthorizeWindows()
                    {
                        owner!!.openFragmentForce(AuthRegFragment.newInstance())
                    }
                }
        )

        shareHandler = ShareShopHandler(owner)

        appIndexingHandler = AppIndexingHandler(owner)

        // Created last, with the initial query bundle taken from the filter panel; its listener
        // callbacks use ?. on the handlers, so they tolerate handlers that are already gone.
        requestController = MasterShopRequestController(
                fragment = this,
                args = filterPanelHandler!!.buildBundleForQuery(),
                listener = object : MasterShopRequestController.Listener
                {
                    override fun onFirstLoadingComplete(data: EntityMasterItemsData)
                    {
                        // The first page decides the list state (for example empty or filled),
                        // initializes the filter panel and then feeds share and indexing, which
                        // read the panel's additionalParams.
                        uiHandler?.detectListStateAfterFirstLoading(data.entityMasterItems.items)
                        filterPanelHandler?.init(data)

                        initShare(data)
                        performAppIndexing()

                        NoConnectionHolder.hideHolder(mNoConnectionHolder)
                    }

                    override fun onUploadingComplete(data: EntityMasterItemsData)
                    {
                        // Later pages append through updateList and refresh the filter panel from
                        // the same response.
                        uiHandler?.updateList(data.entityMasterItems.items)
                        filterPanelHandler?.refresh(data)
                        NoConnectionHolder.hideHolder(mNoConnectionHolder)
                    }

                    override fun onSectionsReceived(data: EntityRootSectionsData)
                    {
                        filterPanelHandler?.updateSections(data.entityRootSections)
                    }

                    override fun onNeedUpdateCounters(entityNew: EntityNew?, type: ResponseType?)
                    {
                        proceedCountersUpdating(entityNew, type)
                    }

                    override fun onError()
                    {
                        uiHandler?.notifyUiAboutError()
                        NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder)
                    }
                }
        )

        // Runs after requestController exists because it may call onNeedReceiveSections, which
        // dereferences the controller.
        filterPanelHandler?.checkNeedUpdateSections()

        return view
    }

    // The bundle must hold a Filter under "filter"; the cast fails otherwise. The chosen sorting
    // is written straight into that Filter's params.
    private fun openSortingDialog(arguments: Bundle, sortArea: SortArea)
    {
        val filterParams = (arguments["filter"] as Filter).filterParams

        val methods = SelectSortMethods(filterParams, sortArea, object : SelectSortMethodsCallback
        {
            override fun applySorting(sortType: SortType, sortName: String)
            {
                // Hashes before and after setting the new sort are compared; choosing the already
                // active sort type and name leaves the hash unchanged, so nothing is published.
                val oldHash = (arguments["filter"] as Filter).filterParams.hashCode()

                val filter = (arguments["filter"] as Filter)

                filter.filterParams.sortType = sortType
                filter.filterParams.sortName = sortName

                val newHash = filter.filterParams.hashCode()

                // Re-apply the filter only when the sorting actually changed
                if (oldHash != newHash)
                {
                    (arguments["filter"] as Filter).filterParams.sortType = sortType
                    (arguments["filter"] as Filter).filterParams.sortName = sortName

                    val filt = (arguments["filter"] as Filter)

                    // The params are set up again after the sort change, before the filter is sent
                    // out.
                    filt.filterParams.setupFilter()

                    val data = ApplyFilterAutobusData()
                    data.params = arguments["filter"] as Filter
                    // The filter_event_id from the bundle goes with the event so the listener can
                    // tell which screen's filter it belongs to.
                    data.filterEventId = arguments.getString("filter_event_id")

                    RxBus.publish("apply_filter_autobus_key", data)
                }
            }
        })

        methods.showDialog(owner!!)
    }

    // Each value is read null-safely, so a missing panel or additionalParams passes nulls to the
    // share handler instead of throwing.
    private fun initShare(data: EntityMasterItemsData)
    {
        val shareUrl = data.entityMasterItems.link

        val userAvatar = filterPanelHandler?.additionalParams?.userAvatar

        val shopName = filterPanelHandler?.additionalParams?.userName

        shareHandler?.init(shareUrl, userAvatar, shopName)
    }

    // Indexes the shop by user id, current section id and names; after the null check it still
    // requires additionalParams to be non-null.
    private fun performAppIndexing()
    {
        if (filterPanelHandler == null) return

        val userId = filterPanelHandler!!.additionalParams!!.userId

        val shopName = filterPanelHandler!!.additionalParams!!.userName

        val sectionId = filterPanelHandler!!.parentId

        val sectionName = filterPanelHandler!!.sectionName

        appIndexingHandler!!.performAppIndexing(userId, sectionId, shopName, sectionName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        // Each event below is handled only if its key equals this fragment's toString(), which is
        // the "event_key" handed to the work page slider.
        rxBusSession
                .listen("need_update_work_list", ::onNeedUpdateWorkList)
                .listen("slider_closed", ::onSliderClosed)
                .listen("contact_id_received", ::onContactIdReceived)
    }

    private fun onContactIdReceived(contactId: Long?)
    {
        // A null contact id throws here; the event is expected to carry a value.
        uiHandler!!.updateContactId(contactId!!)
    }

    private fun onNeedUpdateWorkList(eventKey: String?)
    {
        // Events from other shop screens carry a different key and are ignored, so only this
        // instance reloads its list.
        if (eventKey != toString()) return

        requestController!!.getMasterShopItems(filterPanelHandler!!.buildBundleForQuery())
    }

    private fun onSliderClosed(data: SliderClosedData?)
    {
        if (data?.eventKey != toString()) return

        // Scrolls one past the reported position; for example, a slider closed at position 3
        // scrolls the list to 4.
        uiHandler!!.scrollToPosition(data.position + 1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.master_shop_menu, menu)
        // The cart handler adds its own menu state after the shop menu is inflated.
        cartHandler!!.onCreateOptionsMenu(menu)
    }

    private fun moveOnProfile()
    {
        // Nothing happens until the filter panel and its additionalParams exist, because the user
        // id comes from there.
        if (filterPanelHandler == null) return

        if (filterPanelHandler!!.additionalParams == null) return

        val userId = filterPanelHandler!!.additionalParams!!.userId

        val args = Bundle()
        args.putLong("user_id", userId)

        owner?.openFragmentForce(ProfileFragment.newInstance(args))
    }

    // The event_key lets slider_closed and need_update_work_list events be routed back to this
    // instance.
    private fun moveOnWorkPageSlider(position: Int, worksIndexingInfo: List<IndexingInfo>)
    {
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putString("event_key", toString())

        workPageFragment = WorkPageFragment.getInstance(worksIndexingInfo, bundle)

        owner?.openFragmentForce(workPageFragment!!)
    }

    private fun openFilterFragment(bundle: Bundle)
    {
        // Marks the filter screen as opened from a master shop before it is shown.
        bundle.putBoolean(FilterFragment.IS_MASTER_SHOP, true)
        owner?.openFragmentForce(FilterFragment.newInstance(bundle))
    }

    // Counter changes from any response go through the cart handler, which decides whether they
    // apply.
    private fun proceedCountersUpdating(entityNew: EntityNew?, type: ResponseType?)
    {
        cartHandler!!.changeCountersIfNeeded(entityNew, type)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Only the share item is handled here, and the result still comes from super, so the event
        // is not reported as consumed.
        if (item.itemId == R.id.menu_share)
        {
            shareHandler!!.show()
        }
        return super.onOptionsItemSelected(item)
    }

    // RxBus and filter subscriptions end with the view, while request and UI handlers stay alive
    // until onDestroy.
    override fun onDestroyView()
    {
        super.onDestroyView()
        filterPanelHandler!!.unsubscribe()
        rxBusSession.dispose()
    }

    override fun onDestroy()
    {
        // Pending requests are cancelled here so their listeners do not fire after the fragment is
        // gone.
        cartHandler?.onDestroy()
        requestController?.cancel()
        appIndexingHandler?.onDestroy(activity)
        uiHandler?.destroy()

        super.onDestroy()
    }

    override fun notifyBackPressed()
    {
    }

    // With no arguments the cart tab is highlighted; otherwise the stored tab index is decoded,
    // with -1 passed when the key is absent.
    override fun getBottomAppBarTab(): BottomNavButton
    {
        return if (arguments == null)
            BottomNavButton.CART
        else
            BottomNavButtonExtractor().extract(arguments!!.getInt("bottom_bar_active_tab", -1))
    }

    override fun canShowToolbarShadow(): Boolean
    {
        return true
    }

    override fun onResumeFragment()
    {
    }

    override fun getFragmentName(context: Context): String
    {
        return context.getString(R.string.master_shop_screen_name)
    }

    override fun hasNotEndedActions(): Boolean
    {
        return false
    }

    override fun isRootScreen(): Boolean
    {
        return false
    }

    override fun getAnalyticFragmentName(context: Context): String
    {
        return context.getString(R.string.master_shop_analytics_name)
    }

    companion object
    {

        // The class's canonical name is used as a prefix so the key does not clash with other
        // bundle entries.
        val PROFILE_DATA = MasterShopFragment::class.java.canonicalName + ".PROFILE_DATA"

        fun newInstance(args: Bundle): MasterShopFragment
        {
            val fragment = MasterShopFragment()
            fragment.arguments = args
            return fragment
        }

        // Builds the fragment asynchronously. With a null activity it returns at once and onLoaded
        // is never called. Otherwise the profile is fetched, and onLoaded receives a fragment for
        // the root section (parentId 0), or null if the request fails.
        fun newInstance(activity: Activity?, userId: Long, onLoaded: (MasterShopFragment?) -> Unit)
        {
            if (activity == null)
            {
                return
            }

            val args = Bundle()
            args.putLong("user_id", userId)
            LmServiceApi().getProfile(
                    args = args,
                    success = { entity, _ ->
                        onLoaded(newInstance(createSavedMasterShopData(
                                profile = entity.entityProfile,
                                parentId = 0
                        )))
                    },
                    fail = { _, _ -> onLoaded(null) }
            )
        }

        // Packs the profile and RubricParams into the argument bundle. The address is country and
        // city joined by a comma, so country "A" and city "B" give "A, B".
        internal fun createSavedMasterShopData(profile: EntityProfile, parentId: Int): Bundle
        {
            val additionalParams = AdditionalParams()
            additionalParams.setUserId(profile.userId)
            additionalParams.setUserAvatar(profile.avatar)
            additionalParams.setUserName(profile.name)
            additionalParams.setUserAddress(profile.country + ", " + profile.city)
            additionalParams.setWorksCount(profile.itemsCount)
            additionalParams.setReviewsCount(profile.masterFbCount)
            additionalParams.setRating(profile.masterRating)
            additionalParams.setRatingStars(profile.masterRatingStars)
            additionalParams.setStatus(profile.status)

            val params = RubricParams()
            params.setAdditionalParams(additionalParams)
            params.setParentId(parentId)

            val bundle = Bundle()
            bundle.putSerializable(PROFILE_DATA, profile)
            bundle.putSerializable("rubric_params", params)
            return bundle
        }
    }
}
