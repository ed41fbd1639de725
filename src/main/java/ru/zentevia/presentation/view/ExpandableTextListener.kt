/*
 * Declared as a fun interface, so a Kotlin lambda can implement it.
 */
package ru.zentevia.presentation.view

fun interface ExpandableTextListener {
    fun onExpandableTextClicked(isExpanded: Boolean)
}
