/*
 * Image DomainProperty: required url; nullable scale, action and size, which needs both height and
 * width.
 */
package ru.zentevia.domain.entity.commonSD

data class ImageDomainProperty(
    val url: String,
    val contentScale: String?,
    val imageSize: ImageSizeDomain?,
    val actionProperty: ActionDomainProperty?
) : DomainProperty {

    data class ImageSizeDomain(
        val height: Int,
        val width: Int
    )
}
