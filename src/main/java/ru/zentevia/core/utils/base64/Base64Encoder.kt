/*
 * Runs on its own thread to turn the image at a content Uri into a Base64 JPEG string, which it
 * hands to a LoadCallbacks on the main thread. run filters non-camera Uris by extension. loadImage
 * then reads the image bounds, works out a target size under maxSize, and asks Universal Image
 * Loader for a bitmap of that size, falling back to Picasso if that load fails. Each loaded bitmap
 * goes through isBitmapAcceptable, which applies the restriction and minimum-size rules and
 * reports each rejection itself. Every callback is posted through a Handler on the main Looper, so
 * the caller's methods never run on this worker thread.
 */
package ru.zentevia.core.utils.base64

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.view.View
import android.webkit.MimeTypeMap
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.assist.ImageSize
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.util.regex.Pattern
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.imageLoader.ImageLoaderState
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.presentation.fragment.chat.ImagesSequenceUploader
import unnamed.Base64EncoderCallbacks
import unnamed.LoadCallbacks
import unnamed.UriChecker

/**
 * maxSize caps the requested and encoded size. skipMinSize turns off only the minimum-size checks
 * in isBitmapAcceptable, and the restriction check still applies. isCamera skips the extension
 * filter in run.
 */
class Base64Encoder(private val context: Context, private val imageUri: Uri?, val maxSize: Point, private val callback: LoadCallbacks, private val skipMinSize: Boolean, private val isCamera: Boolean) : Thread() {
    private val imageLoader: ImageLoader = ImageLoader.getInstance()
    /**
     * Held in a field because Picasso keeps its Target only weakly, so without this reference the
     * fallback target could be collected before its callbacks fire.
     */
    private var loadCallback: Target? = null
    // drawable resource id used for the display options
    private val displayOptions: DisplayImageOptions = PhotoUtils.createDisplayOptions(2131231514)
    /**
     * minWidth and minHeight matter only when sequenceMode is true. All three are read on the
     * worker thread, so set them before start().
     */
    var minWidth: Int = 0
    var minHeight: Int = 0
    var sequenceMode = false

    /**
     * Camera images go straight to loading. Other Uris load only when their extension or MIME type
     * ends in png, jpg or jpeg; anything else, such as gif, reports onSuccess with no string at
     * all.
     */
    override fun run() {
        if (isCamera) {
            loadImage()
            return
        }
        val fileExtension = getFileExtension(context, imageUri!!).lowercase()
        if (EXTENSION_PATTERN.matcher(fileExtension).matches()) {
            loadImage()
        } else {
            callback.onSuccess()
        }
    }

