/*
 * Required main view plus nullable toast, alert, popup and navBar views.
 */
package ru.zentevia.domain.entity.commonSD

data class DomainSDEntity(
    val toast: ViewSDEntity?,
    val alert: ViewSDEntity?,
    val popup: ViewSDEntity?,
    val navBar: ViewSDEntity?,
    val view: ViewSDEntity
)
