/*
 * Common contract for list entries shown by id and display title.
 */
package ru.zentevia.presentation.fragment.settings.feed

interface SelectableItem {
    val id: Long
    val title: String
}
