/*
 * A tag's id, title and icons; zero icon means none.
 */
package ru.zentevia.presentation.fragment.filters.entities

class TagData(val id: Int = 0, val title: String = "", val iconRes: Int = 0, val selectedIconRes: Int = 0)
