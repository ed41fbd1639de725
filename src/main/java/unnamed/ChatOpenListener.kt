/*
 * Stands in for the ChatOpenListener interface that MasterShopUiHandler implements: the members
 * its implementors override, as written there.
 */
package unnamed

import android.os.Bundle

interface ChatOpenListener {
    fun openChat(args: Bundle)
    fun openChatWithUser(userId: Long)
}
