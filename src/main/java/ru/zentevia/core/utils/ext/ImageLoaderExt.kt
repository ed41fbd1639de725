/*
 * Sets up the global ImageLoader singleton. The caller's block configures a fresh builder first,
 * and on beta-server builds the downloader is then replaced with UniversalImageDownloader.
 */
package ru.zentevia.core.utils.ext

import android.content.Context

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

import ru.zentevia.BuildConfig
import ru.zentevia.core.utils.pictures.UniversalImageDownloader

inline fun initImageLoader(context: Context?, build: ImageLoaderConfiguration.Builder.() -> Unit) {
    val builder = ImageLoaderConfiguration.Builder(context)
    build(builder)
    if (BuildConfig.BETA_SERVER) {
        builder.imageDownloader(UniversalImageDownloader(context))
    }
    ImageLoader.getInstance().init(builder.build())
}
