/*
 * Button settings that nest action, icon and text properties. The text property is the only
 * required field; every other field may be null.
 */
package ru.zentevia.domain.entity.storybookActions

import ru.zentevia.domain.entity.commonSD.DomainProperty

data class ButtonDomainProperty (
    val actionProperty: ActionDomainProperty?,
    val state: String?,
    val status: String?,
    val iconPosition: String?,
    val iconProperty: IconDomainProperty?,
    val role: String?,
    val textProperty: TextDomainProperty,
    val size: String?
) : DomainProperty
