/*
 * Actions for a link, copy and open, with their list positions and label ids. The companion's init
 * fills codeLookup and menuItems in declaration order. codeLookup is a mutable map that Java sees
 * as a plain static field, so entries put there from outside change what getTitleByIndex returns.
 */
package ru.zentevia.presentation.fragment.chat.adapter

import ru.zentevia.R

enum class LinkItemActions(private val index: Int, private val title: Int) {
    COPY(0, R.string.link_item_copy_link),
    OPEN(1, R.string.link_item_open_link);

    companion object {
        /** Looks an action up by its index. */
        @JvmField val codeLookup: HashMap<Int, LinkItemActions?>
        val menuItems: IntArray

        init {
            codeLookup = HashMap<Int, LinkItemActions?>(values().size)
            menuItems = IntArray(values().size)
            for (i in values().indices) {
                val actions: LinkItemActions = values()[i]
                codeLookup[actions.index] = actions
                menuItems[i] = actions.title
            }
        }

        fun getTitleByIndex(index: Int): LinkItemActions? {
            return codeLookup[index]
        }
    }
}