    private fun loadImage() {
        if (imageUri == null) {
            // A null Uri is reported to onError on the main thread, and nothing is loaded.
            val exception: Exception = NullPointerException("uri must not be null; isCamera: $isCamera")
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(m: Message) {
                    callback.onError(exception)
                }
            }.obtainMessage().sendToTarget()
            return
        }
        val imageDimensions: Point = Point()
        val maxHeight: Int
        val maxWidth: Int
        maxWidth = maxSize.x
        maxHeight = maxSize.y
        val imageLoaderState: ImageLoaderState = PhotoUtils.imageLoaderState
        val options = BitmapFactory.Options()
        // inJustDecodeBounds makes decodeFileDescriptor fill only outWidth and outHeight, without
        // allocating pixels.
        options.inJustDecodeBounds = true
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        // A missing file leaves the descriptor null, so the dimensions stay 0 and the branch below
        // substitutes maxSize.
        try {
            parcelFileDescriptor = context.contentResolver.openFileDescriptor(imageUri, "r")
        } catch (ex: NullPointerException) {
        } catch (exep: FileNotFoundException) {
        }
        if (parcelFileDescriptor != null && parcelFileDescriptor.fileDescriptor != null) {
            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.fileDescriptor, null, options)
            imageDimensions.y = options.outHeight
            imageDimensions.x = options.outWidth
        }
        parcelFileDescriptor?.close()
        // Unknown bounds (zero or negative) fall back to requesting maxSize itself.
        if (imageDimensions.x <= 0 || imageDimensions.y <= 0) {
            imageDimensions.x = maxWidth
            imageDimensions.y = maxHeight
        } else if (imageDimensions.x > maxWidth || imageDimensions.y > maxHeight) {
            // Only the longer side is clamped, to the smaller of maxWidth and maxHeight, and
            // aspect ratio is kept. With maxSize 1024x768, a 4000x3000 image gets maxRes 768 and
            // aspectRatio 0.75, giving 768x576; a 3000x4000 image gives 576x768.
            val maxRes = Math.min(maxWidth, maxHeight)
            val aspectRatio: Float = imageDimensions.y.toFloat() / imageDimensions.x.toFloat()
            val check = imageDimensions.x >= imageDimensions.y
            if (check) {
                imageDimensions.x = maxRes
                imageDimensions.y = (maxRes * aspectRatio).toInt()
            } else {
                imageDimensions.y = maxRes
                imageDimensions.x = (maxRes / aspectRatio).toInt()
            }
        }
        var imageSize: Point? = imageDimensions
        // In sequence mode the computed target size, not the real bitmap, is compared with the
        // minimum. On failure a dialog goes through the adapter, but only for
        // Base64EncoderCallbacks, and imageSize becomes null so no load starts.
        if (sequenceMode && (minWidth > imageDimensions.x || minHeight > imageDimensions.y)) {
            if (callback is Base64EncoderCallbacks) {
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(m: Message) {
                        val adapter = callback as ImagesSequenceUploader.Base64EncoderAdapter
                        // With no adapter context the dialog is skipped and onSizeErrorShown is
                        // not called.
                        val adapterContext = adapter.getContext() ?: return
                        val message = String.format(adapterContext.getString(2131953544), minWidth, minHeight)
                        DialogUtils.showMessage(message, adapterContext)
                        adapter.onSizeErrorShown()
                    }
                }.obtainMessage().sendToTarget()
            }
            imageSize = null
        }
        if (imageSize != null) {
            val p = imageSize
            // The listener below runs later, when Universal Image Loader finishes decoding at
            // about p.x by p.y.
            imageLoader.loadImage(imageUri.toString(), ImageSize(p.x, p.y), displayOptions, object : SimpleImageLoadingListener() {
                override fun onLoadingComplete(imageUri: String?, view: View?, loaded: Bitmap) {
                    var loaded = loaded
                    if (isBitmapAcceptable(loaded)) {
                        // A bitmap still larger than maxSize is scaled by the ratio of whichever
                        // side overshoots more. It is then enlarged so that width is at least 530
                        // and height at least 350, using the larger factor needed. With maxSize
                        // 1024x768, a 2000x600 bitmap overshoots by 976 and -168, so ratio is
                        // 0.512, giving 1024x307.2; height then needs 350/307.2≈1.139, yielding
                        // about 1166x350, which exceeds maxSize.
                        if (loaded.width > maxSize.x || loaded.height > maxSize.y) {
                            val ratio: Double
                            ratio = if (loaded.width - maxSize.x > loaded.height - maxSize.y) {
                                (maxSize.x.toDouble()) / loaded.width.toDouble()
                            } else {
                                (maxSize.y.toDouble()) / loaded.height.toDouble()
                            }
                            val width: Double = ratio * loaded.width
                            val height: Double = ratio * loaded.height
                            var scale: Double = 0.0
                            if (width < 530.0) {
                                scale = 530.0 / width
                            }
                            if (height < 350.0) {
                                val localScale: Double = 350.0 / height
                                if (scale == 0.0 || scale < localScale) {
                                    scale = localScale
                                }
                            }
                            // scale stays 0.0 when neither floor applies, and 1.0 keeps the
                            // ratio-scaled size.
                            if (scale == 0.0) {
                                scale = 1.0
                            }
                            loaded = Bitmap.createScaledBitmap(loaded, (width * scale).toInt(), (height * scale).toInt(), false)
                        }
                        val baos = ByteArrayOutputStream()
                        // Always quality-100 JPEG whatever the source format. Base64.DEFAULT
                        // inserts line breaks into the string.
                        loaded.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        val data = baos.toByteArray()
                        val baseString = Base64.encodeToString(data, Base64.DEFAULT)
                        // The bytes are already copied into baseString, so only the string crosses
                        // to the main thread.
                        loaded.recycle()
                        object : Handler(Looper.getMainLooper()) {
                            override fun handleMessage(m: Message) {
                                callback.onMessage(baseString)
                            }
                        }.obtainMessage().sendToTarget()
                    }
                }

                // On failure the same Uri is retried with Picasso at the same target size with
                // centerInside. Bitmaps from this path are encoded as delivered, without the
                // maxSize rescale above.
                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                    loadCallback = object : Target {
                        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                            if (isBitmapAcceptable(bitmap)) {
                                val baos = ByteArrayOutputStream()
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                                val baseString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                                object : Handler(Looper.getMainLooper()) {
                                    override fun handleMessage(m: Message) {
                                        callback.onMessage(baseString)
                                    }
                                }.obtainMessage().sendToTarget()
                            }
                        }

                        // Picasso's exception, which may be null, is passed to onError unchanged.
                        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                            object : Handler(Looper.getMainLooper()) {
                                override fun handleMessage(m: Message) {
                                    callback.onError(e)
                                }
                            }.obtainMessage().sendToTarget()
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                    }
                    // Picasso's into() must be called on the main thread, so the request is posted
                    // there.
                    object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(m: Message) {
                            val creator = Picasso.get().load(this@Base64Encoder.imageUri).resize(p.x, p.y)
                            creator.centerInside()
                            creator.into(loadCallback!!)
                        }
                    }.obtainMessage().sendToTarget()
                }
            })
        }
    }

    /**
     * Returns true only when the bitmap may be encoded. Every false result has already posted its
     * own callback or dialog, so callers simply stop. The restriction check comes first in both
     * modes, so a restricted Uri reports onCancel even when its size would also fail.
     */
    private fun isBitmapAcceptable(bitmap: Bitmap): Boolean {
        if (sequenceMode) {
            // check size sequence mode
            if (UriChecker.isRestricted(context, imageUri)) {
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(m: Message) {
                        callback.onCancel()
                    }
                }.obtainMessage().sendToTarget()
                return false
            }
            // Uses the real bitmap size this time. The dialog is shown only when callback is a
            // Base64EncoderCallbacks.
            if (!skipMinSize && (bitmap.width < minWidth || bitmap.height < minHeight)) {
                if (callback is Base64EncoderCallbacks) {
                    object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(m: Message) {
                            val adapter = callback as ImagesSequenceUploader.Base64EncoderAdapter
                            val adapterContext = adapter.getContext() ?: return
                            val message = String.format(adapterContext.getString(2131953544), minWidth, minHeight)
                            DialogUtils.showMessage(message, adapterContext)
                            adapter.onSizeErrorShown()
                        }
                    }.obtainMessage().sendToTarget()
                }
                return false
            }
        } else {
            // check size classic mode
            if (UriChecker.isRestricted(context, imageUri)) {
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(m: Message) {
                        callback.onCancel()
                    }
                }.obtainMessage().sendToTarget()
                return false
            }
            // Height is checked before width, so a 400x200 bitmap reports only onFinish, while a
            // 400x600 one passes height and reports onStart.
            if (!skipMinSize && bitmap.height < 350) {
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(m: Message) {
                        callback.onFinish()
                    }
                }.obtainMessage().sendToTarget()
                return false
            }
            if (!skipMinSize && bitmap.width < 530) {
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(m: Message) {
                        callback.onStart()
                    }
                }.obtainMessage().sendToTarget()
                return false
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun getFileExtension(context: Context, uri: Uri): String {
            // MimeTypeMap reads the extension from the Uri string. Content Uris without one fall
            // back to the resolver's MIME type, such as image/png, which EXTENSION_PATTERN still
            // accepts. Returns undefined when both are empty.
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            if (extension != null && extension.isNotEmpty()) {
                return extension
            }
            val type = context.contentResolver.getType(uri)
            if (type != null && type.isNotEmpty()) {
                return type
            }
            return "undefined"
        }

        /**
         * Used with matches(), so the whole lowercased string must end in png, jpg or jpeg: jpg
         * and image/jpeg match, while gif and undefined do not.
         */
        @JvmField
        val EXTENSION_PATTERN: Pattern =
            Pattern.compile(".*(png|jpg|jpeg)")
    }
}
