/*
 * Gives each of the three card view kinds a fixed numeric id, 1 to 3.
 */
package ru.zentevia.presentation.fragment.myprofile.view

enum class CardViewType(val id: Int) {
    TARIFF(1),
    LOYALTY(2),
    NOTIFY(3)
}
