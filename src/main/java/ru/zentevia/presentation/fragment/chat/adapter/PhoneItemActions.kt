/*
 * Three phone number actions, each pairing a lookup index with a string resource title. The
 * companion builds the index-to-action map and the title array once, when the class loads.
 */
package ru.zentevia.presentation.fragment.chat.adapter

// Menu actions of the chat screens' dialogs (ChatDialogs, ActionSwitchMaps), as in ru/zentevia/fragment/chat/adapter/PhoneItemActions.kt

import ru.zentevia.R

enum class PhoneItemActions(private val index: Int, private val title: Int) {
    CALL(0, R.string.cost_to_call),
    COPY(1, R.string.phone_item_actions_copy),
    CREATE_CONTACT(2, R.string.add_to_contacts);

    companion object {
        private val hashMap: HashMap<Int, PhoneItemActions?>
        val menuItems: IntArray

        init {
            hashMap = HashMap<Int, PhoneItemActions?>(values().size)
            menuItems = IntArray(values().size)
            for (i in values().indices) {
                val actions: PhoneItemActions = values()[i]
                hashMap[actions.index] = actions
                menuItems[i] = actions.title
            }
        }

        /**
         * A dialog that shows menuItems can pass the chosen position here, because the indexes run
         * 0 to 2 in declaration order; any other value, such as 3, gives null.
         */
        fun getTitleByIndex(index: Int): PhoneItemActions? {
            return hashMap[index]
        }
    }
}
