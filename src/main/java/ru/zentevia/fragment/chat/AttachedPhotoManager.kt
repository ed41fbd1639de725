/*
 * Attaches images to chat messages: tapping the attach button opens the dialog built by
 * AddPhotoManager, and onActivityResult turns the picked or camera-saved Uris into uploads. The
 * file-server URL is requested once, cached, and then handed with the Uris to an
 * ImagesSequenceUploader. The uploader's callbacks add each uploaded item to the panel and mirror
 * the panel count on the button. The panel holds at most five items: the button is disabled when
 * that limit is reached and re-enabled when an item is deleted. A progress dialog runs from result
 * to completion or error, and onDestroy also dismisses it.
 */
package ru.zentevia.fragment.chat

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import kotlin.math.min

import ru.zentevia.R
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.fileserver.EntityFileServerUrlForMessages
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.ui.view.ImageViewWithIndicator
import ru.zentevia.ui.view.attachimagespanel.AttachImagesPanel
import ru.zentevia.ui.view.mosaic.UrlAttachedItem
import ru.zentevia.utils.addphoto.AddPhotoManager
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.from
import ru.zentevia.utils.ext.isActivityDestroyed
import ru.zentevia.utils.ext.isNotValid

import server.ResponseType
import server.ServerApi
import server.ServerApiException

/**
 * The class is open so a subclass can keep the camera-created Uri through onImageUriSaved and
 * return it from getImageSavedUri. The root view must contain the attach_images_panel and
 * attach_image views.
 */
open class AttachedPhotoManager(private val fragment: Fragment, root: View) {
    /**
     * Created in onActivityResult and null before the first upload.
     */
    private var progressDialog: ProgressDialog? = null
    private var imagesSequenceUploader: ImagesSequenceUploader? = null
    private var addPhotoManager: AddPhotoManager
    /**
     * Filled by the first successful request and reused afterwards, so later results skip the
     * request.
     */
    private var fileServerUrlForMessages: EntityFileServerUrlForMessages? = null
    val panel: AttachImagesPanel
    private val attachPhoto: ImageViewWithIndicator

    fun setAttachedNumber(count: Int) {
        attachPhoto.number = count
    }

    fun disableAttachButton() {
        attachPhoto.disable()
        attachPhoto.number = 0
    }

    fun showAttachButton() {
        attachPhoto.visibility = View.VISIBLE
    }

    /**
     * Clearing the panel means no attachments are left behind an attach button that is hidden.
     */
    fun hideAttachButton() {
        attachPhoto.visibility = View.GONE
        attachPhoto.number = 0
        panel.clear()
    }

    fun onDestroy() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    fun isAttachButtonVisible(): Boolean {
        return attachPhoto.visibility == View.VISIBLE
    }

    fun enableAttachButton() {
        attachPhoto.enable()
    }

    /**
     * Falls back to the subclass's saved camera Uri when the clip data has no usable entry. For
     * example, clip data of [null, null] with no saved Uri returns null.
     */
    private fun getUris(requestCode: Int, resultCode: Int, data: Intent?): Array<Uri>? {
        val uris = addPhotoManager.onClipDataReceived(requestCode, resultCode, data)
        if (isAllNull(uris)) {
            val imageSavedUri = getImageSavedUri()
            return imageSavedUri?.let { arrayOf(it) }
        }
        return uris
    }

    /**
     * Returns true for a null array, an empty array, or an array whose entries are all null; for
     * example, [null, uri] returns false.
     */
    private fun isAllNull(objects: Array<out Any?>?): Boolean {
        if (objects == null || objects.isEmpty()) {
            return true
        }
        for (obj in objects) {
            if (obj != null) {
                return false
            }
        }
        return true
    }

    private fun createAddPhotoManager(fragment: Fragment): AddPhotoManager {
        // Forwards the created file's Uri to onImageUriSaved, the hook that subclasses override.
        return object : AddPhotoManager(fragment) {
            override fun onImageFileCreated(uri: Uri) {
                onImageUriSaved(uri)
            }
        }
    }

