/*
 * Hosts the add-review screen for one purchase. It reads the purchase id and sale flag from its
 * arguments, builds the router, view and view model in onViewCreated, and calls load. Gallery or
 * camera results arrive in onActivityResult and are passed on through the router's
 * receiveImageUris. Across recreation it saves the image entries, any pending camera URI and the
 * rating, then restores them after load has run.
 */
package ru.zentevia.fragment.trades.addreview.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt
import ru.zentevia.R
import ru.zentevia.databinding.FragmentAddReviewBinding
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.trades.addreview.model.AddReviewModel
import ru.zentevia.fragment.trades.addreview.router.AddReviewRouter
import ru.zentevia.fragment.trades.addreview.viewmodel.AddReviewViewModel
import ru.zentevia.persisted.User
import ru.zentevia.utils.addphoto.AddPhotoManager
import ru.zentevia.utils.ext.ifNotNull
import ru.zentevia.utils.ext.otherwise
import ru.zentevia.utils.ext.put

private const val IS_SALE_KEY = "is_sale_key"
private const val PURCHASE_ID_KEY = "purchase_id_key"
private const val SAVED_IMAGE_DATA_KEY = "saved_image_data_key"
private const val CAMERA_URI_KEY = "camera_uri_key"
private const val SELECTED_MOOD_DATA_KEY = "saved_mood_data_ke"

class AddReviewFragment : Fragment(), NamedFragmentCallback {

    companion object {
        @JvmStatic
        fun getInstance(purchaseId: Long, isSale: Boolean): AddReviewFragment {
            // Stores the purchase id and sale flag in the arguments, where the purchaseId and
            // isSale getters read them back.
            return AddReviewFragment().apply {
                arguments = Bundle().apply {
                    put(PURCHASE_ID_KEY, purchaseId)
                    put(IS_SALE_KEY, isSale)
                }
            }
        }
    }

    private lateinit var binding: FragmentAddReviewBinding
    private var router: AddReviewRouter? = null
    private var addReviewView: AddReviewView? = null

    /**
     * Keeps the URI of the file created for a camera shot, so onActivityResult can use it when no
     * gallery data comes back.
     */
    private val addPhotoManager = object : AddPhotoManager(this) {
        override fun onImageFileCreated(uri: Uri) {
            super.onImageFileCreated(uri)
            cameraUri = uri
        }
    }

    /**
     * Falls back to 0 when the arguments or the key are missing.
     */
    private val purchaseId: Long get() = arguments?.getLong(PURCHASE_ID_KEY, 0) ?: 0

    private val isSale: Boolean get() = arguments?.getBoolean(IS_SALE_KEY, false) ?: false

    private var cameraUri: Uri? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when the view exists; onViewCreated reads the array back under the same
        // key.
        addReviewView?.imageUrlsWithFileIds?.let {
            outState.putStringArray(SAVED_IMAGE_DATA_KEY, it.toTypedArray())
        }
        cameraUri?.let {
            outState.putParcelable(CAMERA_URI_KEY, it)
        }
        with(binding) {
            // The rating is rounded to a whole number, so 3.5 is saved as 4.
            outState.putInt(SELECTED_MOOD_DATA_KEY, ratingBar.rating.roundToInt())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled before the router can open the picker, so gallery picks may return several
        // images.
        addPhotoManager.enableMultipleSelection(true)
        router = AddReviewRouter(this, addPhotoManager)
        addReviewView = AddReviewView(binding)
        val addReviewViewModel = AddReviewViewModel(
            view = addReviewView!!,
            router = router!!,
            model = AddReviewModel(this, purchaseId, isSale)
        )
        addReviewViewModel.load()

        if (isSale) {
            binding.addReviewText.text = context!!.resources.getString(R.string.add_review_master)
        } else {
            binding.addReviewText.text = context!!.resources.getString(R.string.add_review_buyer)
        }

        // Restores the URI of a camera shot that was in progress before recreation, so its result
        // can still be used.
        cameraUri = savedInstanceState?.getParcelable(CAMERA_URI_KEY)

        // Image entries are restored only for users who are not masters; with no saved state, an
        // empty list is passed instead.
        if (!User.isMaster()) {
            ifNotNull(savedInstanceState?.getStringArray(SAVED_IMAGE_DATA_KEY)) {
                addReviewViewModel.updateImageUrls(it.toList())
            }.otherwise {
                addReviewViewModel.updateImageUrls(emptyList())
            }
        }

        ifNotNull(savedInstanceState?.getInt(SELECTED_MOOD_DATA_KEY)) {
            binding.ratingBar.rating = it.toFloat()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val clipUris = addPhotoManager.onClipDataReceived(requestCode, resultCode, data)?.toList()
        // Nothing picked from the gallery: fall back to the photo taken with the camera, if any
        val imageUris = if (clipUris.isNullOrEmpty()) cameraUri?.let { listOf(it) } ?: clipUris else clipUris
        // Cleared after every result, so an old camera URI cannot be reused by a later result.
        cameraUri = null
        // Nothing is passed on unless the result is OK and some list was found.
        if (imageUris != null && resultCode == Activity.RESULT_OK) {
            // Request code 0 is the camera request
            val isFromCamera = requestCode == 0
            router?.receiveImageUris?.invoke(imageUris, isFromCamera)
        }
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun getFragmentName(context: Context?): String {
        return "Написать отзыв"
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return "Написать отзыв"
    }
}
