/*
 * Starts message selection when a chat message is long-pressed and nothing is selected yet. The
 * message joins the action mode's selected list and its views are toggled. The hosting
 * ChatFragment is reached through the selection listener chain and then updates its menu,
 * last-seen handler and toolbar. The press is consumed by returning true only in that case; if a
 * selection already exists, the listener returns false and does nothing.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.MainActivity
import ru.zentevia.core.networking.entities.messages.get.EntityMessage
import ru.zentevia.presentation.fragment.chat.`Chat$1`
import ru.zentevia.presentation.fragment.chat.ChatFragment
import ru.zentevia.presentation.fragment.chat.`ChatFragment$onViewCreated$5`
import ru.zentevia.presentation.fragment.chat.LastSeenHandler
import ru.zentevia.presentation.fragment.chat.MenuHandler
import ru.zentevia.presentation.fragment.chat.adapter.`ChatAdapter$1`
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemActionMode
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemBuilder

class ChatMessageLongClickListener(val itemBuilder: ChatItemBuilder, val container: LinearLayout, val textView: TextView, val message: EntityMessage) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
            val current = this.itemBuilder.actionMode
                // The cast throws ClassCastException if the builder's action mode is not a
                // ChatItemActionMode.
                if (!(current as ChatItemActionMode).hasSelection()) {
                    val mode = current
                    val selected = mode.selectedMessages
                    selected.add(this.message)
                    mode.toggleSelection(this.container, this.textView, this.message)
                    // Read after the add, so the count includes this message.
                    val size = selected.size
                    val ownSelection = mode.hasOwnSelection()
                    // The selection listener chain leads back to the hosting chat fragment
                    val fragment: ChatFragment = (((mode.selectionListener as `ChatAdapter$1`).`this$0`.chatListener as `Chat$1`)
                            .`this$0`.fragmentListener as `ChatFragment$onViewCreated$5`).fragment
                    fragment.attachmentsShown = true
                    val menuHandler: MenuHandler? = fragment.menuHandler
                    // The menu gets the selection count and the hasOwnSelection flag; a null
                    // handler is skipped.
                    menuHandler?.applyMode(size, ownSelection)
                    val lastSeenHandler: LastSeenHandler? = fragment.lastSeenHandler
                    if (lastSeenHandler != null) {
                        lastSeenHandler.active = false
                    }
                    val activity: MainActivity? = fragment.mainActivity
                    if (activity != null) {
                        // The title is cleared and the subtitle is the string resource formatted
                        // with the selection count.
                        activity.setToolbarTitle("")
                        val string = activity.getString(2131952218)
                        activity.setToolbarSubtitle(String.format(string, size))
                    }
                    return true
                } else {
                    return false
                }
    }
}
