/*
 * Dispatches a value pushed to a ChatFragment by mode: 0 sets the toolbar title, 1 reloads
 * messages for the matching contact, and any other mode stores a non-null note; every mode returns
 * Unit.
 */
package unnamed

import ru.zentevia.presentation.fragment.chat.ChatFragment

class ChatFragmentCallback2(
    private val fragment: ChatFragment,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        when (mode) {
            0 -> (data as String).let { title ->
                with(fragment) {
                    mainActivity?.setToolbarTitle(title)
                }
            }

            1 -> (data as Long?).let { id ->
                with(fragment) {
                    // Nothing reloads when there is no chat handler or when its contactId differs
                    // from the passed id.
                    chatHandler?.takeIf { it.contactId == id }?.reloadMessages()
                }
            }

            else -> (data as String?).let { note ->
                with(fragment) {
                    chatHandler?.run {
                        if (note != null) contactNote = note
                    }
                }
            }
        }
        return Unit
    }

}