    init {
        addPhotoManager = createAddPhotoManager(fragment)
        panel = from(R.id.attach_images_panel, root) as AttachImagesPanel
        attachPhoto = from(R.id.attach_image, root) as ImageViewWithIndicator
        addPhotoManager.enableMultipleSelection(true)
        // After a deletion the panel is below the limit, so the button is re-enabled and its
        // counter resynced.
        panel.setOnItemDeletedListener(object : AttachImagesPanel.OnItemDeletedListener {
            override fun onItemDeleted() {
                attachPhoto.enable()
                attachPhoto.number = panel.items.size
            }
        })
        attachPhoto.setOnClickListener {
            // At the limit, a tap shows the limit message instead of opening the dialog.
            if (panel.items.size >= MAX_ATTACHED_IMAGES_COUNT) {
                showAttachedImagesLimitReached()
            } else {
                addPhotoManager.buildDialog()
            }
        }
        // если email не подтвержден, то тоже показываем кнопку, но засерую ее
        if (!User.isEmailConfirmed()) {
            attachPhoto.isEnabled = false
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uris = getUris(requestCode, resultCode, data)
        // This clears the saved Uri only after getUris has read it, so a later result cannot pick
        // up the same camera file.
        onImageUriSaved(null)
        if (uris == null) {
            return
        }
        // The progress dialog is shown before any asynchronous work; every callback path ends in
        // hideProgress.
        progressDialog = DialogUtils.showProgressMessage(fragment.context!!)
        // A request code of 0 is passed on to the uploader as the photo flag.
        val isPhoto = requestCode == 0
        if (fileServerUrlForMessages == null) {
            ServerApi.request(Bundle(), object : OnServerApiResponseListener<EntityFileServerUrlForMessages>(fragment) {
                override fun onResponse(data: EntityFileServerUrlForMessages, type: ResponseType) {
                    fileServerUrlForMessages = data
                    uploadImages(uris, isPhoto)
                }

                // If the URL request fails, the error is shown and these Uris are not uploaded.
                override fun onError(e: ServerApiException, message: String?) {
                    DialogUtils.showMessage(e.message, fragment.context!!)
                    hideProgress()
                }
            })
        } else {
            uploadImages(uris, isPhoto)
        }
    }

    open fun getImageSavedUri(): Uri? {
        return null
    }

    open fun onImageUriSaved(uri: Uri?) {}

    /**
     * Skips the dismissal when the activity is invalid, below CREATED, or destroyed.
     */
    fun hideProgress() {
        if (fragment.activity.isNotValid) {
            return
        }
        val activity = fragment.activity
        if (activity != null && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && progressDialog != null && progressDialog!!.isShowing) {
            if (!activity.isActivityDestroyed) {
                progressDialog!!.dismiss()
            }
        }
    }

    fun panelIsShown(): Boolean {
        return panel.isShown
    }

    /**
     * imagesCount clamps the upload to the free slots. For example, with 3 items present and 4
     * Uris, min(4, 5 - 3) uploads 2. completed then sees 4 + 3 > 5, shows the limit message, and
     * disables the button at 5 items.
     */
    fun uploadImages(uris: Array<Uri>, isPhoto: Boolean) {
        val imagesCount = min(
            uris.size, MAX_ATTACHED_IMAGES_COUNT - panel.items.size
        )
        val oldCount = panel.items.size
        // Each call replaces the previous uploader.
        imagesSequenceUploader = object : ImagesSequenceUploader() {
            protected override fun uploaded(urlAttachedItem: UrlAttachedItem) {
                panel.addItem(urlAttachedItem)
                attachPhoto.number = panel.items.size
            }

            protected override fun completed() {
                if (uris.size + oldCount > MAX_ATTACHED_IMAGES_COUNT) {
                    showAttachedImagesLimitReached()
                }
                if (panel.items.size >= MAX_ATTACHED_IMAGES_COUNT) {
                    attachPhoto.disable()
                } else {
                    attachPhoto.enable()
                }
                hideProgress()
            }

            protected override fun error(e: ServerApiException?, message: String?) {
                if (e != null && !TextUtils.isEmpty(e.message)) {
                    DialogUtils.showMessage(e.message, fragment.context!!)
                }
                hideProgress()
            }
        }
        // Uploading starts only once the file-server URL is known.
        if (fileServerUrlForMessages != null) {
            imagesSequenceUploader?.uploadSequence(fragment, fileServerUrlForMessages!!, uris, imagesCount, isPhoto)
        }
    }

    private fun showAttachedImagesLimitReached() {
        fragment.context?.let {
            val limitReachedErrorString = it.getString(R.string.attached_images_reached)
            DialogUtils.showMessage(limitReachedErrorString, it)
        }
    }

    companion object {
        /**
         * The cap counts every item on the panel across all uploads, not per batch.
         */
        private val MAX_ATTACHED_IMAGES_COUNT = 5
    }
}
