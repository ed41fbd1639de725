/*
 * Gives a vertical stack an optional background color and action.
 */
package ru.zentevia.domain.entity.commonSD

data class VerticalStackDomainProperty(val backgroundColor: String?, val actionProperty: ActionDomainProperty?) : DomainProperty
