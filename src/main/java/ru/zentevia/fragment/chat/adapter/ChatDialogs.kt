/*
 * Shows the chat's menus for a link, a phone number and a message body as list dialogs, and
 * carries out the item picked. Each show method fills an AlertDialog with labels built at
 * construction from an action enum's menuItems. The tapped position comes back as which, and the
 * matching proceed method turns it into an enum constant through getTitleByIndex. Copy actions are
 * handled here, delete, unread and spam pass through a confirmation dialog before reaching the
 * listener, and phone actions start intents through the given MainActivity.
 */
package ru.zentevia.fragment.chat.adapter

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import ru.zentevia.R
import ru.zentevia.presentation.fragment.chat.adapter.LinkItemActions
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.messages.get.EntityMessage
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.openLinkInBrowser
import ru.zentevia.utils.ext.stringsFromIds
import ru.zentevia.utils.ext.toastShort

/**
 * owner provides the dialogs, resources, clipboard and toasts; listener only hears about message
 * actions the user has confirmed.
 */
class ChatDialogs(private val owner: Context, private val listener: ChatItemBuilder.ChatItemClickListener) {
    /**
     * Built once per instance: position i holds the label of the enum's i-th constant, so a
     * dialog's which equals that constant's index only while the indices follow declaration order
     * from 0.
     */
    private val linkMenuItems: Array<String?> = stringsFromIds(LinkItemActions.menuItems, owner)
    private val phoneMenuItems: Array<String?> = stringsFromIds(PhoneItemActions.menuItems, owner)
    private val bodyMenuMyItems: Array<String?> = stringsFromIds(MyMenuItemActions.menuItems, owner)
    private val bodyMenuUserItems: Array<String?> = stringsFromIds(UserMenuItemActions.menuItems, owner)

    fun showLinkDialog(link: String) {
        val builder = AlertDialog.Builder(owner)
        builder.setCancelable(true)
        builder.setTitle(link)
        // Back or a tap outside closes the dialog without reaching proceedLinkClick.
        builder.setItems(linkMenuItems) { dialog, which -> proceedLinkClick(which, link) }
                .show().setCanceledOnTouchOutside(true)
    }

    private fun proceedLinkClick(which: Int, link: String) {
        // A position with no constant gives null and lands in the empty else branch, so nothing
        // happens.
        when (LinkItemActions.getTitleByIndex(which)) {
            LinkItemActions.COPY -> putTextInClipboard(link)
            LinkItemActions.OPEN -> openLinkInBrowser(owner, link)
            else -> {
            }
        }
    }

    fun showMessageBodyDialog(message: EntityMessage) {
        val builder = AlertDialog.Builder(owner)
        builder.setCancelable(true)
        // A sender id equal to the current user's id picks the own-message menu (copy, delete);
        // any other sender gets the menu that also offers unread and spam marking.
        if (message.getSenderId() == User.getUserId()) {
            builder.setItems(bodyMenuMyItems) { dialog, which -> proceedMyMessageClick(which, message) }
                    .show().setCanceledOnTouchOutside(true)
        } else {
            builder.setItems(bodyMenuUserItems) { dialog, which -> proceedUserMessageClick(which, message) }
                    .show().setCanceledOnTouchOutside(true)
        }
    }

    private fun proceedMyMessageClick(which: Int, message: EntityMessage) {
        when (MyMenuItemActions.getTitleByIndex(which)) {
            MyMenuItemActions.COPY -> putTextInClipboard(message.getText())
            MyMenuItemActions.DELETE -> showDeleteDialog(message)
            else -> {
            }
        }
    }

    private fun proceedUserMessageClick(which: Int, message: EntityMessage) {
        when (UserMenuItemActions.getTitleByIndex(which)) {
            UserMenuItemActions.COPY -> putTextInClipboard(message.getText())
            UserMenuItemActions.SET_AS_UNREAD -> showSetAsUnreadDialog(message)
            UserMenuItemActions.SET_AS_SPAM -> showSetAsSpamDialog(message)
            UserMenuItemActions.DELETE -> showDeleteDialog(message)
            else -> {
            }
        }
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "text", then confirms with a short
     * toast.
     */
    private fun putTextInClipboard(s: String) {
        val clipboard = owner.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", s))
        toastShort(owner, R.string.copied)
    }

    /**
     * Same shape as the spam and delete dialogs below: the first callback forwards the message to
     * the listener, and the second is empty, so that choice reaches no listener method.
     */
    private fun showSetAsUnreadDialog(message: EntityMessage) {
        DialogUtils.showConfirmationMessage(owner, R.string.confirmation_message_unread_message,
                { dialog, which -> listener.onSetAsUnreadClicked(message) }, { dialog, which -> })
    }

    private fun showSetAsSpamDialog(message: EntityMessage) {
        DialogUtils.showConfirmationMessage(owner, R.string.confirmation_message_as_spam_message,
                { dialog, which -> listener.onSetAsSpamClicked(message) }, { dialog, which -> })
    }

    private fun showDeleteDialog(message: EntityMessage) {
        DialogUtils.showConfirmationMessage(owner, R.string.confirmation_message_delete_message,
                { dialog, which -> listener.onDeleteMessageClicked(message) }, { dialog, which -> })
    }

    /**
     * The dialog is built on owner, but the phone intents are started through mainActivity.
     */
    fun showPhoneDialog(mainActivity: MainActivity, phone: String) {
        val builder = AlertDialog.Builder(owner)
        builder.setCancelable(true)
        builder.setTitle(phone)
        builder.setItems(phoneMenuItems) { dialog, which -> proceedPhoneLinkClick(mainActivity, which, phone) }
                .show().setCanceledOnTouchOutside(true)
    }

    private fun proceedPhoneLinkClick(mainActivity: MainActivity, which: Int, phone: String) {
        try {
            when (PhoneItemActions.getTitleByIndex(which)) {
                PhoneItemActions.CALL -> {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call; the number goes in as given, e.g. 12345 becomes tel:12345.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    mainActivity.openActivity(intent)
                }
                PhoneItemActions.COPY -> putTextInClipboard(phone)
                PhoneItemActions.CREATE_CONTACT -> {
                    // Asks the contacts app to show or create a contact for the number, and the
                    // FORCE_CREATE extra asks it to go straight to creating one.
                    val intent = Intent("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", Uri.parse("tel:$phone"))
                    intent.putExtra("com.android.contacts.action.FORCE_CREATE", true)
                    mainActivity.openActivity(intent)
                }
                else -> {
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught; its trace is printed and the click ends
            // with no other feedback.
            e.printStackTrace()
        }
    }
}
