/*
 * Screen model in which only the view is required. The toast, alert, popup and navBar may each be
 * null.
 */
package ru.zentevia.domain.entity.storybookActions

data class DomainSDEntity (
    val toast: ViewSDEntity?,
    val alert: ViewSDEntity?,
    val popup: ViewSDEntity?,
    val navBar: ViewSDEntity?,
    val view: ViewSDEntity
)
