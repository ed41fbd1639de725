/*
 * Single-method callback that receives an isExpanded flag on block clicks.
 */
package ru.zentevia.presentation.view

interface ExpandableBlockListener {
    fun onExpandableBlockClicked(isExpanded: Boolean)
}
