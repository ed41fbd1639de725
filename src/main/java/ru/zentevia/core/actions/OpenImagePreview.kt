/*
 * Wraps the single image_url value in a one-element list and opens it in the image preview.
 */
package ru.zentevia.core.actions

class OpenImagePreview(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        val images = arrayListOf<String>()
        // A missing image_url is added as the text "null", since Kotlin's toString on null gives
        // that.
        images.add(params["image_url"].toString())
        router.openImagePreview(images)
    }
}
