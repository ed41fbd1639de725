/*
 * Feeds a RecyclerView with a list of contacts followed by exactly one footer row, which shows
 * either a progress indicator or bottom padding depending on a flag. Filling each contact row is
 * handed to ContactsBuilder, which also receives the image-loading pause/resume calls and the
 * action-mode state. Clicks from contact holders pass through an internal listener that turns the
 * position into an EntityContact before calling the outer Listener. Contacts are appended page by
 * page, changed in place when a message arrives or importance changes, and removed one at a time.
 */
package ru.zentevia.fragment.contacts.adapter

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.server.entities.contacts.EntityContact
import ru.zentevia.server.entities.messages.send.EntityAppendMessage
import ru.zentevia.ui.view.list.ViewHolderBottomEnd
import ru.zentevia.ui.view.list.ViewHolderProgress

class ContactsAdapter(owner: Activity, selected: List<EntityContact>, listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only contact holders get this listener, so each position it receives is treated as an index
     * into contacts.
     */
    private val itemListener = object : ViewHolderContactsItem.Listener {
        override fun onItemClick(position: Int) {
            val entityContact = contacts[position]
            // The unread count is cleared before the outer listener runs, and the redraw is posted
            // so it happens after the click handling finishes.
            entityContact.newMsgs = 0
            listener.onItemClick(position, entityContact)
            Handler().post {
                notifyDataSetChanged()
            }
        }

        override fun onItemLongClick(position: Int) {
            listener.onItemLongClick(position, contacts[position])
        }

        override fun onImportantClick(position: Int) {
            listener.onImportantClick(position, contacts[position])
        }

    }

    interface Listener {
        fun onItemClick(position: Int, entityContact: EntityContact)
        fun onImportantClick(position: Int, entityContact: EntityContact)
        fun onItemLongClick(position: Int, entityContact: EntityContact)
    }

    /**
     * Holds only contacts; the footer row is not stored here.
     */
    internal val contacts = ArrayList<EntityContact>()

    private val inflater: LayoutInflater
    private val builder: ContactsBuilder

    /**
     * Picks the footer type: true shows the progress row, false shows bottom padding.
     */
    private var canShowProgress: Boolean = false


    init {
        inflater = LayoutInflater.from(owner)
        builder = ContactsBuilder(owner, selected)
    }

    val isEmpty: Boolean
        get() = contacts.isEmpty()

    fun setPauseLoadingImages() {
        builder.setPauseLoadingImages()
    }

    fun setResumeLoadingImages() {
        builder.setResumeLoadingImages()
    }

    fun changeActionModeState(active: Boolean) {
        builder.changeActionModeState(active)
    }

    fun showBottomProgress(canShowProgress: Boolean) {
        this.canShowProgress = canShowProgress
        notifyDataSetChanged()
    }

    /**
     * Example: with 3 contacts, positions 0 to 2 are contact rows and position 3 is the footer,
     * progress or padding depending on canShowProgress.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < contacts.size) {
            TYPE_CONTACT_ITEM
        } else if (canShowProgress) {
            TYPE_PROGRESS
        } else {
            TYPE_BOTTOM_PADDING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return if (itemType == TYPE_CONTACT_ITEM) {
            ViewHolderContactsItem(inflater.inflate(R.layout.item_contact, parent, false), itemListener)
        } else if (itemType == TYPE_PROGRESS) {
            ViewHolderProgress(inflater.inflate(R.layout.recyclerview_footer_gray_progress_filter_padding, parent, false))
        } else {
            ViewHolderBottomEnd(inflater.inflate(R.layout.recycler_view_bottom_filter_padding, parent, false))
        }
    }

    /**
     * Footer holders need no data, so only contact rows are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderContactsItem) {
            builder.buildContactItem(contacts[position], holder)
        }
    }

    /**
     * Only the first contact whose cId matches is changed: its snippet, time and sender flag are
     * overwritten and important is reset to 0. If no contact matches, nothing changes and no
     * redraw is posted.
     */
    fun updateMessage(updatedMessage: EntityAppendMessage) {
        for (i in contacts.indices) {
            if (contacts[i].cId == updatedMessage.cId) {
                contacts[i].let {
                    it.lastMsgSnippet = updatedMessage.text
                    it.lastMsgDt = updatedMessage.messageDt
                    it.important = 0
                    it.lastMsgIsMy = if (updatedMessage.isCurrentUserMessage()) 1 else 0
                }
                Handler().post {
                    notifyDataSetChanged()
                }
                break
            }
        }
    }

    // One extra row for the footer (progress or bottom padding)
    override fun getItemCount(): Int {
        return contacts.size + 1
    }

    /**
     * Adds to the existing items rather than replacing them; clear() is what empties the list.
     */
    fun updateList(items: List<EntityContact>) {
        contacts.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Finds the contact with indexOf, so equals() decides the match; an absent contact is ignored,
     * and a found one gets a single-row removal notice.
     */
    fun removeContact(contact: EntityContact) {
        val pos = contacts.indexOf(contact)
        if (pos >= 0) {
            contacts.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    /**
     * position must be a contact index; the footer position is past the end of contacts.
     */
    fun updateContactImportant(position: Int, important: Int) {
        contacts[position].let {
            it.important = important
        }
        notifyItemChanged(position)
    }

    fun clear() {
        contacts.clear()
        notifyDataSetChanged()
    }

    companion object {

        private val TYPE_CONTACT_ITEM = 0
        private var TYPE_PROGRESS = 1
        private var TYPE_BOTTOM_PADDING = 2
    }
}
