/*
 * Title and id that CommonSpinnerAdapter shows and matches for its check mark.
 */
package ru.zentevia.fragment.settings.feed

interface SelectableItem {
    fun getTitle(): String
    fun getId(): Long
}
