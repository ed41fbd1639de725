/*
 * Shows the contact list as a Fragment and links three helpers: ContactArchiveHandler for
 * selection and action mode, ContactsUIHandler for the list view, and ContactsRequestController
 * for server requests. onCreateView builds them in that order and then starts the first load.
 * Their listeners call one another through the nullable fields with !!, so every callback depends
 * on all three having been set first. onActivityCreated subscribes to bus events named with a
 * per-instance tag. Search results are routed to result screens along with shareUrl, which is then
 * cleared.
 */
package ru.zentevia.fragment.contacts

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
import ru.zentevia.fragment.chat.ChatFragment
import ru.zentevia.fragment.contacts.archive.ContactArchiveHandler
import ru.zentevia.fragment.contacts.handler.ContactsRequestController
import ru.zentevia.fragment.contacts.handler.ContactsUIHandler
import ru.zentevia.fragment.contacts.search.SearchResultContacts
import ru.zentevia.fragment.contacts.search.SearchResultMessages
import ru.zentevia.fragment.contacts.types.ContactType
import ru.zentevia.fragment.contacts.utils.ContactFilterMethods
import ru.zentevia.fragment.contacts.utils.ContactFilterMethodsCallback
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.contacts.EntityContact
import ru.zentevia.server.entities.contacts.EntityContactsData
import ru.zentevia.server.entities.messages.send.EntityAppendMessageData
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.RxJavaLambdaSupport
import ru.zentevia.utils.RxJavaLambdaSupportArg
import ru.zentevia.utils.cart.CartHandler

import server.ResponseType

/**
 * Фрагмент контактов
 */
class ContactsFragment : Fragment(), NamedFragmentCallback {

  /**
   * Holds every bus subscription made in onActivityCreated; it is disposed in both onDestroyView
   * and onDestroy.
   */
  private val rxBusSession = RxBusSession()
  private var owner: MainActivity? = null
  private var uiHandler: ContactsUIHandler? = null
  private var requestController: ContactsRequestController? = null
  private var archiveHandler: ContactArchiveHandler? = null
  /**
   * Taken from the arguments in onCreateView and forwarded to chat and search screens. It becomes
   * an empty string after a search result opens or a share_complete event arrives.
   */
  private var shareUrl: String? = null
  private var mNoConnectionHolder: NoConnectionHolder? = null

  /** Ид уникальный для экранов поиска контактов и сообщений */
  val onSearchResultTag: String
    get() = if (arguments != null) arguments!!.getString(ON_SEARCH_RESULT_TAG, "") else ""

  private var cartHandler: CartHandler? = null

