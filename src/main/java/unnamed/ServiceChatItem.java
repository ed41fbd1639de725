/*
 * Contract for service chat entries that report their item type to the view.
 */
package unnamed;

import ru.zentevia.presentation.fragment.serviceChat.Contract;

public interface ServiceChatItem {
   Contract.View.ItemType getType();
}
