/*
 * Turns an HTML string into styled text, swaps each image placeholder for a loaded bitmap, and
 * reports the text to a callback. request parses the HTML twice. Html.fromHtml gives the spannable
 * text with placeholder ImageSpans, and Jsoup gives the matching elements, whose classes decide
 * sizing once prepareCollection has tagged runs of four images. Each image gets its own listener,
 * which loads through ImageLoader or a redirector, builds a span with the shared ImageSpanBuilder
 * and puts it in the placeholder's range. The callback receives true once loadedCount reaches the
 * image count.
 */
package ru.zentevia.server

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

import ru.zentevia.presentation.fragment.faq.BulletTagHandler
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.utils.imageloader.PhotoUtils

class HtmlImagesRequest {

    /**
     * -1 means no error image, so a failed load just counts as finished and keeps its placeholder;
     * any other value is a drawable resource shown instead.
     */
    private var errorImage: Int = -1
    /**
     * When true, a classed bitmap wider than 32 px is centred instead of going through the custom
     * width rule.
     */
    private var restrictSize: Boolean = true
    /**
     * Collection images are capped at a quarter of this; left at 0 by the short constructor, the
     * cap is 0 and buildImageSpan never rescales.
     */
    private var widthView = 0
    /**
     * Counts images that have finished by loading, being replaced, failing or being cancelled. It
     * is reset when a request with images starts, and refresh compares it with the image count.
     */
    private var loadedCount = 0

    private lateinit var context: Context

    constructor(context: Context) {
        this.context = context
    }

    constructor(context: Context, errorImage: Int, restrictSize: Boolean, width: Int) {
        this.widthView = width
        this.restrictSize = restrictSize
        this.errorImage = errorImage
        this.context = context
    }

    fun request(text: String, listener: (CharSequence, Boolean) -> Unit) {
        request(text, listener, null)
    }

    /**
     * Adds a callback that takes a finished ImageSpan, so the failure path or a redirector can
     * hand over a span instead of a bitmap; it also does the counting and swapping.
     */
    interface ExpendedImageLoadingListener: ImageLoadingListener {
        fun onLoadingComplete(imageUri: String, imageSpan: ImageSpan)
    }

    companion object {

        private const val IMAGE_FOR_SCREEN_WIDTH = "topic-text-foto"

        fun request(context: Context, text: String, listener: (CharSequence, Boolean) -> Unit) {
            HtmlImagesRequest(context).request(text, listener)
        }
    }

    private val imgs = arrayListOf<Element>()

    // Marks every run of four images directly followed by a non-image element as a collection
    private fun prepareCollection(document: Document) {
        imgs.clear()
        for (element in document.allElements) {
            val isImg = "img" == element.tagName()
            // Elements are walked in document order, so text between images does not break a run.
            // For example, four imgs then a <p> marks all four; five imgs then a <p> marks none,
            // because the fifth hits the else branch with four collected and clears the list; nine
            // imgs then a <p> marks images six to nine.
            if (isImg && imgs.size < 4) {
                imgs.add(element)
            } else {
                if (
                    !isImg &&
                    imgs.size == 4
                ) {
                    imgs.forEach { it.addClass("collection_image") }
                    imgs.clear()
                } else imgs.clear()
            }
        }
    }

    class ImageSpanBuilder(private val mContext: Context) {

        private val mMetrics: DisplayMetrics = DisplayMetrics()
        private val mScreenWidth: Int
        private var mSource: String? = null
        private var mClass: String? = null

        /**
         * The display is measured once. The 16 dp padding on each side gives mScreenWidth, the
         * width used for centring; 720 px with 32 px padding gives 656.
         */
        init {
            val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(mMetrics)

            val padding = mContext.dpToPx(16f)
            mScreenWidth = mMetrics.widthPixels - padding*2
        }

        fun setSource(source: String?): ImageSpanBuilder {
            mSource = source
            return this
        }

        fun setClass(attrClass: String): ImageSpanBuilder {
            mClass = attrClass
            return this
        }

        fun buildImageSpan(bitmap: Bitmap): ImageSpan {
            return buildImageSpan(bitmap, true, null)
        }

        fun buildImageSpan(bitmap: Bitmap, restrictSize: Boolean): ImageSpan {
            return buildImageSpan(bitmap, restrictSize, null)
        }

        /**
         * Example at density 2 on a 720 px screen: a 300×200 drawable becomes 600×400. A 600×400
         * one would be 1200 wide, so it is clamped to 720 and gets height 400*720/600 = 480, which
         * keeps the aspect ratio.
         */
        fun buildImageSpan(bitmap: Bitmap, restrictSize: Boolean, customWidth: ((Int, Int)->Float)?) : ImageSpan {
            if (TextUtils.isEmpty(mSource)) {
                throw RuntimeException("Source for ImageSpan not set! Please call setSource(String) method.")
            }
            val resource = BitmapDrawable(mContext.resources, bitmap)

            var intrinsicWidth = (resource.intrinsicWidth * mMetrics.density).toInt()
            var intrinsicHeight = (resource.intrinsicHeight * mMetrics.density).toInt()

            if (intrinsicWidth > mMetrics.widthPixels) {
                intrinsicHeight = resource.intrinsicHeight * mMetrics.widthPixels / resource.intrinsicWidth
                intrinsicWidth = mMetrics.widthPixels
            }

            // customWidth is used only in this branch, so it has no effect on a classed image when
            // restrictSize is true and the bitmap is wider than 32 px.
            if (TextUtils.isEmpty(mClass) || !restrictSize || bitmap.width <= 32) {
                if (customWidth != null) {
                    customWidth(intrinsicWidth, intrinsicHeight).let {
                        // A result of 0 or less keeps the size. A target of 200 on width 600 gives
                        // scale 1/3, so height 400 becomes 133.
                        if (it > 0) {
                            val scale = it / intrinsicWidth
                            intrinsicWidth = it.toInt()
                            intrinsicHeight = (intrinsicHeight * scale).toInt()
                        }
                    }
                }
                resource.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            } else {
                // Centres the image inside mScreenWidth: with 656 and a 400 px image, border = 328
                // - 200 = 128, so the bounds run from 128 to 528.
                val border = (mScreenWidth / 2) - (intrinsicWidth / 2)
                resource.setBounds(border, 0, intrinsicWidth + border, intrinsicHeight)
            }

            return ImageSpan(resource, mSource ?: "")
        }
    }

