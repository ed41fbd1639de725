/*
 * Reports which page finished loading and whether it was empty.
 */
package ru.zentevia.fragment.shop

data class ShopLoadedEvent(
    val pagePosition: Int,
    val isEmpty: Boolean
)
