/*
 * Two chat message menu actions, each pairing a lookup index with a string resource title. The
 * companion init runs once, when the class loads, and fills both the index lookup and the title
 * array in declaration order.
 */
package ru.zentevia.presentation.fragment.chat.adapter

// Menu actions of the chat screens' dialogs (ChatDialogs, ActionSwitchMaps), as in ru/zentevia/fragment/chat/adapter/MyMenuItemActions.kt

import ru.zentevia.R

enum class MyMenuItemActions(private val index: Int, private val title: Int) {
    COPY(0, R.string.my_menu_item_copy_message),
    DELETE(1, R.string.my_menu_item_delete);

    companion object {
        private val hashMap: HashMap<Int, MyMenuItemActions?>
        val menuItems: IntArray

        init {
            hashMap = HashMap<Int, MyMenuItemActions?>(values().size)
            menuItems = IntArray(values().size)
            for (i in values().indices) {
                val actions: MyMenuItemActions = values()[i]
                hashMap[actions.index] = actions
                // Position i of menuItems matches the action with index i only while the indexes
                // run 0, 1, ... in declaration order, as they do here.
                menuItems[i] = actions.title
            }
        }

        fun getTitleByIndex(index: Int): MyMenuItemActions? {
            return hashMap[index]
        }
    }
}
