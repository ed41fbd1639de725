/*
 * Handles navigation for the add-review screen: choosing images opens the photo manager's dialog,
 * and closing goes back through the host activity only when that host is a MainActivity.
 */
package ru.zentevia.fragment.trades.addreview.router

import android.net.Uri
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract
import ru.zentevia.utils.addphoto.AddPhotoManager

class AddReviewRouter(
    private val fragment: Fragment,
    private val addPhotoManager: AddPhotoManager
) : AddReviewContract.Router {

    override fun openChooseImagesScreen() {
        addPhotoManager.buildDialog()
    }

    override fun closeScreen() {
        (fragment.activity as? MainActivity)?.onBackPressed()
    }

    /**
     * Defaults to a no-op, so picked images are ignored until something assigns a real handler.
     */
    override var receiveImageUris: ((List<Uri>, isCamera: Boolean) -> Unit) = { _, _ -> }

    override fun showPhotoLimitReachedDialog() {
    }
}
