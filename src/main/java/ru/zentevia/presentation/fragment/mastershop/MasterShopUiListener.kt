/*
 * Routes UI handler callbacks back to the master shop fragment. It opens screens in the hosting
 * MainActivity, opens a chat by user id, and loads the next page using a freshly built filter
 * bundle.
 */
package ru.zentevia.presentation.fragment.mastershop

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.chat.ChatFragment
import unnamed.NavigationCallback
import unnamed.UiHandlerListener

class MasterShopUiListener(val fragment: MasterShopFragment) : UiHandlerListener, NavigationCallback {
    /**
     * Does nothing when the fragment is not attached to a MainActivity.
     */
    override fun openFragment(fragment: Fragment) {
        (this.fragment.activity as? MainActivity)?.addFragment(fragment)
    }

    override fun openChatWithUser(userId: Long) {
        openFragment(ChatFragment.newInstance(Bundle().apply { putLong("user_id", userId) }))
    }

    /**
     * Throws if the fragment's filter panel handler is null; a null request controller skips the
     * load.
     */
    override fun loadNextPage() {
        fragment.requestController?.loadMasterShopItems(fragment.filterPanelHandler!!.buildFilterBundle())
    }
}
