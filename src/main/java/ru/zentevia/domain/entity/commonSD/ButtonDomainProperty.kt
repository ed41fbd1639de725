/*
 * Describes a button as a DomainProperty; only its text property is required, every other field
 * nullable.
 */
package ru.zentevia.domain.entity.commonSD

data class ButtonDomainProperty(
    val actionProperty: ActionDomainProperty?,
    val state: String?,
    val status: String?,
    val iconPosition: String?,
    val iconProperty: IconDomainProperty?,
    val role: String?,
    val textProperty: TextDomainProperty,
    val size: String?
) : DomainProperty
