/*
 * Single-field DomainProperty carrying a non-null icon URL string.
 */
package ru.zentevia.domain.entity.commonSD

data class IconDomainProperty(
    val iconUrl: String
) : DomainProperty
