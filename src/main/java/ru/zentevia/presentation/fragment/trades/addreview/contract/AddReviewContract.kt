/*
 * Holds an uploaded image file id that Gson writes under the JSON key fsid.
 */
package ru.zentevia.presentation.fragment.trades.addreview.contract

import com.google.gson.annotations.SerializedName

object AddReviewContract {

    class Model {

        data class ImageFileId(
            @SerializedName("fsid") private var fileId: String? = null)
    }
}
