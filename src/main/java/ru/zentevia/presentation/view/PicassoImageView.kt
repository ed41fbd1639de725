/*
 * Loads a remote image into this ImageView through PicassoHttps, and waits until the view has been
 * measured before the first load so the request can be resized and center-cropped to the view's
 * size. loadImageFromUrl stores the URL but only remembers it until onSizeChanged sets mIsInited;
 * after that, loadImage builds the request with the placeholder, error drawable, optional blur and
 * callback. forceLoading skips the wait and loads at once without resizing. Placeholder, error
 * image, callback and the adult flag only affect requests built after they are set.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

import com.squareup.picasso.Callback
import com.squareup.picasso.Transformation

import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps

open class PicassoImageView : AppCompatImageView {
    /**
     * Placeholder drawable resource id, where 0 means none; it comes from the view's XML
     * attributes or from setPlaceholder.
     */
    private var mPlaceholderSrc = 0
    private var errorImageSrc = 0
    /**
     * Becomes true after the first size change or a forced load; while it is false,
     * loadImageFromUrl only records the URL.
     */
    protected var mIsInited = false

    var imageUrl: String? = null
        private set
    /**
     * Handed to Picasso's into(); while it is null, the request is made without a callback.
     */
    private var callback: Callback? = null

    /** Set before loading: an adult image is loaded blurred. */
    private var containsAdultImage = false

    fun setContainsAdultImage(containsAdultImage: Boolean) {
        this.containsAdultImage = containsAdultImage
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Returns this so setters can be chained, e.g. setCallback(cb).setPlaceholder(res).
     */
    fun setCallback(callback: Callback): PicassoImageView {
        this.callback = callback
        return this
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.PicassoImageView)
            // Index 0 is the first attribute declared in R.styleable.PicassoImageView; 0 is the
            // fallback when the attribute is absent.
            mPlaceholderSrc = a.getResourceId(0, 0)
            a.recycle()
        }
    }

    fun setPlaceholder(placeholder: Int): PicassoImageView {
        mPlaceholderSrc = placeholder
        return this
    }

    fun setErrorImage(errorImage: Int): PicassoImageView {
        errorImageSrc = errorImage
        return this
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Picasso requires the View needs to have dimensions so that it can perform
        // the 'centerCrop'. Since we can't know the imageview's width/height, make
        // sure we only call 'load()' one time
        if (!mIsInited) {
            mIsInited = true
            loadImageFromUrl(imageUrl)
        }
    }

    /**
     * A null URL cancels any pending Picasso request for this view and shows the error image if
     * one is set, while keeping the previously stored imageUrl.
     */
    fun loadImageFromUrl(url: String?) {
        if (url == null) {
            PicassoHttps
                .with(context)
                .cancelRequest(this)
            if (errorImageSrc != 0) setImageResource(errorImageSrc)
            return
        }
        this.imageUrl = url

        // Until the view has a size, the image is loaded later from onSizeChanged
        if (!mIsInited) {
            return
        }
        // Strips leading and trailing characters with codes at or below space, so a URL of only
        // whitespace such as "  " shows the placeholder instead of loading.
        val urlTrim = url.trim { it <= ' ' }
        if (urlTrim.length > 0) {
            loadImage()
        } else {
            if (mPlaceholderSrc > 0) setImageResource(mPlaceholderSrc)
        }
    }

    /** Same as loadImageFromUrl; the views that hold a PicassoImageView call it by this name. */
    fun loadImage(url: String?) = loadImageFromUrl(url)

    /**
     * Marks the view initialised and loads immediately, even before layout, with no resize,
     * centerCrop, error image or blur; any callback set so far is passed, including null.
     */
    fun forceLoading(url: String) {
        mIsInited = true
        this.imageUrl = url
        val urlTrim = url.trim { it <= ' ' }
        if (urlTrim.length > 0) {
            val requestCreator = PicassoHttps.with(context).load(imageUrl)

            if (mPlaceholderSrc > 0) {
                requestCreator.placeholder(mPlaceholderSrc)
            }
            requestCreator.into(this, callback)
        } else {
            if (mPlaceholderSrc > 0) setImageResource(mPlaceholderSrc)
        }
    }

    private fun loadImage() {
        // Both are 0 before layout, and then the request is left at the image's natural size.
        val targetWidth = width
        val targetHeight = height
        val requestCreator = PicassoHttps.with(context).load(imageUrl)
        if (targetWidth != 0 && targetHeight != 0) {
            requestCreator
                .resize(targetWidth, targetHeight)
                .centerCrop()
        }

        // load placeholder image
        if (mPlaceholderSrc > 0) {
            requestCreator.placeholder(mPlaceholderSrc)
        }
        if (errorImageSrc > 0) {
            requestCreator.error(errorImageSrc)
        }
        if (containsAdultImage) requestCreator.transform(AdultImageBlur)
        // The request is started with or without the callback, depending on whether one was set.
        if (callback != null) requestCreator.into(this, callback) else requestCreator.into(this)
    }
}

/** Blurs by shrinking the bitmap to 1/16 of its size and scaling it back up with filtering. */
private object AdultImageBlur : Transformation {
    /**
     * Shrinking to 1/16 and scaling back up smears detail; for example, 800x600 becomes 50x37 and
     * then 800x600 again. maxOf(1, ...) keeps each side at least 1 for images under 16 px, because
     * createScaledBitmap rejects zero sizes.
     */
    override fun transform(source: Bitmap): Bitmap {
        val small = Bitmap.createScaledBitmap(source, maxOf(1, source.width / 16), maxOf(1, source.height / 16), true)
        val blurred = Bitmap.createScaledBitmap(small, source.width, source.height, true)
        // createScaledBitmap can return its input unchanged when the sizes already match, so
        // identity checks keep the bitmap being returned from being recycled; Picasso expects the
        // source to be recycled when a new bitmap is returned.
        if (small !== blurred) small.recycle()
        if (blurred !== source) source.recycle()
        return blurred
    }

    /**
     * Picasso adds this key to the cache key, so blurred and unblurred results of the same URL are
     * cached apart.
     */
    override fun key(): String = "adult_blur"
}
