// Stands in for ContactsFragmentListener, the listener ContactsFragment hands to its UI handler and to its RxBus
// subscriptions (written from its callers: ContactsFragment, ContactsUIHandler, CallbackDispatcher2).
package ru.zentevia.presentation.fragment.contacts

import unnamed.CommandListener
import unnamed.ContactsUIListener
import unnamed.VoidAction

class ContactsFragmentListener(val fragment: ContactsFragment) : ContactsUIListener, VoidAction, CommandListener {

    /** The "share_complete" state: the pending share link has been sent, so it is not attached again. */
    override fun invoke() {
        fragment.shareUrl = ""
    }

    /** NEW_MESSAGE_ARG: a message arrived, so the list is loaded again from the first page. */
    override fun invoke(data: Any?) {
        fragment.requestController?.run {
            page = 0
            performRequest(true)
        }
    }
}
