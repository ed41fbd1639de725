/*
 * Mutable holder for a tag's id, label text and two icon resources.
 */
package ru.zentevia.fragment.filters.entities

class TagData (

    var id: Int = 0,
    var text: String = "",
    var icon: Int = 0,
    var activeIcon: Int = 0
)
