/*
 * Turns an HTML string into a styled SpannableStringBuilder, then replaces each placeholder image
 * span with a span built from the loaded bitmap. The markup is parsed twice: Html.fromHtml yields
 * the image spans and Jsoup yields the <img> elements. The two are paired by position, so span i
 * takes its class from the i-th element. Each image gets its own listener, and every finished,
 * failed or cancelled load raises the shared loadedCount. Once that count reaches the span count,
 * the callback receives the mutated builder with true.
 */
package ru.zentevia.core.networking

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import org.jsoup.Jsoup
import org.jsoup.helper.StringUtil
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.presentation.fragment.faq.BulletTagHandler
import ru.zentevia.core.utils.ext.dpToPx

class HtmlImagesRequest(var context: Context) {

    /**
     * Counts the settled images of the current request; it is reset before that request's loads
     * start and compared with its span count in refresh.
     */
    private var loadedCount = 0
    /**
     * Drawable resource id shown when a load fails; -1 means failed loads are only counted.
     */
    var errorImage = -1

    private val imgs: ArrayList<Element> = ArrayList()

    /**
     * Collection images may be at most a quarter of this width. At the default 0 the cap is also
     * 0, which buildImageSpan treats as no cap.
     */
    var widthView = 0
    var restrictSize = true

    constructor(context: Context, errorImage: Int, restrictSize: Boolean, widthView: Int) : this(context) {
        this.widthView = widthView
        this.restrictSize = restrictSize
        this.errorImage = errorImage
    }

    // Marks every run of exactly four consecutive <img> elements, followed by another element, as a collection
    private fun prepareCollection(doc: Document) {
        imgs.clear()
        // allElements walks the whole tree in document order, so nested elements break a run. A
        // fifth consecutive <img> falls into the clearing branch and is dropped. A run of nine
        // images therefore marks only images 6 to 9, and a run still open at the end of the
        // document is never marked.
        for (it in doc.allElements) {
            val current = it.tagName().equals("img")
            if (current && imgs.size < 4) {
                imgs.add(it)
            } else if (!current && imgs.size == 4) {
                for (e in imgs) {
                    // An empty class attribute splits into one empty string, which is removed
                    // next. The set keeps each existing class once and adds collection_image after
                    // them.
                    val clazz = e.attr("class").trim().split(Regex("\\s+")).toMutableSet()
                    clazz.remove("")
                    clazz.add("collection_image")
                    e.attr("class", StringUtil.join(clazz, " "))
                }
                imgs.clear()
            } else {
                imgs.clear()
            }
        }
    }

    /**
     * @param interceptImage listener for each image to custom load else default ImageLoader loading
     */
    fun request(html: String, onReceived: (SpannableStringBuilder, Boolean) -> Unit, interceptImage: ((String, ExpendedImageLoadingListener) -> Boolean)? = null): Boolean {
        val htmlSpannable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, BulletTagHandler()) as SpannableStringBuilder
            else
                @Suppress("DEPRECATION")
                Html.fromHtml(html, null, BulletTagHandler()) as SpannableStringBuilder

        val imgSpanBuilder = ImageSpanBuilder(context)
        val imgSpans = htmlSpannable.getSpans(0, htmlSpannable.length, ImageSpan::class.java)

        val imgSpansSize = imgSpans.size

        val imageLoaderState = PhotoUtils.imageLoaderState
        val imageLoaderDecodeOptions = BitmapFactory.Options()
        imageLoaderDecodeOptions.inSampleSize = imageLoaderState.sampleSize
        imageLoaderDecodeOptions.inScaled = !imageLoaderState.tablet
        val builderOptions = DisplayImageOptions.Builder()
            .decodingOptions(imageLoaderDecodeOptions)
        builderOptions.cacheInMemory(true)
        builderOptions.cacheOnDisk(true)
        builderOptions.considerExifParams(false)

