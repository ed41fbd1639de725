/*
 * Loads contacts page by page through GetContactsUseCase, then changes a contact's archive or
 * important flag through UpdateContactPropertyUseCase, with each request launched in the
 * fragment's lifecycleScope. Each fetched item is copied into an EntityContact with its
 * last-message time reformatted, and the page goes to the fragment's UI handler. The response's
 * user info goes to the cart handler. The page counter is shared state: a successful fetch
 * advances it, and the next offset is page times PAGE_SIZE. The important flag is changed in the
 * adapter before its request is sent and is restored if the request fails.
 */
package ru.zentevia.presentation.fragment.contacts.handler

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.mapper.toEntityNew
import ru.zentevia.core.networking.entities.contacts.EntityContact
import ru.zentevia.core.networking.entities.contacts.EntityContacts
import ru.zentevia.domain.usecase.contacts.GetContactsUseCase
import ru.zentevia.domain.usecase.contacts.UpdateContactPropertyUseCase
import ru.zentevia.presentation.fragment.chat.Chat
import unnamed.ContactsRequestCallback as ContactsFragmentCallback
import ru.zentevia.presentation.fragment.contacts.types.ContactProperty
import ru.zentevia.presentation.fragment.contacts.types.ContactType
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.ContactsCallback

class ContactsRequestController(private val callback: ContactsCallback, private val fragment: Fragment) {

    /**
     * Both use cases are resolved by Koin on first access to value, which happens inside the
     * launched coroutines.
     */
    private val updatePropertyUseCase: Lazy<UpdateContactPropertyUseCase> = KoinJavaComponent.inject(UpdateContactPropertyUseCase::class.java)
    private val getContactsUseCase: Lazy<GetContactsUseCase> = KoinJavaComponent.inject(GetContactsUseCase::class.java)

    /**
     * Zero-based index of the next page to fetch; it only advances after a non-null successful
     * result.
     */
    var page: Int = INITIAL_PAGE
    internal var contactType: ContactType = ContactType.ALL

    fun performRequest(refresh: Boolean) {
        fragment.lifecycleScope.launch {
            // The offset is derived from the page index, so page 2 asks for 40 items starting at
            // offset 80.
            getContactsUseCase.value.invoke(contactType.label, page * PAGE_SIZE, PAGE_SIZE).onSuccess { result ->
                if (result == null) return@onSuccess
                val contacts = EntityContacts()
                contacts.totalFound = result.data.totalFound
                contacts.contacts = result.data.contacts.map {
                    EntityContact().apply {
                        setcId(it.cId)
                        contactId = it.contactId
                        contactName = it.contactName
                        contactAvatar = it.contactAvatar
                        newMsgs = it.newMsgs
                        important = it.important
                        note = it.note
                        lastMsgDt = it.lastMsgDt
                        lastMsgSnippet = it.lastMsgSnippet
                        lastVisit = it.lastVisit
                        sex = it.sex
                        setLastMsgIsMy(it.lastMsgIsMy)
                        setIsSpecialUser(it.isSpecialUser)
                    }
                }

                // Rewrites each lastMsgDt in place with Chat.formatTime before the list reaches
                // the adapter.
                for (j in 0 until contacts.contacts.size) {
                    contacts.contacts[j].let { contact ->
                        contact.lastMsgDt = Chat.formatTime(contact.lastMsgDt)
                    }
                }

                // The same response carries user info, which updates the cart count and is marked
                // as coming from the network.
                val entity = result.userInfo.toEntityNew()
                val responseType = ResponseType.NETWORK
                (callback as ContactsFragmentCallback).fragment.cartHandler?.updateCartCount(entity, responseType)

                // A refresh clears the adapter's list, stops the swipe spinner and sets the empty
                // state before appending the new page.
                if (refresh) {
                    callback.fragment.run {
                        uiHandler?.adapter?.contacts?.clear()
                        uiHandler?.adapter?.notifyDataSetChanged()
                        uiHandler?.swipeRefresh?.isRefreshing = false
                        uiHandler?.setEmptyState(contacts.contacts.size == 0)
                        uiHandler?.appendContacts(contacts)
                        NoConnectionHolder.hideHolder(noConnectionHolder)
                    }
                } else if (page == INITIAL_PAGE) {
                    callback.fragment.run {
                        uiHandler?.setEmptyState(contacts.contacts.size == 0)
                        if (contacts.contacts.size != 0) uiHandler?.appendContacts(contacts)
                        NoConnectionHolder.hideHolder(noConnectionHolder)
                    }
                } else {
                    callback.fragment.run {
                        uiHandler?.appendContacts(contacts)
                        NoConnectionHolder.hideHolder(noConnectionHolder)
                    }
                }
                // Because this runs only on success, a failed request retries the same offset next
                // time.
                page++
            }.onFailure {
                // On failure nothing is appended and the page stays the same; only the
                // no-connection holder is updated.
                NoConnectionHolder.updateVisibility((callback as ContactsFragmentCallback).fragment.noConnectionHolder)
            }
        }
    }

    fun updateArchiveContactSettings(contactId: Int, contactUserId: String) {
        fragment.lifecycleScope.launch {
            updatePropertyUseCase.value.invoke(contactId, contactUserId, ContactProperty.ARCHIVE.label).onSuccess {
                val finalUIHandler = (callback as ContactsFragmentCallback).fragment.uiHandler!!
                callback.fragment.archiveHandler?.run {
                    // Each index is looked up before removal, so notifyItemRemoved points at the
                    // row the contact occupied.
                    for (contact in getSelectedContacts()) {
                        val index = finalUIHandler.adapter.contacts.indexOf(contact)
                        finalUIHandler.adapter.contacts.remove(contact)
                        finalUIHandler.adapter.notifyItemRemoved(index)
                    }
                    // The empty state is recomputed after all removals, then the dialog closes and
                    // selection mode ends.
                    finalUIHandler.setEmptyState(finalUIHandler.adapter.contacts.size == 0)
                    progressDialog.dismiss()
                    endSelection()
                }
            }.onFailure {
                (callback as ContactsFragmentCallback).fragment.run {
                    // On failure the list stays as it was, but the dialog is still dismissed and
                    // selection ended.
                    archiveHandler?.run {
                        progressDialog.dismiss()
                        endSelection()
                    }
                    NoConnectionHolder.updateVisibility(noConnectionHolder)
                }
            }
        }
    }

    fun updateImportantContactSettings(position: Int, contactId: Long, isImportant: Boolean) {
        // The new value is the opposite of the current state, so isImportant = false sends 1.
        val important: Int = if (!isImportant) 1 else 0
        val finalUIHandler = (callback as ContactsFragmentCallback).fragment.uiHandler!!

        // This is an optimistic update: the row changes before the request is sent.
        finalUIHandler.adapter.apply {
            contacts[position].important = important
            notifyItemChanged(position)
        }

        fragment.lifecycleScope.launch {
            // Success needs no handling because the adapter already shows the new value.
            updatePropertyUseCase.value.invoke(important, contactId.toString(), ContactProperty.IMPORTANT.label).onFailure {
                // Roll the optimistic change back
                val finalUIHandler = callback.fragment.uiHandler!!

                finalUIHandler.adapter.apply {
                    // Restores the previous value at the same position, which assumes the row has
                    // not moved meanwhile.
                    contacts[position].important = if (isImportant) 1 else 0
                    notifyItemChanged(position)
                }
            }
        }
    }

    private companion object {
        const val INITIAL_PAGE = 0
        const val PAGE_SIZE = 40
    }
}
