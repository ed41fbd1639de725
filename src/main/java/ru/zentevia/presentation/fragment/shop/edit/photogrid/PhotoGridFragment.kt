/*
 * A fragment for adding photos to a grid: it wraps a multi-item media picker and a camera launcher
 * in an AddPhotoManager. In onViewCreated it builds a PhotoGridHandler and a PhotoGrid, whose
 * callbacks both open the photo source dialog and refresh hasPhotos. URIs from the picker or the
 * camera go to the handler's loadImages, with the second argument true only for the camera.
 * hasPhotos drives isBackEnabled. The initial photo list comes from the arguments, and the camera
 * URI is restored from the saved state.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.networking.CallUtils
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.addphoto.AddPhotoManager
import ru.zentevia.core.networking.entities.workforedit.EntityImage
import ru.zentevia.core.utils.dialog.DialogUtils
import unnamed.AppHelpers
import unnamed.PhotoGridCallback
import unnamed.PhotoGridHandlerCallback
import unnamed.ToolbarHost

/**
 * Both launchers are registered in a property initializer, during construction, which is when
 * registerForActivityResult must be called. The picker limit is the stored count_images value
 * raised to at least 7: a stored 3 gives 7, and a stored 10 gives 10.
 */
class PhotoGridFragment : Fragment(), ToolbarHost {


    // The media picker launcher is registered before the activity result launcher
    private val addPhotoManager: AddPhotoManager = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(
            UserPersisted.getInt("count_images", 7).let { if (it < 7) 7 else it }
        )
    ) { uris -> photoGridHandler?.loadImages(uris, false) }.let { pickMediaLauncher ->
        object : AddPhotoManager(
            this@PhotoGridFragment,
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                // A camera result carries no URI of its own; on RESULT_OK the stored cameraUri is uploaded.
                if (result.resultCode == Activity.RESULT_OK) photoGridHandler?.loadImages(listOf(cameraUri), true)
            },
            pickMediaLauncher
        ) {
            // The camera callback uploads cameraUri itself, so the URI passed here has to be kept
            // until that result arrives; it is also saved across recreation.
            override fun onPhotoPicked(uri: Uri) {
                cameraUri = uri
            }
        }
    }
    /**
     * Starts false and changes only through updateHasPhotos, so back stays disabled until the grid
     * reports.
     */
    var hasPhotos = false
    var cameraUri: Uri? = null
    var photoGridHandler: PhotoGridHandler? = null
    @JvmField var photoGrid: PhotoGrid? = null
    fun updateHasPhotos() {
        // A null grid or adapter yields null, which is not equal to false, so hasPhotos becomes
        // false; only a non-empty adapter gives true.
        hasPhotos = photoGrid?.adapter?.isEmpty() == false
    }

    fun getPhotos(): ArrayList<*>? {
        // Missing arguments give an empty list, while arguments without an ArrayList under
        // BUNDLE_PHOTOS give null.
        if (arguments == null) return ArrayList<Any>()
        return when (val photos = arguments?.getSerializable(BUNDLE_PHOTOS)) {
            is ArrayList<*> -> photos
            else -> null
        }
    }

    override fun isBackEnabled(): Boolean {
        return hasPhotos
    }

    override fun getSubtitle() = ""

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun isSearchVisible() = true

    override fun isFilterVisible() = false

    override fun resolveTitle(context: Context): String {
        return AppHelpers.getStringResource(context, R.string.title_add_photo)
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun clearSelection() {}
    /**
     * Asks before leaving with unsaved changes. The positive button, labelled R.string.no,
     * dismisses and sends a back press. The negative, labelled R.string.yes, only dismisses, and
     * the neutral one just closes the dialog.
     */
    override fun resetToolbar() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(getString(R.string.changes_without_saving_alert))
            setPositiveButton(
                getString(R.string.no)
            ) { dialog, _ ->
                dialog.dismiss()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            setNegativeButton(getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
            }
            setNeutralButton(getString(R.string.cancel), null)
            val alertDialog = create()
            alertDialog.show()
            // Colours are applied after show(), since an AlertDialog creates its buttons only when
            // shown.
            DialogUtils.setButtonsTextColor(alertDialog, requireContext().getColor(R.color.accent1))
        }
    }

    override fun isScrollable() = true

    override fun isCollapsed() = false

    override fun isBottomNavVisible() = true

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun hideKeyboard() {
        // not need implementation
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_photo_grid, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the handler's pending upload call when the fragment is destroyed.
        photoGridHandler?.let { CallUtils.cancel(it.uploadCall) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(CAMERA_URI_KEY, cameraUri)
        // Stores the list that getPhotos reads from the arguments; onViewCreated takes photos from
        // the arguments, not from this bundle.
        outState.putSerializable(BUNDLE_PHOTOS, getPhotos())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        photoGridHandler = PhotoGridHandler(
            this,
            object : PhotoGridHandlerCallback {
                override fun addPhotoClick() {
                    addPhotoManager.showSourceDialog()
                }

                override fun updateHasPhotos() {
                    this@PhotoGridFragment.updateHasPhotos()
                }
            }
        )

        photoGrid = PhotoGrid(
            activity,
            getPhotos() as ArrayList<EntityImage>?,
            requireView(),
            object : PhotoGridCallback {
                override fun addPhotoClick() {
                    addPhotoManager.showSourceDialog()
                }

                override fun updateHasPhotos() {
                    this@PhotoGridFragment.updateHasPhotos()
                }
            },
        )
        // Restored after the grid is built. A fresh start gives null, API 33 and later use the
        // typed getParcelable, and older levels cast with as?, so a non-Uri value becomes null.
        cameraUri = when {
            savedInstanceState == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> savedInstanceState.getParcelable(
                CAMERA_URI_KEY,
                Uri::class.java
            )
            else -> {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>(CAMERA_URI_KEY) as? Uri
            }
        }
    }

    companion object {
        private const val CAMERA_URI_KEY = "CAMERA_URI_KEY"
        private const val BUNDLE_PHOTOS = "photos"
    }
}
