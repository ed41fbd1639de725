/*
 * Shows the form for writing a review of a sale and keeps its state across recreation. The two
 * result launchers and the photo manager are created with the fragment. onCreateView stores the
 * binding. onViewCreated builds the router, the view and the view model, then restores the photo
 * items, rating, camera Uri and purchase that onSaveInstanceState wrote under the companion keys.
 * The ToolbarHost overrides return fixed toolbar settings.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewsale

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.addphoto.AddPhotoManager
import ru.zentevia.core.utils.ext.NotNullOtherwise
import ru.zentevia.databinding.FragmentAddSaleReviewBinding
import ru.zentevia.presentation.fragment.trades.addreview.model.AddReviewModel
import ru.zentevia.presentation.fragment.trades.addreview.router.AddReviewRouter
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriItem
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewSaleViewModel
import unnamed.AddReviewSaleResultHandler
import unnamed.ToolbarHost
import unnamed.longOrZero

class AddReviewSaleFragment : Fragment(), ToolbarHost {

    private lateinit var binding: FragmentAddSaleReviewBinding

    @JvmField internal var router: AddReviewRouter? = null
    private var saleView: AddReviewSaleView? = null
    @JvmField internal var purchase: EntityPurchase? = null
    @JvmField internal var cameraUri: Uri? = null

    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, which androidx requires to be before the fragment is created;
     * PickMultipleVisualMedia(5) caps one pick at five items.
     */
    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5),
        AddReviewSaleResultHandler(this, 0)::onResult
    )
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AddReviewSaleResultHandler(this, 1)::onResult
    )
    /**
     * Declared after both launchers because property initializers run in order, so both are
     * already set when passed in; a picked Uri lands in cameraUri, which is then saved and
     * restored with the instance state.
     */
    private val addPhotoManager = object : AddPhotoManager(this@AddReviewSaleFragment, intentLauncher, pickMediaLauncher) {
        override fun onPhotoPicked(uri: Uri) {
            cameraUri = uri
        }
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onViewCreated; a value saved under one
     * constant is only found when read back under the same constant.
     */
    companion object {
        private const val KEY_SAVED_IMAGE_DATA = "saved_image_data_key"
        private const val KEY_SAVED_MOOD_DATA = "saved_mood_data_ke"
        private const val KEY_CAMERA_URI = "CAMERA_URI_KEY"
        private const val KEY_SAVED_PURCHASE_DATA = "saved_purchase_data_key"
    }

    /**
     * The binding is stored in the lateinit field before the root is returned, so onViewCreated
     * and onSaveInstanceState can reach it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAddSaleReviewBinding.inflate(inflater, container).apply { binding = this }.run { binding.root }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only ReviewImageUriItem entries are kept, each flattened to one string of localUri and
        // imageUrl joined by a space; other item types are dropped, and the saved strings go back
        // to model.loadItems unchanged.
        saleView?.let { currentView ->
            outState.putStringArray(
                KEY_SAVED_IMAGE_DATA,
                currentView.photoItems.filterIsInstance<ReviewImageUriItem>().map { "${it.localUri} ${it.imageUrl}" }.toTypedArray()
            )
        }
        // The state can be saved before the view exists, and reading an uninitialized lateinit
        // binding would throw.
        if (::binding.isInitialized) {
            // The rating is stored rounded, so 3.5 is saved as 4 and restored as 4.0.
            val mood = binding.ratingBar.rating.roundToInt()
            outState.putInt(KEY_SAVED_MOOD_DATA, mood)
        }
        outState.putParcelable(KEY_CAMERA_URI, cameraUri)
        outState.putSerializable(KEY_SAVED_PURCHASE_DATA, purchase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // purchase may already be set on the fragment before its view is created; saved state is
        // only a fallback when it is still null.
        if (purchase == null) {
            purchase = savedInstanceState?.getSerializable(KEY_SAVED_PURCHASE_DATA) as? EntityPurchase
        }
        router = AddReviewRouter(this, addPhotoManager)
        saleView = AddReviewSaleView(binding)
        val purchaseId = purchase?.purchase?.purchaseId
        // saleView and router were assigned just above, so the non-null assertions hold; a null
        // purchaseId is passed through longOrZero.
        val model = AddReviewSaleViewModel(saleView!!, router!!, AddReviewModel(this, purchaseId.longOrZero))
        binding.textTitle.text = requireContext().getString(R.string.profile_create_sale_review_title)
        // Photo items are loaded only when UserPersisted.hasAccountType() is false.
        if (!UserPersisted.hasAccountType()) {
            val savedImages = NotNullOtherwise(
                savedInstanceState?.getStringArray(KEY_SAVED_IMAGE_DATA)
            ) { model.loadItems((it as Array<*>).toList()) }
            // With no saved array the model starts from an empty list; otherwise the stored lambda
            // gets the array and passes it on as a list.
            val images = savedImages.value
            if (images == null) {
                model.loadItems(emptyList<String>())
            } else {
                savedImages.otherwise.invoke(images)
            }
        }
        // The block runs only when a saved rating is present.
        val savedMood = NotNullOtherwise(savedInstanceState?.takeIf { it.containsKey(KEY_SAVED_MOOD_DATA) }?.getInt(KEY_SAVED_MOOD_DATA)) {
            // The saved value is a whole number, so a restored rating never has a fraction.
            binding.ratingBar.rating = (it as Int).toFloat()
        }
        savedMood.value?.let { savedMood.otherwise.invoke(it) }
        // cameraUri is restored only when saved state exists. API 33+ uses
        // the typed getParcelable, and older versions use the deprecated form with a cast.
        if (savedInstanceState != null) cameraUri = savedInstanceState.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable(KEY_CAMERA_URI, Uri::class.java)
            else
                @Suppress("DEPRECATION")
                getParcelable(KEY_CAMERA_URI) as? Uri
        }
    }

    /**
     * The toolbar settings below are constants: title-only toolbar, no back button, bottom
     * navigation visible with no button selected, search shown and filter hidden.
     */
    override fun isScrollable(): Boolean = true

    override fun hideKeyboard() {}

    override fun isBackEnabled(): Boolean = false

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun getSubtitle(): String = ""

    override fun isCollapsed(): Boolean = false

    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun clearSelection() {}

    override fun resetToolbar() {}

    /**
     * The context argument is unused; requireContext() is called instead, so the fragment must be
     * attached, and the string is formatted with an empty argument.
     */
    override fun resolveTitle(context: Context): String = requireContext().getString(R.string.title_add_sale_review, "")
}
