/*
 * Connects the add-review view, router and model by installing callbacks on them when constructed.
 * Picked images flow from the router through the model's upload into the view's photo items. The
 * review text, rating and image ids flow from the view to the model, and the screen closes on
 * success. Both the progress bar and the add-photo tile are driven from here.
 */
package ru.zentevia.fragment.trades.addreview.viewmodel

import ru.zentevia.fragment.chat.ImageParams
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract.Model
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract.Router
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract.View
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract.ViewModel
import ru.zentevia.ui.view.mosaic.UrlAttachedItem

class AddReviewViewModel(
    private var view: View,
    private var router: Router,
    private var model: Model
) : ViewModel {
    
    init {
        // Only as many uris as the view still has room for are uploaded: with a limit of 5, 3
        // shown and 4 picked, the first 2 are sent.
        router.receiveImageUris = { uris, isHorizontal ->
            val limitedUris = uris.take(model.maxImagesCount() - view.urisCount())
            if (limitedUris.isEmpty()) view.addPhotoItems(convertPhotoUris(listOf()))
            else {
                view.progressBar(true)
                model.uploadImageUris(
                    imageUris = limitedUris, isCamera = isHorizontal,
                    success = { attachedImageUrls ->
                        view.progressBar(false)
                        view.addPhotoItems(convertPhotoUris(attachedImageUrls))
                    }, error = {
                    view.progressBar(false)
                })
            }
        }
        
        view.isPhotoAddingAvailable = model.isPhotoAddingAvailable()
        view.sendReview = { text, rating, imageIds ->
            view.progressBar(true)
            model.sendReview(text, rating, imageIds.map { Model.ImageFileId(it) }, {
                // The screen closes only on success; on error only the progress bar is hidden and
                // the user stays on the form.
                view.progressBar(false)
                router.closeScreen()
            }, {
                view.progressBar(false)
            })
        }
        
        view.addFirstImagePressed = { router.openChooseImagesScreen() }
    }
    
    override fun updateImageUrls(urls: List<String>) {
        // Each entry holds the file id, a space, then the image url
        view.addPhotoItems(urls.map {
            val fileStringId = it.subSequence(0, it.indexOf(' ')).toString().trim()
            UrlAttachedItem(it.replaceFirst(fileStringId, "").trim()).apply {
                imageParams = ImageParams().apply { fileId = fileStringId.toLongOrNull() ?: 0 }
            }
        }.let { convertPhotoUris(it) })
    }
    
    override fun load() {
    
    }
    
    private fun convertPhotoUris(attachedUrls: List<UrlAttachedItem>) =
        attachedUrls.map {
            View.ReviewImageUriItem(
                imageUri = it.url,
                fileId = it.imageParams.fileStringId ?: "",
                action = { },
                removeAction = { }
            )
        }.toMutableList<View.ReviewPhotoItem>().apply {
            // The add-photo tile is appended only while the shown count plus these new items is
            // not over the model's limit.
            if (!model.isImagesCountExceeded(urisCount = view.urisCount() + size)) add(getAddPhotoViewItem())
        }
    
    private fun getAddPhotoViewItem() =
        View.ReviewAddPhotoItem { router.openChooseImagesScreen() }
}
