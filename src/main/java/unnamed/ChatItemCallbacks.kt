/*
 * Stands in for the ChatItemCallbacks type ChatItemBuilder takes (and ChatAdapter builds an
 * object of): the members ChatItemBuilder calls. The builder hands the same object to ChatDialogs,
 * so it is also the ChatCallbacks2 the dialogs report to.
 */
package unnamed

import androidx.fragment.app.Fragment
import ru.zentevia.core.networking.entities.messages.get.EntityMessage
import ru.zentevia.domain.entity.settings.ActivatePersonalLoyaltyDiscountDataEntity

interface ChatItemCallbacks : ChatCallbacks2 {
    fun openLink(url: String?)
    fun openImages(message: EntityMessage)
    fun openPurchase(message: EntityMessage)
    fun onLoyaltyLinkActivated(activated: Boolean)
    fun openMasterFragment(fragment: Fragment?, data: ActivatePersonalLoyaltyDiscountDataEntity)
}
