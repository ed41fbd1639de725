/*
 * Checkbox item model with an id, a checked state and a hint visibility flag.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata.view

interface AnnounceCheckboxGroupEntity : unnamed.Announce {
    var entityId: String
    var checked: Boolean
    var hintIsVisible: Boolean
}
