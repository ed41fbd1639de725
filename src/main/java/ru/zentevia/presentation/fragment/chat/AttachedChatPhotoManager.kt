/*
 * Manages photo attachments for a chat message, up to five images in the attach panel. Tapping the
 * photo button opens AddPhotoManager's source dialog. Picked images reach onPhotoSelected, which
 * shows a progress dialog and fetches the upload URL once through the use case. uploadImages then
 * hands at most the free slots to an ImagesSequenceUploader, adds each result to the panel and
 * updates the counter. When the batch ends, it greys the button out at the limit and dismisses the
 * dialog. Subclasses supply camera Uri storage and onPhotoPicked, whose base versions do nothing.
 */
package ru.zentevia.presentation.fragment.chat

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.networking.entities.mosaic.UrlAttachedItem
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.addphoto.AddPhotoManager
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.contacts.GetImageUrlForMessagesUseCase
import ru.zentevia.presentation.view.ImageViewWithIndicator
import ru.zentevia.presentation.view.attachImagesPanel.AttachImagesPanel
import server.ServerApiException
import unnamed.ActivityUtils
import unnamed.CallbackDispatcher2

open class AttachedChatPhotoManager(
    private val fragment: Fragment,
    view: View,
    oldPhotoPermissionContract: ActivityResultLauncher<Intent>,
    newPhotoPermissionContract: ActivityResultLauncher<PickVisualMediaRequest>) {

    /**
     * Set in onPhotoSelected and only closed through dismissProgressDialog, which does not clear
     * the reference.
     */
    internal var progressDialog: ProgressDialog? = null
    @JvmField internal val imagesPanel: AttachImagesPanel = view.findViewById(R.id.cim_attach_photo_panel)
    @JvmField internal val photoView: ImageViewWithIndicator = view.findViewById(R.id.cim_photo_vi)
    /**
     * Assigned only by a successful fetch, so once set it is reused and later selections skip the
     * use case.
     */
    private var imageUrl: String? = null

    private val imageUrlUseCaseLazy: Lazy<GetImageUrlForMessagesUseCase> = KoinJavaComponent.inject(GetImageUrlForMessagesUseCase::class.java)

    /**
     * Forwards picks to this class's open onPhotoPicked, so a subclass decides what a picked Uri
     * does.
     */
    private val addPhotoManager: AddPhotoManager = object : AddPhotoManager (fragment, oldPhotoPermissionContract, newPhotoPermissionContract) {
        override fun onPhotoPicked(uri: Uri) {
            this@AttachedChatPhotoManager.onPhotoPicked(uri)
        }
    }

    // Uri снимка с камеры, хранится у наследника
    open var imageUriCamera: Uri?
        get() = null
        set(value) {}

    init {
        // AttachImagesAdapter reads this manager back from the dispatcher's target on a deletion.
        imagesPanel.setOnItemDeletedListener(CallbackDispatcher2(this, 0))

        // Tapping the photo button starts picking through the source dialog.
        photoView.setOnClickListener { addPhotoManager.showSourceDialog() }

        // The upload finish handler later sets isEnabled from the image count alone, not from this
        // mail check.
        if (!UserPersisted.isMailConfirmed()) {
            photoView.isEnabled = false
        }
    }

    /**
     * Dismisses only while the activity exists, is not finishing or destroyed, is at least
     * CREATED, and the dialog is showing. Otherwise it silently returns.
     */
    fun dismissProgressDialog() {
        if (fragment.activity == null || fragment.activity?.isFinishing!! || fragment.activity?.isDestroyed!!) {
            return
        }
        if (fragment.activity != null
            && fragment.activity!!.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            if (progressDialog != null && progressDialog!!.isShowing && !ActivityUtils.isDestroyedOrFinishing(fragment.activity!!)) {
                progressDialog!!.dismiss()
            }
        }
    }

    open fun onPhotoPicked(imageUri: Uri) {}

    private fun updateImagesCount() {
    }

    /**
     * An empty array falls back to the camera Uri. For example, an empty array with a camera Uri
     * set becomes a one-element array. The camera Uri is cleared on both paths, so it is used only
     * once.
     */
    fun onPhotoSelected(
        imagesToLargeWebp: Boolean,
        imagesUrisNew: Array<Uri?>,
    ) {
        var imagesUris: Array<Uri?>? = imagesUrisNew

        if (imagesUris == null || imagesUris.isEmpty()) {
            if (imageUriCamera != null) {
                imagesUris = arrayOf(imageUriCamera)
            } else {
                imagesUris = null
            }
        }
        
        imageUriCamera = null
        if (imagesUris == null || imagesUris.isEmpty()) {
            return
        }

        // The dialog opens before the async fetch. Both the upload callbacks and the fetch failure
        // branch close it.
        progressDialog = DialogUtils.showProgressDialog(fragment.requireContext())

        if (TextUtils.isEmpty(imageUrl)) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                imageUrlUseCaseLazy.value.invoke()
                    .onSuccess {
                        imageUrl = it
                        uploadImages(imagesToLargeWebp, imagesUris)
                    }
                    .onFailure { error ->
                        if (!error.isCustomError) {
                            val message = error.message ?: ""
                            DialogUtils.showSimpleDialog(message, fragment.requireContext(), null)
                        }
                        dismissProgressDialog()
                    }
            }
        } else {
            uploadImages(imagesToLargeWebp, imagesUris)
        }
    }

    fun uploadImages(
        imagesToLargeWebp: Boolean,
        imagesUris: Array<Uri?>,
    ) {
        // With 3 images in the panel and 4 picked, imagesLeft is 2 and imagesCount is min(4, 2) =
        // 2. With 5 or more already present, the count is 0 or below.
        val imagesLeft = 5 - imagesPanel!!.getItems().size
        // Holds the panel size before this batch, not a count of uploads in flight.
        val uploadingImagesCount = imagesPanel!!.getItems().size
        val imagesCount = imagesUris.size.coerceAtMost(imagesLeft)

        val cimUploader: ImagesSequenceUploader = object : ImagesSequenceUploader() {
            override fun onUploadsFinished() {
                // Counts picked images plus those already present. With 4 picked and 3 present,
                // the total is 7, above 5, so the limit dialog shows even though 2 were uploaded.
                val allUploadingImagesCount = imagesUris!!.size + uploadingImagesCount
                var limitReached = false
                if (allUploadingImagesCount > 5) {
                    val context = fragment.context
                    if (context != null) {
                        DialogUtils.showSimpleDialog(context.getString(R.string.chat_max_photos_exceeded), context, null)
                    }
                }
                // The greyed state depends on the panel's real count after the batch, not on the
                // total above.
                if (imagesPanel!!.getItems().size >= 5) {
                    limitReached = true
                }
                val photo = photoView!!
                if (limitReached) {
                    // Saturation 0 gives a greyscale icon, and alpha 128 makes it half
                    // transparent.
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)
                    val filter = ColorMatrixColorFilter(matrix)
                    photo.colorFilter = filter
                    photo.imageAlpha = 128
                    photo.isEnabled = false
                } else {
                    photo.colorFilter = null
                    photo.imageAlpha = 255
                    photo.isEnabled = true
                }
                dismissProgressDialog()
            }

            // A message shows only when both an exception and a non-empty text are given. The
            // dialog is dismissed in every case.
            override fun onUploadError(e: ServerApiException?, message: String?) {
                if (e != null && !message.isNullOrEmpty()) {
                    val context = fragment.context
                    if (context != null) {
                        DialogUtils.showSimpleDialog(message, context, null)
                    }
                }
                dismissProgressDialog()
            }

            override fun onImageUploaded(resultItem: UrlAttachedItem) {
                // Add image to panel
                val adapter = imagesPanel!!.adapter
                // The item is appended, so the last index is the inserted position. The panel is
                // revealed when it receives its first item.
                val items = adapter.items
                items.add(resultItem)
                adapter.notifyItemInserted(items.size - 1)
                if (imagesPanel!!.adapter.items.size == 1) {
                    imagesPanel!!.show()
                }
                photoView?.setNumber(imagesPanel!!.getItems().size)
            }
        }
        // The local copy lets the mutable property be smart-cast to non-null. With no URL, nothing
        // uploads.
        val url = imageUrl
        if (url != null) {
            cimUploader.start(fragment, url, imagesUris, imagesCount, imagesToLargeWebp)
        }
    }

    companion object {}
}
