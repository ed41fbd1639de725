/*
 * Stands in for the ChatHandlerProvider type Chat takes (ChatFragment passes a
 * ChatFragmentOnViewCreated5): the member Chat calls.
 */
package unnamed

import ru.zentevia.presentation.fragment.chat.ChatHandler

interface ChatHandlerProvider {
    fun getChatHandler(): ChatHandler?
}
