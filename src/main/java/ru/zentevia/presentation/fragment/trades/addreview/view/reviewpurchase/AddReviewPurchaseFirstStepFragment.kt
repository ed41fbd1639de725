/*
 * Fragment for the first step of adding a review to a purchase. Photo picking is wired at
 * construction: a multiple-media picker capped at five items and an activity-result launcher both
 * feed AddReviewResultCallback, and the camera path records its Uri in cameraUri. onViewCreated
 * builds the view, router, model and view model from the purchase. It then restores photos, rating
 * and camera Uri from the bundle that onSaveInstanceState fills, so the keys in the two methods
 * must stay in step.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase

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
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.CircleTransform
import ru.zentevia.core.utils.addphoto.AddPhotoManager
import ru.zentevia.core.utils.ext.NotNullOtherwise
import ru.zentevia.databinding.FragmentAddPurchaseReviewBinding
import ru.zentevia.presentation.fragment.trades.addreview.model.AddReviewModel
import ru.zentevia.presentation.fragment.trades.addreview.router.AddReviewRouter
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriItem
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewPurchaseViewModel
import unnamed.AddReviewResultCallback
import unnamed.ToolbarHost
import unnamed.orZero

class AddReviewPurchaseFirstStepFragment : Fragment(), ToolbarHost {

    companion object {

    }

    @JvmField var router: AddReviewRouter? = null
    var purchase: EntityPurchase? = null
    var reviewView: AddReviewPurchaseView? = null
    @JvmField internal var cameraUri: Uri? = null

    private lateinit var binding: FragmentAddPurchaseReviewBinding

    /**
     * Both launchers are registered while the fragment is being constructed, because
     * registerForActivityResult must run before the fragment reaches the created state; calling it
     * later, for example in onViewCreated, throws.
     */
    private val addPhotoManager =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
            AddReviewResultCallback(this, 0).onResult(uris)
        }.let { pickPhotosLauncher ->
            object : AddPhotoManager(this@AddReviewPurchaseFirstStepFragment,
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    result -> AddReviewResultCallback(this@AddReviewPurchaseFirstStepFragment, 1).onResult(result)
                }, pickPhotosLauncher
            ) {
                override fun onPhotoPicked(photoUri: Uri) {
                    // Kept in a field so it can be written to the bundle under CAMERA_URI_KEY and
                    // survive recreation.
                    cameraUri = photoUri
                }
            }
        }


    /**
     * A purchase that can take item reviews puts the "1/2" step marker in the title; otherwise, or
     * with no purchase, the format argument is an empty string.
     */
    override fun resolveTitle(context: Context) = requireContext().getString(R.string.toolbar_review_title, purchase?.takeIf { it.canSendReviewToItems() }?.let { "1/2" } ?: "")

    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun getSubtitle() = ""

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun isSearchVisible() = true

    override fun isFilterVisible() = false

    override fun isBackEnabled() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddPurchaseReviewBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only ReviewImageUriItem entries are saved, each as its local Uri and its image URL
        // joined by one space.
        reviewView?.let { reviewView ->
            outState.putStringArray("saved_image_data_key",
                reviewView.photos
                    .filterIsInstance<ReviewImageUriItem>()
                    .map { "${it.localUri} ${it.imageUrl}" }
                    .toTypedArray())
        }
        // onSaveInstanceState may run before onCreateView has set binding, hence the check; a
        // rating of 4.5 is stored as 5.
        if (::binding.isInitialized) {
            outState.putInt("saved_mood_data_key", binding.ratingBar.rating.roundToInt())
        }
        outState.putParcelable("CAMERA_URI_KEY", cameraUri)
        outState.putSerializable("saved_purchase_data_key", purchase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A purchase set by the caller wins over the saved one; the bundle is read only while the
        // field is still null.
        purchase = purchase ?: savedInstanceState?.getSerializable("saved_purchase_data_key") as? EntityPurchase
        router = AddReviewRouter(this, addPhotoManager)
        // With no purchase at all, the view is passed true and given an empty EntityPurchase.
        val purchaseView = AddReviewPurchaseView(context, binding, purchase?.canSendReviewToItems() ?: true)
        reviewView = purchaseView
        purchaseView.purchase = purchase ?: EntityPurchase()
        val model = AddReviewModel(this, purchase?.purchase?.purchaseId.orZero())
        val viewModel = AddReviewPurchaseViewModel(reviewView!!, router!!, model)
        binding.titleView.setText(requireContext().resources.getString(R.string.add_review_title))
        binding.ratingLabelView.setText(purchase?.purchase?.merchantName ?: "")
        binding.subtitleView.setText(purchase?.purchase?.merchantAddress ?: "")
        // Only an empty avatar address shows the stub directly; a missing one goes through Picasso
        if (purchase?.purchase?.merchantAvatar?.length == 0) {
            binding.imageView.setImageResource(R.drawable.avatar_no_image)
        } else {
            Picasso.get()
                .load(purchase?.purchase?.merchantAvatar)
                .error(R.drawable.avatar_no_image)
                .placeholder(R.drawable.avatar_no_image)
                .transform(CircleTransform())
                .into(binding.imageView)
        }
        // Photos are loaded only when the user has no account type; when there is no saved array,
        // an empty list is loaded instead.
        if (!UserPersisted.hasAccountType()) {
            val savedImages = NotNullOtherwise(savedInstanceState?.getStringArray("saved_image_data_key")) { images ->
                viewModel.loadItems((images as Array<String>).toList())
            }
            val images = savedImages.value
            if (images == null) viewModel.loadItems(emptyList<String>()) else savedImages.otherwise.invoke(images)
        }
        // savedInstanceState?.getInt is null only when there is no bundle; a bundle without the
        // key yields 0, and setRating(0) then runs.
        val savedMood = NotNullOtherwise(savedInstanceState?.getInt("saved_mood_data_key")) {
            reviewView?.setRating(
                it as Int
            )
        }
        val mood = savedMood.value
        if (mood != null) savedMood.otherwise.invoke(mood)
        // On a fresh start with no bundle this sets cameraUri to null; API 33 and later use the
        // typed getParcelable, and older versions cast the untyped result.
        cameraUri = savedInstanceState?.let { state ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getParcelable("CAMERA_URI_KEY", Uri::class.java)
            } else {
                state.getParcelable<Parcelable>("CAMERA_URI_KEY") as? Uri
            }
        }
    }

    /**
     * The remaining ToolbarHost members return fixed values; clearSelection, resetToolbar and
     * hideKeyboard do nothing here.
     */
    override fun isScrollable() = true

    override fun clearSelection() = Unit

    override fun resetToolbar() { }

    override fun hideKeyboard() { }

    override fun isCollapsed() = false

    override fun isBottomNavVisible() = true

    override fun getBottomNavButton() = BottomNavButton.NONE

}
