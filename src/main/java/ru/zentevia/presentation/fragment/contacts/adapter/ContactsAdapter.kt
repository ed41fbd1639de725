package ru.zentevia.presentation.fragment.contacts.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import ru.zentevia.R
import ru.zentevia.core.networking.entities.contacts.EntityContact
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.core.utils.span.SmileSpan
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import ru.zentevia.presentation.view.list.ViewHolderProgress

import unnamed.ContactSpanListener
import unnamed.ContactsAdapterListener

/**
 * contactList is handed only to the builder. The rows shown come from contacts, which starts
 * empty.
 */
internal class ContactsAdapter(
        activity: Activity,
        contactList: List<EntityContact>,
        private val listener: ContactsAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        internal const val VIEW_TYPE_PROGRESS = 1
        private const val VIEW_TYPE_BOTTOM_END = 2
    }

    val contacts = ArrayList<EntityContact>()
    private val inflater: LayoutInflater = LayoutInflater.from(activity)
    private val builder: ContactsBuilder
    private val spanListener: ContactSpanListener = object : ContactSpanListener{}

    @JvmField var showProgress: Boolean = false

    init {
        builder = ContactsBuilder(activity, contactList)
    }

    fun setSelectionMode(selectionMode: Boolean) {
        builder.selectionMode = selectionMode
    }

    /**
     * One extra row is always appended as a footer. With 3 contacts the count is 4, and position 3
     * is the footer.
     */
    override fun getItemCount(): Int = contacts.size + 1

    /**
     * Type 0 is a contact row. The footer shows progress while showProgress is true, otherwise the
     * bottom-end view.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < contacts.size -> 0
        showProgress -> VIEW_TYPE_PROGRESS
        else -> VIEW_TYPE_BOTTOM_END
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ViewHolderContactsItem(inflater.inflate(R.layout.item_contact, parent, false), `ContactsAdapter$1`(this, listener))
            VIEW_TYPE_PROGRESS -> ViewHolderProgress(inflater.inflate(R.layout.item_progress, parent, false))
            else -> ViewHolderBottomEnd(inflater.inflate(R.layout.item_bottom_end, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderContactsItem) {
            val contact = contacts[position]
            val context: Context = builder.activity
            val lastMessage = holder.lastMessage
            val importantIcon = holder.actionIcon
            PhotoUtils.loadCircleImage(holder.avatar, 2131165546, 2131231123, 2131231510, contact.contactAvatar)
            holder.statusIcon.visibility = if (contact.isLastMsgIsMy) View.VISIBLE else View.GONE
            holder.nameText.text = contact.contactName
            lastMessage.text = contact.lastMsgSnippet
            // The plain snippet is replaced by its text with smiles rendered
            lastMessage.text = SmileSpan.replaceSmiles(builder.activity, contact.lastMsgSnippet)
            holder.timeText.text = contact.lastMsgDt
            if (contact.isImportant) {
                importantIcon.setImageResource(2131231621)
                importantIcon.contentDescription = context.getString(2131952196)
            } else {
                importantIcon.setImageResource(2131231620)
                importantIcon.contentDescription = context.getString(2131952197)
            }
            // Special users hide the important icon and show the unread badge instead.
            if (contact.isSpecialUser) {
                importantIcon.visibility = View.GONE
            } else {
                importantIcon.visibility = View.VISIBLE
            }
            if (contact.isSpecialUser) {
                holder.badgeIndicator.visibility = View.VISIBLE
                holder.countText.visibility = View.VISIBLE
                holder.badgeIndicator.updateCount(contact.newMsgs)
            } else {
                holder.badgeIndicator.visibility = View.GONE
                holder.countText.visibility = View.GONE
            }
            val container = holder.contentFrame
            // A selected contact's background takes precedence over the unread highlight.
            if (builder.contacts.contains(contact)) {
                container.setBackgroundResource(2131230933)
            } else if (contact.newMsgs > 0) {
                container.setBackgroundResource(2131230937)
            } else {
                container.setBackgroundResource(2131230940)
            }
            // Row clicks are disabled in selection mode.
            holder.archiveLayout.isClickable = !builder.selectionMode
            // Only special users get a content background colour set here.
            if (contact.isSpecialUser) {
                holder.rootView.setBackgroundColor(context.getColor(2131100638))
            }
        }
    }
}
