/*
 * One review image, read from the "image_url" JSON key.
 */
package ru.zentevia.core.networking.entities.feedbacks

import com.google.gson.annotations.SerializedName

class ImageObj {
    @SerializedName(value = "image_url")
    var url: String = ""
}
