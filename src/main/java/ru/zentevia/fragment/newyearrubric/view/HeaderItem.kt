/*
 * Header list entry holding a title and an image URL, with item type 4.
 */
package ru.zentevia.fragment.newyearrubric.view

data class HeaderItem(val title: String, val imageUrl: String) : AdapterItem {

    override val itemType: Int = 4
}
