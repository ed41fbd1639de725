/*
 * Actions a template row reports to the adapter's settings callback.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view

enum class TemplateAction {
    EDIT,
    COPY,
    DELETE
}