  /**
   * Throws if the fragment is detached, because of activity!!. CartHandler calls it to rebuild the
   * menu after counter changes.
   */
  private fun invalidateOptionsMenu() {
    activity!!.invalidateOptionsMenu()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

    super.onCreateOptionsMenu(menu, inflater)
    //removes old menu items
    menu.clear()
    inflater.inflate(R.menu.menu_feedbacks, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the filters item is handled here, and the result from super is still returned after the
    // dialog opens.
    if (item.itemId == R.id.filters) {
      openMessagesFilters()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun openMessagesFilters() {
    // Falls back to ALL when the request controller has not been created yet.
    val currentType = requestController?.getContactType() ?: ContactType.ALL
    val methods = ContactFilterMethods(currentType, object : ContactFilterMethodsCallback {
      override fun applyFilter(contactType: ContactType, position: Int) {
        uiHandler?.setVisibilityProgressPanel(View.VISIBLE)
        // The label is indexed by enum ordinal, so the array order must follow ContactType's
        // declaration order; a type with ordinal 2 shows the third label.
        uiHandler?.setNotFoundText(owner!!.resources.getTextArray(R.array.contacts_not_found_labels)[contactType.ordinal].toString())
        // Both helpers get the new type before the refresh, so the new request and the archive
        // logic use the same filter.
        archiveHandler!!.updateContactType(contactType)
        requestController!!.updateContactType(contactType)
        requestController!!.refreshContacts()
      }
    })
    methods.showDialog(owner!!)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_contacts, container, false)

    // The cast has no null check, so the layout must hold a NoConnectionHolder under this id.
    mNoConnectionHolder = view.findViewById<View>(R.id.no_connection_overlay) as NoConnectionHolder
    owner = activity as MainActivity?

    setHasOptionsMenu(true)
    if (arguments != null) {
      val arguments = arguments

      // SHARE_URL is optional; when it is absent, shareUrl stays null.
      if (arguments!!.containsKey(SHARE_URL))
        shareUrl = arguments.getString(SHARE_URL)
    }

    // The context is read lazily through the lambda, and each invalidation runs
    // onCreateOptionsMenu again.
    cartHandler = CartHandler({ context }, { invalidateOptionsMenu() })

    // Created before uiHandler, which needs this handler's selectedItemsLink.
    archiveHandler = ContactArchiveHandler(this, object : ContactArchiveHandler.Listener {

      override fun onNeedNotifyAdapterItemChanged(position: Int) {
        uiHandler!!.notifyItemChanged(position)
      }

      override fun onNeedPerformUpdateArchiveState(contactsIds: String, contactState: Int) {
        requestController!!.updateArchiveContactSettings(contactsIds, contactState)
      }

      override fun onMoveClick(position: Int, contact: EntityContact) {
        openChatFragment(contact)
      }

      override fun onStartActionMode() {
        uiHandler!!.notifyStartActionMode()
      }

      override fun onFinishActionMode() {
        uiHandler!!.notifyFinishActionMode()
      }
    })

    // Gets the same selection object that archiveHandler uses, so the list and the action mode see
    // one set of selected items.
    uiHandler = ContactsUIHandler(owner!!, view, archiveHandler!!.selectedItemsLink, object : ContactsUIHandler.Listener {
      override fun onNeedUploading() {
        requestController!!.getContacts()
      }

      override fun onItemClick(position: Int, contact: EntityContact) {
        archiveHandler!!.performActionOnClick(position, contact)
      }

      override fun onItemLongClick(position: Int, contact: EntityContact) {
        archiveHandler!!.startActionModeIfNeed(position, contact)
      }

      override fun onImportantButtonClick(position: Int, contact: EntityContact) {
        // Sends the contact's current important flag. On failure the controller returns a
        // restoredValue, which onImportantContactSettingsUpdateError writes back to the row.
        requestController!!.updateImportantContactSettings(position, contact.getcId(), contact.isImportant)
      }

      override fun onRefreshCalled() {
        requestController!!.refreshContacts()
      }
    })

    // Created last, so its callbacks can reach uiHandler and archiveHandler.
    requestController = ContactsRequestController(this, object : ContactsRequestController.Listener {
      override fun onNeedUpdateCounters(entityNew: EntityNew, type: ResponseType) {
        proceedCountersUpdating(entityNew, type)
      }

      override fun onContactsReceived(data: EntityContactsData, isFirst: Boolean) {
        // The first page decides the initial list state; later pages go to updateList. Both paths
        // hide the no-connection overlay.
        if (isFirst) {
          uiHandler!!.detectListStateAfterFirstLoading(data.getEntityContacts())
        } else {
          uiHandler!!.updateList(data.getEntityContacts())
        }
        NoConnectionHolder.hideHolder(mNoConnectionHolder)
      }

      override fun onContactsRefreshed(data: EntityContactsData) {

        uiHandler!!.refreshList(data.getEntityContacts())
        NoConnectionHolder.hideHolder(mNoConnectionHolder)
      }

      override fun onArchiveContactSettingsUpdated() {
        // Both the success path and the error path end in notifyRequestComplete, but only success
        // removes the selected rows.
        uiHandler!!.removeSelectedItemsFromList(archiveHandler!!.selectedItemsLink)
        archiveHandler!!.notifyRequestComplete()
      }

      // On failure the progress goes and the selection ends, with every contact left in the list.
      override fun onArchiveContactSettingsUpdateError() {
        archiveHandler!!.notifyRequestComplete()
        NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder)
      }

      override fun onImportantContactSettingsUpdated(position: Int, importantValue: Int) {
        uiHandler!!.updateContactImportant(position, importantValue)
      }

      override fun onImportantContactSettingsUpdateError(position: Int, restoredValue: Int) {
        uiHandler!!.updateContactImportant(position, restoredValue)
      }

      override fun onError() {
        NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder)
      }
    })
    // Starts the first page load right after all three helpers are wired.
    requestController!!.getContacts()

    return view
  }

  private fun openChatFragment(contact: EntityContact) {
    val arguments = Bundle()
    // Sends both the contact's cId and its contactId, plus this fragment's search tag and
    // shareUrl, which may be null.
    arguments.putLong(ChatFragment.CONTACT_ID, contact.getcId())
    arguments.putLong(ChatFragment.USER_ID, contact.getContactId())
    arguments.putString(ChatFragment.PERSON_NAME, contact.getContactName())
    arguments.putString(ChatFragment.SKETCH_URL, shareUrl)
    arguments.putString(ON_SEARCH_RESULT_TAG, onSearchResultTag)
    owner!!.openFragmentForce(ChatFragment.newInstance(arguments))
  }

