/*
 * Shows the contacts screen: on each new view it builds the archive, UI and request helpers and
 * starts the first load, and its menu opens a dialog that filters contacts by type. The archive
 * handler's selected contacts are shared with the UI handler, so the archive handler has to be
 * built first. A filter pick reaches applyFilter, which sets the type on the archive handler and
 * reloads the request controller from page 0. Bus subscriptions are made in onActivityCreated and
 * dropped with each view. The fragment also answers the host's toolbar and bottom-navigation
 * queries.
 */
package ru.zentevia.presentation.fragment.contacts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView
import ru.zentevia.presentation.fragment.contacts.archive.ContactArchiveHandler
import ru.zentevia.presentation.fragment.contacts.handler.ContactsRequestController
import ru.zentevia.presentation.fragment.contacts.handler.ContactsUIHandler
import ru.zentevia.presentation.fragment.contacts.types.ContactType
import ru.zentevia.presentation.fragment.contacts.utils.ContactFilterMethods
import ru.zentevia.presentation.view.NoConnectionHolder

import unnamed.ContactArchiveCallback
import unnamed.ContactsFilterCallback
import unnamed.ContactsRequestCallback
import unnamed.ContactsUICallback
import unnamed.LambdaDispatcher
import unnamed.ResourceUtils
import unnamed.ToolbarHost
import unnamed.reportEvent

class ContactsFragment : Fragment(), ToolbarHost {

    companion object {
        /**
         * Argument key under which newInstance keeps this instance's own tag; onActivityCreated
         * and onSearchResultTag read it back.
         */
        @JvmField val ON_SEARCH_RESULT_TAG: String = ContactsFragment::class.java.canonicalName + ".ON_SEARCH_RESULT_TAG"
        /**
         * Bus command name on which each fragment listens for new messages.
         */
        @JvmField val NEW_MESSAGE_ARG: String = ContactsFragment::class.java.canonicalName + ".NEW_MESSAGE_ARG"


        fun newInstance() : ContactsFragment {
            val bundle = Bundle()
            val fragment = ContactsFragment()
            // The fragment's own string form is the tag, so separate instances subscribe to
            // separate share_complete state keys.
            bundle.putString(ON_SEARCH_RESULT_TAG, fragment.toString())
            fragment.arguments = bundle
            return fragment
        }

        /** The legacy screens' form: newInstance() with the given extras (share_url) added. */
        @JvmStatic
        fun newInstance(extras: Bundle): ContactsFragment =
            newInstance().apply { requireArguments().putAll(extras) }
    }

    /**
     * Set in onCreateView; reading it before the first view exists throws.
     */
    internal lateinit var uiHandler: ContactsUIHandler
    /**
     * Kept as a field so the filter callback and the menu reach the active controller; it is null
     * until the first view is built.
     */
    @JvmField var requestController: ContactsRequestController? = null
    @JvmField internal var archiveHandler: ContactArchiveHandler? = null

    internal var cartHandler: CartHandler? = null
    private var rxBusSession = RxBusSession()
    internal lateinit var noConnectionHolder: NoConnectionHolder

    private var mainActivity: MainActivity? = null

