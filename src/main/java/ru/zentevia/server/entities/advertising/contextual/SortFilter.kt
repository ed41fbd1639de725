/*
 * Sort option with a mutable selected flag; as a data class it is compared by value.
 */
package ru.zentevia.server.entities.advertising.contextual

data class SortFilter(
    var id: String,
    var selected: Boolean,
    var name: String
)
