/*
 * Image property with a required url and an optional content scale, size and action. It can also
 * serve as an element's DomainProperty.
 */
package ru.zentevia.domain.entity.storybookActions

import ru.zentevia.domain.entity.commonSD.DomainProperty

data class ImageDomainProperty (
    val url: String,
    val contentScale: String?,
    val imageSize: ImageSizeDomain?,
    val actionProperty: ActionDomainProperty?
) : DomainProperty {
    /**
     * Height and width are plain ints with no unit or range check here.
     */
    data class ImageSizeDomain (
        val height: Int,
        val width: Int
    )
}