        // The bitmap config is mandatory, and the check runs before the no-image shortcut, so a
        // null config throws even for HTML without images.
        val bitmapConfig = imageLoaderState.bitmapConfig
        if (bitmapConfig != null) {
            imageLoaderDecodeOptions.inPreferredConfig = bitmapConfig
            builderOptions.imageScaleType(ImageScaleType.EXACTLY)
        } else throw IllegalArgumentException("bitmapConfig can't be null")
        val imageOptions = builderOptions.build()

        val doc = Jsoup.parse(html, "")
        val imgs = doc.getElementsByTag("img")

        // Without image spans the callback runs synchronously with false and no load starts.
        if (imgSpansSize == 0) {
            onReceived.invoke(htmlSpannable, false)
            return false
        }

        prepareCollection(doc)
        loadedCount = 0

        for (i in 0 until imgSpansSize) {
            val span = imgSpans[i]
            // Pairing is purely by index, so this needs at least as many Jsoup <img> elements as
            // image spans.
            val element = imgs[i]
            val listener = object : ExpendedImageLoadingListener {
                override fun onLoadingCancelled(uri: String, view: View?) {
                    loadedCount++
                    refresh()
                }

                override fun onLoadingComplete(uri: String, view: View?, loadedImage: Bitmap) {
                    loadedCount++
                    val clazz = element.attr("class")
                    // Collection images are capped at widthView / 4. With widthView 800, a span
                    // 300 wide shrinks to 200, while one 150 wide gets 0 and keeps its size. Other
                    // images always return 0.
                    val imgSpan = imgSpanBuilder.setSource(span.source).setClass(clazz)
                        .buildImageSpan(loadedImage, restrictSize) { width, _ ->
                            if (element.hasClass("collection_image")) {
                                val max = widthView / 4f
                                if (max < width) return@buildImageSpan max
                            }
                            0f
                        }

                    val start = htmlSpannable.getSpanStart(span)
                    val end = htmlSpannable.getSpanEnd(span)
                    htmlSpannable.removeSpan(span)
                    htmlSpannable.setSpan(imgSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    refresh()
                }

                // Used by interceptors and by the error path, which already hold a finished span;
                // the image is counted the same way as a bitmap load.
                override fun onLoadingComplete(uri: String, loadedImage: ImageSpan) {
                    loadedCount++
                    val start = htmlSpannable.getSpanStart(span)
                    val end = htmlSpannable.getSpanEnd(span)
                    htmlSpannable.removeSpan(span)
                    htmlSpannable.setSpan(loadedImage, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    refresh()
                }

                override fun onLoadingFailed(uri: String, view: View?, failReason: FailReason) {
                    // With a fallback set, counting happens in onLoadingComplete. Collection
                    // images decode the resource and get the same quarter-width cap; other images
                    // use a plain ImageSpan of the resource.
                    if (errorImage != -1) {
                        val clazz = element.attr("class")
                        if (element.hasClass("collection_image")) {
                            // An undecodable resource is still counted, so the callback can still
                            // fire.
                            val errorBitmap = BitmapFactory.decodeResource(context.resources, errorImage) ?: run {
                                loadedCount++
                                return refresh()
                            }
                            val imgSpan = imgSpanBuilder.setSource(span.source).setClass(clazz)
                                .buildImageSpan(errorBitmap, restrictSize) { width, _ ->
                                    val max = widthView / 4f
                                    if (max < width) max else 0f
                                }
                            onLoadingComplete("", imgSpan)
                        } else onLoadingComplete("", ImageSpan(context, errorImage))
                    } else {
                        loadedCount++
                        refresh()
                    }
                }

                override fun onLoadingStarted(uri: String, view: View?) {
                    //ignored
                }

                // Fires once the count reaches the span count, and again for any callback arriving
                // after that, each time passing the same builder.
                private fun refresh() {
                    if (loadedCount >= imgSpansSize) onReceived.invoke(htmlSpannable, true)
                }
            }
            // An interceptor returning true takes over the load and must report back through the
            // listener. A false result or no interceptor hands the source to ImageLoader. A null
            // source reaches the interceptor as an empty string.
            val current = interceptImage?.invoke(span.source ?: "", listener)
            if (current != true) ImageLoader.getInstance().loadImage(span.source, null, imageOptions, listener)
        }
        return true
    }

    interface ExpendedImageLoadingListener : ImageLoadingListener {
        override fun onLoadingCancelled(uri: String, view: View?)

        fun onLoadingComplete(uri: String, imageSpan: ImageSpan)

        override fun onLoadingComplete(uri: String, view: View?, loadedImage: Bitmap)

        override fun onLoadingFailed(uri: String, view: View?, failReason: FailReason)

        override fun onLoadingStarted(uri: String, view: View?)
    }

    fun request(html: String, onReceived: (SpannableStringBuilder, Boolean) -> Unit) {
        request(html, onReceived, null)
    }

    companion object {
        /**
         * Uses a fresh instance with the defaults: no error image, restrictSize true and widthView
         * 0, so collection images are not capped.
         */
        fun request(context: Context, src: String, onReceived: (SpannableStringBuilder, Boolean) -> Unit) {
            HtmlImagesRequest(context).request(src, onReceived)
        }
    }

    internal class ImageSpanBuilder(private val mContext: Context) {
        private var mClass: String? = null
        private var mSource: String? = null
        private val mMetrics = DisplayMetrics()
        private val mScreenWidth: Int

        init {
            val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(mMetrics)
            val padding = mContext.dpToPx(16f)
            mScreenWidth = mMetrics.widthPixels - padding * 2
        }

        @JvmOverloads
        fun buildImageSpan(bitmap: Bitmap, restrictSize: Boolean = true, setMaxSize: ((Int, Int) -> Float)? = null): ImageSpan {
            if (TextUtils.isEmpty(mSource)) throw RuntimeException("Source for ImageSpan not set! Please call setSource(String) method.")
            val res = mContext.resources
            val drawable = BitmapDrawable(res, bitmap)
            // Size is the intrinsic size times display density. When that exceeds the screen
            // width, the image is refitted to the full width with its aspect ratio kept. At
            // density 2, an intrinsic 600×300 on a 1080-pixel screen gives 1200, so it becomes
            // 1080×540.
            var newWidth = (drawable.intrinsicWidth * mMetrics.density).toInt()
            var newHeight = (drawable.intrinsicHeight * mMetrics.density).toInt()

            if (newWidth > mMetrics.widthPixels) {
                newHeight = drawable.intrinsicHeight * mMetrics.widthPixels / drawable.intrinsicWidth
                newWidth = mMetrics.widthPixels
            }

            // Unclassed images, unrestricted calls and bitmaps at most 32 pixels wide are
            // left-aligned and may be capped by setMaxSize. A 300×150 image capped at 200 becomes
            // 200×100. All other images are centered without further scaling.
            if (TextUtils.isEmpty(mClass) || !restrictSize || bitmap.width <= 32) {
                val max = setMaxSize?.invoke(newWidth, newHeight)
                if (max != null && max > 0) {
                    val ratio = max / newWidth
                    newWidth = max.toInt()
                    newHeight = (newHeight * ratio).toInt()
                }
                drawable.setBounds(0, 0, newWidth, newHeight)
            } else {
                // With mScreenWidth 1000 and newWidth 400 the bounds run from 300 to 700; an image
                // wider than mScreenWidth gets a negative start.
                val statrPoint = mScreenWidth / 2 - newWidth / 2
                drawable.setBounds(statrPoint, 0, statrPoint + newWidth, newHeight)
            }
            return ImageSpan(drawable, mSource ?: "")
        }

        fun setClass(clazz: String): ImageSpanBuilder {
            mClass = clazz
            return this
        }

        fun setSource(source: String?): ImageSpanBuilder {
            mSource = source
            return this
        }

    }
}