    /**
     * Stays null unless the arguments carry share_url.
     */
    var shareUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contacts, container, false)
        noConnectionHolder = view.findViewById(R.id.no_connection_holder)
        // A host that is not a MainActivity makes this cast throw; a detached fragment gets null,
        // and the !! uses below would then throw.
        mainActivity = activity as MainActivity?
        setHasOptionsMenu(true)

        if (arguments != null && requireArguments().containsKey("share_url")) {
            shareUrl = requireArguments().getString("share_url")
        }

        // Without a listener the cart handler reports a change on the bus, and the host updates the
        // cart counter.
        cartHandler = CartHandler(requireContext())

        // Built before the UI handler, which receives its selectedContacts; the !! below depends
        // on this order.
        archiveHandler = ContactArchiveHandler(this, object : ContactArchiveCallback{})

        uiHandler = ContactsUIHandler(
                mainActivity!!,
                view,
                archiveHandler!!.selectedContacts,
                ContactsFragmentListener(this))

        // The controller is stored in requestController before performRequest(false) runs, so the
        // field is already set while that first request is in flight.
        ContactsRequestController(object : ContactsRequestCallback{ override val fragment = this@ContactsFragment }, this)
                .also { requestController = it }
                .performRequest(false)

        return view
    }

    override fun onDestroyView() {
        // Bus subscriptions belong to the view; a fresh session takes the next view's subscriptions.
        rxBusSession.dispose()
        // onActivityCreated subscribes on this fresh session when the next view is made.
        rxBusSession = RxBusSession()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cart subscriptions are released here, in onDestroy; bus subscriptions also in onDestroyView.
        rxBusSession.dispose()
        cartHandler?.clearSubscriptions()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items other contributors added, so only the menu_contacts entries
        // remain.
        menu.clear()
        inflater.inflate(R.menu.menu_contacts, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.filter){
            AppMetricaEvent().apply {
                this.event = AppmetricaEventType.OPEN_FILTER.id
            }.reportEvent()

            // With no controller yet, the dialog starts from ContactType.ALL.
            val contactType = requestController?.contactType ?: ContactType.ALL
            val contactFilterMethods = ContactFilterMethods(contactType, object : ContactsFilterCallback {
                // The list is loaded again from the first page with the picked type.
                override fun applyFilter(type: ContactType) {
                    archiveHandler?.setContactType(type)
                    requestController?.run {
                        this.contactType = type
                        page = 0
                        performRequest(true)
                    }
                }
            })
            // Entries match ContactType by position: entry i gets id "i" and is checked when the
            // current type's ordinal is i, so with ordinal 2 only the third entry is checked.
            // Without resources the list is empty.
            val dropdownItems = (mainActivity!!.resources?.getTextArray(R.array.contact_filter_values) ?: emptyArray<CharSequence>())
                .mapIndexed { index, text ->
                    DropdownView.DropdownItem(
                            id = index.toString(),
                            selected = contactFilterMethods.type.ordinal == index,
                            name = text.toString()
                    )
                }
            val items = dropdownItems.map {
                FilterSelectItemDialog.DropdownValue(
                    id = it.id,
                    name = it.name,
                    defaultChecked = it.selected
                )
            }
            val dialog = FilterSelectItemDialog.newInstance(
                items = ArrayList(items),
                title = mainActivity!!.getString(R.string.filter),
                onItemSelected = LambdaDispatcher(contactFilterMethods, 1)
            )
            NavigationEvent.showDialog(dialog)
        }
        // Returns the superclass result for every item, the filter item included.
        return super.onOptionsItemSelected(item)
    }

    override fun isBackEnabled(): Boolean = false

    override fun resetToolbar() {}

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends any contact selection in progress, so it does not carry over to
        // the next resume.
        archiveHandler?.endSelection()
    }

    override fun isCollapsed(): Boolean = true

    override fun resolveTitle(context: Context): String = ResourceUtils.getString(context, 2131952200)

    override fun getSubtitle(): String = ""

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isFilterVisible(): Boolean = false

    override fun isSearchVisible(): Boolean = true

    override fun isBottomNavVisible(): Boolean = true

    override fun isScrollable(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.MESSAGE

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    /** The search screens' tag (ContactSearchFragment.newInstance reads it). */
    val onSearchResultTag: String
        get() = if (arguments != null) requireArguments().getString(ON_SEARCH_RESULT_TAG, "") else ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Same tag as onSearchResultTag; with tag T the state key becomes share_completeT, unique
        // to this instance.
        val id = if(arguments != null) requireArguments().getString(ON_SEARCH_RESULT_TAG, "") else ""
        val shareCompleteState = "share_complete$id"
        // The state and the command each get their own listener object, both wrapping this
        // fragment.
        rxBusSession.subscribeState(shareCompleteState, ContactsFragmentListener(this))
        rxBusSession.subscribeCommand(NEW_MESSAGE_ARG, ContactsFragmentListener(this))
    }

    override fun clearSelection(): Unit? = Unit

    override fun hideKeyboard() {}
}
