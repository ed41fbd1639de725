/*
 * Describes an image by URL, with optional scaling, size and action.
 */
package ru.zentevia.common.sdUI.responseModel

data class ImageProperty(
    val url: String,
    val contentScale: String? ,
    val imageSize: ImageSize?,
    val actionProperty: ActionProperty?
) : PropertySDUI{

    /**
     * When a size is present, it needs both height and width.
     */
    data class ImageSize(
        val height: Int,
        val width: Int
    )
}
