/*
 * Status content as a DomainProperty: first body text and image are required; other texts, button,
 * action and color are nullable.
 */
package ru.zentevia.domain.entity.commonSD

data class ContentStatusDomainProperty(
    val firstBodyTextProperty: TextDomainProperty,
    val secondBodyTextProperty: TextDomainProperty?,
    val headingTextProperty: TextDomainProperty?,
    val imageProperty: ImageDomainProperty,
    val buttonProperty: ButtonDomainProperty?,
    val actionProperty: ActionDomainProperty?,
    val backgroundColor: String?
) : DomainProperty
