/*
 * The second of two steps in adding a review to a purchase, shown as "2/2" in a toolbar title
 * configured through ToolbarHost. The caller sets purchase and reviewPurchase before the fragment
 * is shown. Those fields and cameraUri are written to saved state and read back in onViewCreated.
 * That method then builds the router, the items view, the model and the view model. Photo picking
 * runs through AddPhotoManager, which receives the fragment and both result launchers and stores a
 * picked Uri in cameraUri.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems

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
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase
import ru.zentevia.core.utils.addphoto.AddPhotoManager
import ru.zentevia.databinding.FragmentAddPurchaseItemsReviewBinding
import ru.zentevia.presentation.fragment.trades.addreview.model.AddReviewModel
import ru.zentevia.presentation.fragment.trades.addreview.router.AddReviewRouter
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.ReviewPurchase
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewPurchaseItemsViewModel
import unnamed.ToolbarHost
import unnamed.longOrZero

class AddReviewPurchaseSecondStepFragment : Fragment(), ToolbarHost {

    var purchase: EntityPurchase? = null
    var reviewPurchase: ReviewPurchase? = null
    /**
     * Written by onPhotoPicked and carried across recreation through CAMERA_URI_KEY.
     */
    var cameraUri: Uri? = null

    private lateinit var itemsView: AddReviewPurchaseItemsView
    private lateinit var binding: FragmentAddPurchaseItemsReviewBinding
    private lateinit var router: AddReviewRouter

    override fun isFilterVisible(): Boolean = false

    override fun isCollapsed(): Boolean =
        false

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun resolveTitle(context: Context): String = requireContext().getString(
        R.string.title_progress,
        "2/2"
    )
    override fun getSubtitle(): String = ""

    override fun isSearchVisible(): Boolean = true

    override fun isBackEnabled(): Boolean =
        false

    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isScrollable(): Boolean {
        return true
    }

    /**
     * Launchers are registered as field initializers, during construction, because the Activity
     * Result API requires registration before the fragment is created; the picker limits selection
     * to 5 items.
     */
    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5)
    ) {}

    /**
     * Both launcher callbacks are empty here; any results reach this fragment only through
     * AddPhotoManager's onPhotoPicked.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * The labelled this refers to the fragment, not to the anonymous subclass, and is passed to
     * AddPhotoManager together with both launchers.
     */
    private val addPhotoManager = object : AddPhotoManager(this@AddReviewPurchaseSecondStepFragment, intentLauncher, pickMediaLauncher) {
        override fun onPhotoPicked(uri: Uri) {
            cameraUri = uri
        }
    }

    override fun resetToolbar() {
    }

    override fun clearSelection() {
    }

    override fun hideKeyboard() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddPurchaseItemsReviewBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(CAMERA_URI_KEY, cameraUri)
        // putSerializable and putParcelable accept null, so a fragment that never received a
        // purchase still saves its state.
        outState.putSerializable(saved_purchase_data_key, purchase)
        outState.putParcelable(review_purchase_data_key, reviewPurchase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored only when still null, so a purchase set by the caller takes precedence over the
        // saved copy.
        if (purchase == null) {
            purchase = savedInstanceState?.getSerializable(saved_purchase_data_key) as? EntityPurchase
        }

        if (reviewPurchase == null) {
            reviewPurchase = savedInstanceState?.let {
                // Android 13 and later use the typed getParcelable; older versions use the untyped
                // call and a safe cast, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(review_purchase_data_key, ReviewPurchase::class.java)
                } else {
                    it.getParcelable<Parcelable>(review_purchase_data_key) as? ReviewPurchase
                }
            }
        }

        // Unlike the two fields above, this is assigned unconditionally, so on a first creation
        // with no saved state cameraUri becomes null.
        cameraUri = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CAMERA_URI_KEY, Uri::class.java)
            } else {
                it.getParcelable<Parcelable>(CAMERA_URI_KEY) as? Uri
            }
        }

        router = AddReviewRouter(this, addPhotoManager)
        itemsView = AddReviewPurchaseItemsView(requireContext(), binding, purchase, reviewPurchase)
        // Safe calls make the argument null when purchase or its inner purchase is missing, and
        // longOrZero is applied to that value as well.
        val model = AddReviewModel(this, purchase?.purchase?.purchaseId.longOrZero())
        // No reference to the view model is kept in this fragment.
        AddReviewPurchaseItemsViewModel(itemsView, router, model)
        binding.textTitle.text = requireContext().resources.getString(
            R.string.title_purchase_items
        )
        // The subtitle's placeholders are filled with 1 and the purchase's itemsCnt, which is null
        // when purchase is null.
        val subtitle = requireContext().resources.getString(R.string.text_count_work_of).format(1, purchase?.purchase?.itemsCnt)
        binding.textTitle2.text = subtitle
    }

    /**
     * These keys name the three saved-state entries, so each must stay distinct and unchanged
     * between saving and restoring.
     */
    companion object {
        const val review_purchase_data_key = "review_purchase_data_key"
        const val saved_purchase_data_key = "saved_purchase_data_key"
        const val CAMERA_URI_KEY = "CAMERA_URI_KEY"
    }
}
