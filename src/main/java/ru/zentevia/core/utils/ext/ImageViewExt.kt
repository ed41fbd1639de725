package ru.zentevia.core.utils.ext

import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import ru.zentevia.core.utils.imageLoader.PhotoUtils

/**
 * Загрузка и отображение круглой изображения.
 * @param[radiusDpRes] res dimen размера радиуса.
 * @param[placeholderRes] res drawable который отображается до загрузки.
 * @param[errorRes] res drawable который отображается при ошибки загрузки.
 * @param[url] ссылка
 */
fun ImageView?.loadCircleImage(
    @DimenRes radiusDpRes: Int,
    @DrawableRes placeholderRes: Int,
    @DrawableRes errorRes: Int,
    url: String?
) {
    // The view may be null and is passed on unchanged.
    PhotoUtils.loadCircleImage(this, radiusDpRes, placeholderRes, errorRes, url)
}

/**
 * Загрузка и отображение круглой изображения.
 * @param[radiusDpRes] res dimen размера радиуса.
 * @param[errorPlaceholderRes] res drawable который отображается пока идёт загрузка
 * и в случае ошибки загрузки.
 * @param[url] ссылка
 */
fun ImageView?.loadCircleImage(
    @DimenRes radiusDpRes: Int,
    @DrawableRes errorPlaceholderRes: Int,
    url: String?
) {
    // The same drawable serves as both the loading placeholder and the error image.
    loadCircleImage(radiusDpRes, errorPlaceholderRes, errorPlaceholderRes, url)
}
