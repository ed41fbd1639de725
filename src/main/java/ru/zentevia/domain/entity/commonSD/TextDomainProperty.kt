/*
 * Holds required text with optional color, token and action.
 */
package ru.zentevia.domain.entity.commonSD

data class TextDomainProperty(val text: String, val color: String?, val token: String?, val actionProperty: ActionDomainProperty?) : DomainProperty
