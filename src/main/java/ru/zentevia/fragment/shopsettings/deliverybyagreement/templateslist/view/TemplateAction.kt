/*
 * The three actions a template's popup menu can report.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.view

enum class TemplateAction {
    EDIT,
    COPY,
    DELETE
}