  private fun proceedCountersUpdating(entityNew: EntityNew, type: ResponseType) {
    cartHandler!!.changeCountersIfNeeded(entityNew, type)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The two search events and share_complete have this fragment's tag appended, so they reach
    // only this instance, for example "contact_search_finished" + tag. drawer_opened and the
    // new-message key carry no tag, so every instance receives them.
    rxBusSession.listen("contact_search_finished" + onSearchResultTag, RxJavaLambdaSupportArg<Bundle> { this.proceedContactSearchFinished(it) })
      .listen("messages_search_finished" + onSearchResultTag, RxJavaLambdaSupportArg<Bundle> { this.proceedMessageSearchFinished(it) })
      .listen("share_complete" + onSearchResultTag, RxJavaLambdaSupport { this.proceedClearShareUrl() })
      .listen("drawer_opened", RxJavaLambdaSupport { this.onDrawerOpened() })
      .listen(NEW_MESSAGE_ARG, RxJavaLambdaSupportArg<EntityAppendMessageData> { this.newMessageReceived(it) })
  }

  private fun newMessageReceived(e: EntityAppendMessageData) {
    uiHandler!!.updateMessage(e.getEntityAppendMessage())
  }

  private fun proceedContactSearchFinished(arguments: Bundle) {
    // Changes the bundle that came with the event, then clears shareUrl so that later screens open
    // without it.
    arguments.putString(SHARE_URL, shareUrl)
    arguments.putString(ON_SEARCH_RESULT_TAG, onSearchResultTag)
    owner!!.openFragmentForce(SearchResultContacts.newInstance(arguments))
    proceedClearShareUrl()
  }

  private fun proceedMessageSearchFinished(arguments: Bundle) {

    // Works the same way as the contact search path, but opens SearchResultMessages.
    arguments.putString(SHARE_URL, shareUrl)
    arguments.putString(ON_SEARCH_RESULT_TAG, onSearchResultTag)
    owner!!.openFragmentForce(SearchResultMessages.newInstance(arguments))
    proceedClearShareUrl()
  }

  private fun proceedClearShareUrl() {
    shareUrl = ""
  }

  private fun onDrawerOpened() {
    // The drawer event can arrive before onCreateView has created the handler, so a null handler
    // is ignored.
    archiveHandler ?: return
    archiveHandler!!.finishActionMode()
  }

  override fun onResumeFragment() {

  }

  override fun onDestroyView() {
    // The bus listeners are added again by the next onActivityCreated.
    rxBusSession.dispose()
    super.onDestroyView()
  }

  override fun onDestroy() {
    rxBusSession.dispose()
    // Cancels outstanding requests so that their listeners no longer fire into this fragment.
    if (requestController != null) {
      requestController!!.cancel()
    }
    cartHandler?.onDestroy()
    super.onDestroy()
  }

  override fun getFragmentName(context: Context): String {
    return context.getString(R.string.contacts_screen_name)
  }

  override fun getAnalyticFragmentName(context: Context): String {
    return context.getString(R.string.contacts_analytics_name)
  }

  override fun getBottomAppBarTab(): BottomNavButton {
    return BottomNavButton.MESSAGE
  }

  override fun notifyBackPressed() {

  }

  override fun canShowToolbarShadow(): Boolean {
    return true
  }

  override fun hasNotEndedActions(): Boolean {
    return false
  }

  override fun isRootScreen(): Boolean {
    return true
  }

  companion object {

    const val SHARE_URL = "share_url"

    @JvmField
    val ON_SEARCH_RESULT_TAG = ContactsFragment::class.java.canonicalName + ".ON_SEARCH_RESULT_TAG"
    private val NEW_MESSAGE_ARG = ContactsFragment::class.java.canonicalName + ".NEW_MESSAGE_ARG"
    /**
     * Gives other classes the private bus event name for posting new messages.
     */
    fun getNEW_MESSAGE_ARG() = NEW_MESSAGE_ARG

    fun newInstance(): ContactsFragment {
      val args = Bundle()
      val fragment = ContactsFragment()
      // The tag is the fragment's toString() text, which ties the bus event names to this
      // instance.
      args.putString(ON_SEARCH_RESULT_TAG, "" + fragment)
      fragment.arguments = args
      return fragment
    }

    fun newInstance(args: Bundle): ContactsFragment {
      val fragment = ContactsFragment()
      // Overwrites any tag already in the caller's bundle. That bundle becomes this fragment's
      // arguments.
      args.putString(ON_SEARCH_RESULT_TAG, "" + fragment)
      fragment.arguments = args
      return fragment
    }
  }
}
