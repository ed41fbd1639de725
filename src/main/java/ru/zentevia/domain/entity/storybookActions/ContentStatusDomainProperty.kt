/*
 * Content-status block built from other properties. The first body text and the image are
 * required. The second body text, heading, button, action and background color may all be null.
 */
package ru.zentevia.domain.entity.storybookActions

import ru.zentevia.domain.entity.commonSD.DomainProperty

data class ContentStatusDomainProperty (
    val firstBodyTextProperty: TextDomainProperty,
    val secondBodyTextProperty: TextDomainProperty?,
    val headingTextProperty: TextDomainProperty?,
    val imageProperty: ImageDomainProperty,
    val buttonProperty: ButtonDomainProperty?,
    val actionProperty: ActionDomainProperty?,
    val backgroundColor: String?
) : DomainProperty
