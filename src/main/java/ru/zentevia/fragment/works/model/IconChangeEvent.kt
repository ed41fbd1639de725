/*
 * Immutable event pairing an item id with a checked state.
 */
package ru.zentevia.fragment.works.model

data class IconChangeEvent(
    val checked: Boolean,
    val itemId: Long
)
