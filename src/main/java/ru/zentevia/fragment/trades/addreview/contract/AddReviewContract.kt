/*
 * Declares the four roles of the add-review screen as nested interfaces. The model uploads images
 * and posts the review, and reports back through success and error lambdas. The view shows photo
 * items and exposes user actions as assignable function properties. The view model offers load and
 * image-list restore entry points, and the router opens the image picker, closes the screen and
 * exposes an assignable handler for picked image URIs.
 */
package ru.zentevia.fragment.trades.addreview.contract

import android.net.Uri
import com.google.gson.annotations.SerializedName
import ru.zentevia.ui.view.mosaic.UrlAttachedItem

object AddReviewContract {

    interface Model {
        fun sendReview(
            message: String,
            rating: Int,
            uris: List<ImageFileId>,
            success: () -> Unit,
            error: () -> Unit
        )

        fun uploadImageUris(
            imageUris: List<Uri>,
            isCamera: Boolean,
            success: (List<UrlAttachedItem>) -> Unit,
            error: () -> Unit
        )

        fun maxImagesCount(): Int

        fun isImagesCountExceeded(urisCount: Int): Boolean

        fun isPhotoAddingAvailable(): Boolean

        /**
         * Serialized under the JSON key fsid; the model turns a list of these into JSON when it
         * sends the review.
         */
        data class ImageFileId(
            @SerializedName("fsid") var fileId: String? = null
        )
    }

    interface View {

        var addFirstImagePressed: () -> Unit

        var sendReview: (message: String, rating: Int, fileIds: List<String>) -> Unit

        fun urisCount(): Int

        fun progressBar(isVisible: Boolean)

        fun addPhotoItems(photoItems: List<ReviewPhotoItem>)

        var isPhotoAddingAvailable: Boolean

        /**
         * The numeric id gives each item kind a fixed integer: 1 for an image item and 2 for the
         * add-photo tile.
         */
        enum class ReviewPhotoItemType(val id: Int) {
            IMAGE_URI_ITEM(1), ADD_PHOTO_ITEM(2)
        }

        /**
         * The action lambda is shared by both item kinds, and each subclass fixes its itemType, so
         * code holding a ReviewPhotoItem can branch on the type.
         */
        abstract class ReviewPhotoItem(
            var action: () -> Unit,
        ) {
            abstract val itemType: ReviewPhotoItemType
        }

        /**
         * Besides the shared action, an image item carries its URI string, its server file id and
         * a separate remove action.
         */
        class ReviewImageUriItem(
            var imageUri: String,
            var fileId: String,
            var removeAction: () -> Unit,
            action: () -> Unit
        ) : ReviewPhotoItem(action) {
            override val itemType get() = ReviewPhotoItemType.IMAGE_URI_ITEM
        }

        class ReviewAddPhotoItem(
            action: () -> Unit
        ) : ReviewPhotoItem(action) {
            override val itemType get() = ReviewPhotoItemType.ADD_PHOTO_ITEM
        }
    }

    interface ViewModel {
        fun load()
        fun updateImageUrls(urls: List<String>)
    }

    interface Router {
        var receiveImageUris: ((List<Uri>, isCamera: Boolean) -> Unit)

        fun openChooseImagesScreen()
        fun closeScreen()
        fun showPhotoLimitReachedDialog()
    }
}
