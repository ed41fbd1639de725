/*
 * Provides shortcuts to PhotoUtils.displayCircleImage for a possibly null ImageView. The
 * three-argument overload uses one drawable as both placeholder and error image. It delegates to
 * the four-argument version, which passes every argument to PhotoUtils unchanged.
 */
package ru.zentevia.utils.ext

import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import ru.zentevia.utils.imageloader.PhotoUtils

fun ImageView?.loadCircleImage(
    @DimenRes radiusDpRes: Int,
    @DrawableRes placeholderRes: Int,
    @DrawableRes errorRes: Int,
    url: String?
) {
    PhotoUtils.displayCircleImage(
        this,
        radiusDpRes,
        placeholderRes,
        errorRes,
        url
    )
}

fun ImageView?.loadCircleImage(
    @DimenRes radiusDpRes: Int,
    @DrawableRes errorPlaceholderRes: Int,
    url: String?
) {
    loadCircleImage(
        radiusDpRes,
        errorPlaceholderRes,
        errorPlaceholderRes,
        url
    )
}
