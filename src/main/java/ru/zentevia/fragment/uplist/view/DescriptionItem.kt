/*
 * Holds one description row's text, question mark flag, type and action.
 */
package ru.zentevia.fragment.uplist.view

class DescriptionItem (
    var text: String,
    var withQuestionMark: Boolean,
    var type: String,
    var action: () -> Unit
)
