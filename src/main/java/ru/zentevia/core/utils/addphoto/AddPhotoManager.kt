/*
 * Offers a camera, gallery or cancel choice in a Material dialog and turns the tapped position
 * into a photo source. Each source runs only after the host MainActivity's permission runner
 * grants its permissions. The camera path hands a new image uri to onPhotoPicked and then launches
 * capture into it. The gallery path launches the image-only photo picker. Subclasses may change
 * the items, the handling and the use of the uri.
 */
package ru.zentevia.core.utils.addphoto

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.utils.CommonUtils
import ru.zentevia.core.utils.PermissionAwareRunner

open class AddPhotoManager(
    val fragment: Fragment,
    val intentLauncher: ActivityResultLauncher<Intent>? = null,
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null,
) {
    fun showSourceDialog() {
        val dialogBuilder = MaterialAlertDialogBuilder(fragment.requireContext())
        dialogBuilder.setCancelable(true)
        val items = buildDialogItems()
        // Titles keep list order, so `which` is a list position rather than an item id.
        val itemsList = Array(items.size) { items[it].title }
        dialogBuilder.setItems(itemsList) { _, which ->
            handleSourceSelected(which)
        }
        dialogBuilder.show()
    }

    fun createDialogItem(@StringRes title: Int, id: Int): AddPhotoDialogItemList {
        return AddPhotoDialogItemList(fragment.getString(title), id)
    }

    /**
     * handleSourceSelected switches on position, so an override must keep camera, gallery and
     * cancel at positions 0, 1 and 2 or must override handleSourceSelected as well.
     */
    open fun buildDialogItems(): ArrayList<AddPhotoDialogItemList> {
        val list = ArrayList<AddPhotoDialogItemList>()
        list.add(createDialogItem(R.string.camera, CAMERA_SOURCE))
        list.add(createDialogItem(R.string.gallery, GALLERY_SOURCE))
        list.add(createDialogItem(R.string.cancel, CANCEL_SOURCE))
        return list
    }

    /**
     * Any position other than 0 or 1 does nothing, since the `when` has no else branch.
     */
    open fun handleSourceSelected(position: Int) {
        when (position) {
            CAMERA_SOURCE -> {
                openCamera()
            }

            GALLERY_SOURCE -> {
                openGallery()
            }

            CANCEL_SOURCE -> {
                // Do nothing
            }
        }
    }

    private fun openCamera() {
        // From API 29 only camera permissions are requested; on older versions storage permissions
        // are requested too.
        val perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionAwareRunner.cameraPermissions
        } else {
            PermissionAwareRunner.cameraPermissions + PermissionAwareRunner.storagePermissions
        }
        (fragment.requireActivity() as MainActivity).permissionRunner.requestPermissions(perms) { startCamera() }
    }

    /**
     * Needs the fragment to be attached to a MainActivity, or the cast throws.
     */
    private fun openGallery() {
        (fragment.requireActivity() as MainActivity).permissionRunner.requestPermissions(PermissionAwareRunner.storagePermissions) { startGallery() }
    }

    // The camera writes into a new image file; its uri goes to onPhotoPicked before the camera opens.
    private fun startCamera() {
        val uri = CommonUtils.createImageFile(fragment.requireContext())
        onPhotoPicked(uri)
        // With a null intentLauncher the uri has already gone to onPhotoPicked, but no camera is
        // opened.
        intentLauncher?.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri))
    }

    private fun startGallery() {
        // With a null pickMediaLauncher nothing is launched.
        pickMediaLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    open fun onPhotoPicked(photoUri: Uri) {}

    companion object {
        private const val CAMERA_SOURCE = 0
        private const val GALLERY_SOURCE = 1
        private const val CANCEL_SOURCE = 2

        const val DEFAULT_SOURCE_INDEX = CAMERA_SOURCE
    }
}
