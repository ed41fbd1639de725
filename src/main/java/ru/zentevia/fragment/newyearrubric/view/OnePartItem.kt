/*
 * Single-entry adapter item holding a title, an image URL and a click action.
 */
package ru.zentevia.fragment.newyearrubric.view

data class OnePartItem(
        val title: String,
        val imageUrl: String,
        val pressed: () -> Unit
) : AdapterItem {
    override val itemType: Int = 1
}
