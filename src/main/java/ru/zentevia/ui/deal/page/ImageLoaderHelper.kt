/*
 * Loads an item picture into an ImageView through PhotoUtils at the cart work picture size, using
 * a gray background placeholder and a no-image fallback.
 */
package ru.zentevia.ui.deal.page

import android.widget.ImageView
import ru.zentevia.R
import ru.zentevia.utils.imageloader.PhotoUtils

class ImageLoaderHelper {
    fun displayImage(imageView: ImageView, url: String?) {
        PhotoUtils.displayImageFit(
                imageView,
                R.dimen.item_cart_work_picture_size,
                R.dimen.item_cart_work_picture_size,
                R.drawable.gray_background,
                R.drawable.no_image,
                url
        )
    }
}