    fun request(
        text: String,
        onReceived: (CharSequence, Boolean) -> Unit,
        redirector: ((String, ExpendedImageLoadingListener) -> Boolean)? = null
    ): Boolean {

        // The cast lets spans be swapped inside the very object that onReceived receives; it
        // throws if fromHtml returns another Spanned type.
        val spanText = Html.fromHtml(text, null, BulletTagHandler()) as SpannableStringBuilder
        // One builder serves every listener; each build sets source and class first, so no value
        // from another image carries over.
        val spanBuilder = ImageSpanBuilder(context)
        // With no image getter, fromHtml leaves one ImageSpan per <img> carrying its src as
        // source; these are the placeholders replaced later.
        val spans = spanText.getSpans(0, spanText.length, ImageSpan::class.java)
        val imagesCount = spans.size

        val options = PhotoUtils.getDisplayOptions()

        val document = Jsoup.parse(text)
        val elements = document.getElementsByTag("img")

        // With nothing to load, the parsed text goes back at once with false.
        if (imagesCount == 0) {
            onReceived.invoke(spanText, false)
            return false
        }

        // Classes are added to the same Element objects held in elements, so listeners see
        // collection_image through hasClass; this must run before any load can call back.
        prepareCollection(document)
        loadedCount = 0

        for (i in spans.indices) {
            val span: ImageSpan = spans[i]
            // Pairs the i-th span with the i-th Jsoup <img>, relying on both parsers listing
            // images in the same order.
            val node: Element = elements[i]

            val listener =  object : ExpendedImageLoadingListener {
                override fun onLoadingStarted(imageUri: String, view: View?) = Unit

                override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
                    if (errorImage != -1) {
                        val clazz = node.attr("class")
                        // addClass keeps any earlier class, so the class is tested, not the whole
                        // attribute.
                        if (node.hasClass("collection_image")) {
                            // decodeResource gives null for a resource it cannot decode as a
                            // bitmap; the image then counts as finished and keeps its placeholder.
                            val resource = BitmapFactory.decodeResource(context.resources, errorImage)
                            if (resource == null) {
                                loadedCount++
                                refresh()
                                return
                            }

                            // Goes through the ImageSpan callback, which counts and swaps, so this
                            // path must not increment loadedCount itself.
                            onLoadingComplete("", spanBuilder
                                .setSource(span.source)
                                .setClass(clazz)
                                .buildImageSpan(resource, restrictSize) { w, h ->
                                    val maxWidth = widthView / 4f
                                    if (maxWidth < w) maxWidth else 0f
                                })
                        } else {
                            // Other failures show the error drawable at its own size.
                            onLoadingComplete("", ImageSpan(context, errorImage))
                        }
                    } else {
                        loadedCount++
                        refresh()
                    }
                }

                override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap) {
                    loadedCount++
                    val clazz = node.attr("class")
                    // The width rule applies only to collection images. With widthView 800, a 600
                    // px one is capped at 200; a narrower one or any other image gets 0 and keeps
                    // its size.
                    val newSpan = spanBuilder
                        .setSource(span.source)
                        .setClass(clazz)
                        .buildImageSpan(loadedImage, restrictSize) { w, _ ->
                            if (node.hasClass("collection_image")) {
                                val maxWidth = widthView / 4f
                                if (maxWidth < w) maxWidth else 0f
                            } else 0f
                        }

                    // The new span takes the placeholder's exact range, and removing the old one
                    // leaves a single ImageSpan there.
                    val spanStart = spanText.getSpanStart(span)
                    val spanEnd = spanText.getSpanEnd(span)
                    spanText.removeSpan(span)
                    spanText.setSpan(newSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    refresh()
                }

                override fun onLoadingComplete(imageUri: String, imageSpan: ImageSpan) {
                    loadedCount++
                    val spanStart = spanText.getSpanStart(span)
                    val spanEnd = spanText.getSpanEnd(span)
                    spanText.removeSpan(span)
                    spanText.setSpan(imageSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    refresh()
                }

                private fun refresh() {
                    // Checked after every finish, so onReceived fires when the count reaches
                    // imagesCount, whichever image finishes last.
                    if (loadedCount >= imagesCount) {
                        onReceived.invoke(spanText, true)
                    }
                }

                // A cancelled image still counts, so the callback is not left waiting on it.
                override fun onLoadingCancelled(imageUri: String, view: View?) {
                    loadedCount++
                    refresh()
                }
            }

            // A redirector that returns true has taken the load and must call the listener itself.
            // Otherwise ImageLoader loads src asynchronously. A null source reaches the redirector
            // as an empty string.
            if (redirector == null || !redirector(span.source ?: "", listener)) {
                ImageLoader.getInstance().loadImage(span.source, options, listener)
            }
        }

        // true means loads were started and onReceived will get the text with true once every
        // image finishes.
        return true
    }
}
