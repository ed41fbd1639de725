/*
 * Performs the network side of adding a review: finishing a deal without feedback, sending a
 * review and uploading attached images. Each operation launches a coroutine in the fragment's view
 * lifecycle scope and calls a use case resolved lazily from Koin. It then reports back through the
 * caller's doAfter or doOnError callbacks. Successful finishes and reviews are also posted on
 * RxBus under fixed keys. Image uploads share one storage id, which is fetched on the first upload
 * and reused for later batches.
 */
package ru.zentevia.presentation.fragment.trades.addreview.model

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.core.Koin
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.mosaic.UrlAttachedItem
import ru.zentevia.core.networking.entities.purchase.get.C2CFeedback
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.data.cart.models.PurchaseDealStatus
import ru.zentevia.domain.usecase.deal.AddFeedbackUseCase
import ru.zentevia.domain.usecase.deal.UpdateStatusUseCase
import ru.zentevia.domain.usecase.purchase.GetImageUrlForImagesUseCase
import ru.zentevia.presentation.fragment.chat.ImagesSequenceUploader
import ru.zentevia.presentation.fragment.trades.ReviewLeftEvent
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ItemReview
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ItemReviewRoot
import server.ServerApiException
import unnamed.KoinHolder
import unnamed.KoinProvider
import unnamed.ReviewModelRef
import unnamed.asJson

class AddReviewModel(
    private val fragment: Fragment,
    private val c2cPurchaseId: Long
) : ReviewModelRef, KoinHolder {

    /**
     * Resolved from the current Koin instance on first use, not at construction.
     */
    private val updateStatusUseCase by lazy { getKoin().get<UpdateStatusUseCase>() }
    private val addFeedbackUseCase by lazy { getKoin().get<AddFeedbackUseCase>() }
    private val getImageUrlForImagesUseCase by lazy { getKoin().get<GetImageUrlForImagesUseCase>() }
    /**
     * Storage id returned by GetImageUrlForImagesUseCase; once set, later uploads skip fetching a
     * new one.
     */
    private var uploadedImageId: String? = null

    fun completeWithoutReview(
        doAfter: () -> Unit,
        doOnError: () -> Unit
    ) {
        // viewLifecycleOwner is only available while the fragment has a view, and the coroutine is
        // cancelled when that view is destroyed, so neither callback runs after that.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            updateStatusUseCase(
                dealId = c2cPurchaseId,
                code = PurchaseDealStatus.ACTION_TYPE_FINISH_WITHOUT_FEEDBACKS.id
            ).onSuccess {
                // Listeners subscribed to this key learn that the deal was closed without a
                // rating.
                RxBus.subject.onNext("without_rating_autobus_key");
                doAfter()
            }.onFailure {
                doOnError()
            }
        }
    }

    fun sendReview(
        text: String,
        rating: Int,
        fbImages: ArrayList<UrlAttachedItem>?,
        itemReviews: ArrayList<*>?,
        doAfter: () -> Unit,
        doOnError: () -> Unit
    ) {
        // Request arguments for the feedback use case; the images and item reviews are sent as
        // JSON strings.
        val args = Bundle().apply {
            putLong("c2c_pr_id", c2cPurchaseId)
            putString("text", text)
            putInt("rating", rating)
            putString("fb_images", fbImages.asJson())
            // A null itemReviews becomes an empty list, and any element that is not an ItemReview
            // is dropped before serialising.
            putString(
                "item_review",
                ItemReviewRoot(itemReviews.orEmpty().filterIsInstance<ItemReview>()).asJson()
            )
        }

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            addFeedbackUseCase(args)
                .onSuccess {
                    // Only a rating of exactly 5 sets the positive-action flag; lower ratings
                    // leave any earlier value untouched.
                    if (rating == 5) {
                        UserPersisted.persisted.putBoolean("was_positive_action", true)
                    }
                    // The feedback is built locally from the submitted text and rating, dated
                    // today in day.month.year form, and posted with the purchase id.
                    val c2CFeedback = C2CFeedback().apply {
                        date = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(Date())
                        this.text = text
                        this.rating = rating
                    }
                    val ratingEvent = ReviewLeftEvent(c2cPurchaseId, c2CFeedback)
                    RxBus.postEvent(ratingEvent, "rating_was_left_autobus_key")
                    doAfter()
                }.onFailure {
                    doOnError()
                }

        }
    }

    fun uploadImageUris(
        imageUris: List<Uri>,
        compress: Boolean,
        doAfter: (List<UrlAttachedItem>) -> Unit,
        doOnError: () -> Unit
    ) {
        // A null or empty id counts as missing and triggers a fetch before uploading.
        if (uploadedImageId.isNullOrEmpty()) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                getImageUrlForImagesUseCase()
                    .onSuccess { fsid ->
                        uploadedImageId = fsid
                        uploadImages(fsid, imageUris, compress, doAfter, doOnError)
                    }.onFailure {
                        doOnError()
                    }

            }
        } else {
            // orEmpty only satisfies the type here, because this branch runs only with a non-empty
            // id.
            uploadImages(uploadedImageId.orEmpty(), imageUris, compress, doAfter, doOnError)
        }
    }

    /**
     * Uploads the images in sequence under fsid and collects each item as onImageUploaded reports
     * it. doAfter receives them in that order once all uploads finish, and an upload error calls
     * doOnError instead.
     */
    private fun uploadImages(
        fsid: String,
        imageUris: List<Uri>,
        compress: Boolean,
        doAfter: (List<UrlAttachedItem>) -> Unit,
        doOnError: () -> Unit
    ) {
        val itemsUploaded = ArrayList<UrlAttachedItem>()
        val imageUpload: ImagesSequenceUploader = object : ImagesSequenceUploader() {
            override fun onUploadsFinished() {
                doAfter(itemsUploaded)
            }

            override fun onUploadError(e: ServerApiException?, message: String?) {
                doOnError()
            }

            override fun onImageUploaded(item: UrlAttachedItem) {
                itemsUploaded.add(item)
            }
        }
        imageUpload.start(
            fragment = fragment,
            fsid = fsid,
            images = imageUris.toTypedArray(),
            numPhotos = imageUris.size,
            compressed = compress
        )
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Backs the lazy use case lookups above with the current Koin instance.
     */
    override fun getKoin(): Koin {
        return KoinProvider.currentKoin()
    }

}
