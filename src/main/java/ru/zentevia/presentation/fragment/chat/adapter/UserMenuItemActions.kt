/*
 * Four actions of a chat user menu, each pairing a lookup index with a string resource title. The
 * companion builds the index lookup and the title array once, when the class loads.
 */
package ru.zentevia.presentation.fragment.chat.adapter

// Menu actions of the chat screens' dialogs (ChatDialogs, ActionSwitchMaps), as in ru/zentevia/fragment/chat/adapter/UserMenuItemActions.kt

import ru.zentevia.R

enum class UserMenuItemActions(private val index: Int, private val title: Int) {
    COPY (0, R.string.user_menu_item_actions_copy_message),
    SET_AS_UNREAD(1, R.string.set_as_unread),
    SET_AS_SPAM(2, R.string.set_as_spam),
    DELETE (3, R.string.user_menu_item_actions_remove);


    companion object {
        /**
         * Keys are the index fields, so two constants with the same index would leave only the
         * later one here, while menuItems would still list both titles.
         */
        private val hashMap = HashMap<Int, UserMenuItemActions>(UserMenuItemActions.values().size)
        val menuItems: IntArray
        init {
            menuItems = kotlin.IntArray(UserMenuItemActions.values().size){0}
            for (i in UserMenuItemActions.values().indices) {
                val item = UserMenuItemActions.values()[i]
                hashMap[item.index] = item
                menuItems[i] = item.title
            }
        }

        fun getTitleByIndex(index: Int): UserMenuItemActions? {
            return hashMap[index]
        }
    }
}
