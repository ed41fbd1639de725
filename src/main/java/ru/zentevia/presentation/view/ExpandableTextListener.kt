package ru.zentevia.presentation.view

interface ExpandableTextListener {
    /**
     * Receives the expanded state passed along with each text click.
     */
    fun onExpandableTextClicked(isExpanded: Boolean)
}
