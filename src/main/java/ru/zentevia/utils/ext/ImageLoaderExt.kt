/*
 * Initializes the global ImageLoader singleton. The caller's build block configures the builder
 * first. Beta-server builds then install UniversalImageDownloader afterwards, which overrides any
 * downloader the block set.
 */
package ru.zentevia.utils.ext

import android.content.Context

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

import ru.zentevia.BuildConfig
import ru.zentevia.pictures.UniversalImageDownloader

fun initImageLoader(context: Context?, build: ImageLoaderConfiguration.Builder.() -> Unit) {
    val config = ImageLoaderConfiguration.Builder(context).apply(build).apply {
        if (BuildConfig.BETA_SERVER) {
            imageDownloader(UniversalImageDownloader(context))
        }
    }.build()
    ImageLoader.getInstance().init(config)
}
