/*
 * Sends paged contact-list requests and contact-setting updates to ServerApi and reports every
 * outcome through Listener. pageRequest counts the pages loaded since the last refresh; each
 * successful list response increments it, and the next request asks for the offset pageRequest *
 * PER_PAGE. A new list request cancels the pending one, so at most one list response is expected
 * at a time. Importance changes are shown to the listener before the server replies and rolled
 * back on error, while archive changes are reported only after the reply.
 */
package ru.zentevia.fragment.contacts.handler

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.contacts.types.ContactProperty
import ru.zentevia.fragment.contacts.types.ContactType
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.contact.settings.EntityUpdateContactSettingsData
import ru.zentevia.server.entities.contacts.EntityContactsData
import ru.zentevia.server.entities.contacts.get.EntityGetContactData
import ru.zentevia.server.listeners.OnServerApiResponseListener

import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException

class ContactsRequestController(private val fragment: Fragment, private val listener: Listener) : ContactsRequestControllerCallback {
    private var mRequestCall: PrepareCall? = null
    private var mUpdateImportantContactSettingsCall: PrepareCall? = null
    private var mUpdateArchiveContactSettingsCall: PrepareCall? = null

    /**
     * Used both for the request offset and to tell whether a response is the first page.
     */
    internal var pageRequest: Int = 0

    /**
     * Sent as the "type" parameter; changing it neither resets pageRequest nor starts a request.
     */
    var contactType: ContactType = ContactType.ALL
        private set

    override fun updateContactType(contactType: ContactType) {
        this.contactType = contactType
    }

    /**
     * Loads the page after the ones already received.
     */
    override fun getContacts() {
        performRequest(false)
    }

    /**
     * The reset makes the request start at offset 0, and isSwipe true sends the result to
     * onContactsRefreshed.
     */
    override fun refreshContacts() {
        pageRequest = 0
        performRequest(true)
    }

    /**
     * Example: with pageRequest 2 the bundle asks for from 80, perpage 40.
     */
    private fun createBundle(): Bundle {
        val params = Bundle()
        params.putString("type", contactType.value)
        params.putInt("from", pageRequest * PER_PAGE)
        params.putInt("perpage", PER_PAGE)
        return params
    }

    override fun performRequest(isSwipe: Boolean) {
        // Cancelling first keeps an older list response from arriving after a newer request.
        mRequestCall?.cancel()
        mRequestCall = ServerApi.request(createBundle(),
                object : OnServerApiResponseListener<EntityGetContactData>(fragment) {
                    override fun onResponse(data: EntityGetContactData, type: ResponseType) {
                        val entityNew = data.entityNew
                        listener.onNeedUpdateCounters(entityNew, type)
                        proceedContactsResponse(data, isSwipe)
                        // The increment comes after proceedContactsResponse, so the first page is
                        // reported with pageRequest still 0. On error the counter stays put, so
                        // the next call asks for the same page again.
                        pageRequest++
                    }

                    override fun onError(e: ServerApiException, message: String?) {
                        listener.onError()
                    }

                }.setShowNoConnectionDialog(true))
    }

    internal fun proceedContactsResponse(data: EntityContactsData, isSwipe: Boolean) {
        if (isSwipe) {
            listener.onContactsRefreshed(data)
        } else {
            // firstTime is true only for a response to a request made while pageRequest was 0.
            listener.onContactsReceived(data, pageRequest == 0)
        }
    }

    /**
     * ids is passed to "c_id" exactly as given.
     */
    private fun createBundle(ids: String, value: Int, property: String): Bundle {
        val params = Bundle()
        params.putString("c_id", ids)
        params.putInt("value", value)
        params.putString("property", property)
        return params
    }

    /**
     * Stops the pending list call and both settings calls.
     */
    fun cancel() {
        mRequestCall?.cancel()
        mRequestCall = null

        mUpdateImportantContactSettingsCall?.cancel()

        mUpdateArchiveContactSettingsCall?.cancel()
    }

    /**
     * The listener hears nothing until the server answers.
     */
    override fun updateArchiveContactSettings(ids: String, value: Int) {
        val property = ContactProperty.ARCHIVE.value
        val params = createBundle(ids, value, property)

        mUpdateArchiveContactSettingsCall = ServerApi.request(params, object : OnServerApiResponseListener<EntityUpdateContactSettingsData>(fragment) {
            override fun onResponse(data: EntityUpdateContactSettingsData, type: ResponseType) {
                listener.onArchiveContactSettingsUpdated()
            }

            override fun onError(e: ServerApiException, message: String?) {
                listener.onArchiveContactSettingsUpdateError()
            }
        })
    }

    override fun updateImportantContactSettings(position: Int, cId: Long, isImportantNow: Boolean) {
        // The new value is the opposite of the current state, and the listener gets it at once.
        // Example: isImportantNow true sends 0, and an error restores 1.
        val value = if (isImportantNow) 0 else 1
        listener.onImportantContactSettingsUpdated(position, value)
        val cIdSt = cId.toString()
        val property = ContactProperty.IMPORTANT.value
        val params = createBundle(cIdSt, value, property)

        mUpdateImportantContactSettingsCall = ServerApi.request(params, object : OnServerApiResponseListener<EntityUpdateContactSettingsData>(fragment) {
            override fun onError(e: ServerApiException, message: String?) {
                val restoredValue = if (isImportantNow) 1 else 0
                listener.onImportantContactSettingsUpdateError(position, restoredValue)
            }

            // Nothing to do on success, because the listener already received the new value.
            override fun onResponse(data: EntityUpdateContactSettingsData, type: ResponseType) {

            }
        })
    }

    interface Listener {
        fun onNeedUpdateCounters(entityNew: EntityNew, type: ResponseType)
        fun onContactsReceived(data: EntityContactsData, firstTime: Boolean)
        fun onContactsRefreshed(data: EntityContactsData)
        fun onError()
        fun onArchiveContactSettingsUpdated()
        fun onArchiveContactSettingsUpdateError()
        fun onImportantContactSettingsUpdated(position: Int, newValue: Int)
        fun onImportantContactSettingsUpdateError(position: Int, restoredValue: Int)
    }

    companion object {
        /**
         * Page size, also used to work out each request's offset.
         */
        private val PER_PAGE = 40
    }
}
