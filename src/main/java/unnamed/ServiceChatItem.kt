/*
 * Gives each service chat entry a type taken from Contract.View.ItemType.
 */
package unnamed

import ru.zentevia.presentation.fragment.serviceChat.Contract

interface ServiceChatItem {
    val type: Contract.View.ItemType
}
