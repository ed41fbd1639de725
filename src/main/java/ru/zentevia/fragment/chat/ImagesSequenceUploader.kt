package ru.zentevia.fragment.chat

import android.content.Context
import android.graphics.Point
import android.net.Uri
import androidx.fragment.app.Fragment
import errorsender.AppLog
import ru.zentevia.R
import ru.zentevia.server.CallUtils
import ru.zentevia.server.entities.fileserver.EntityFileServerUrlForMessages
import ru.zentevia.server.listeners.OnContentServerApiResponseListener
import ru.zentevia.ui.view.mosaic.UrlAttachedItem
import ru.zentevia.ui.view.mosaic.UrlAttachedItemResponse
import ru.zentevia.core.utils.base64.Base64Encoder
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.getFileExt
import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.StringUtils

abstract class ImagesSequenceUploader {

    private var isCamera: Boolean = false

    private var mBase64Encoder: Base64Encoder? = null

    private var mPrepareCall: PrepareCall? = null

    private var fragment: Fragment? = null

    private var limit = 0

    private var uris: Array<Uri>? = null
    private var imageRequestParamKey = "image64"

    private lateinit var entityFileServerUrlForMessages: EntityFileServerUrlForMessages

    constructor(){}

    constructor(imageParamName: String){
        imageRequestParamKey = imageParamName
    }

    /**
     * Uploads uris one at a time: each image is encoded and sent only after the previous response
     * arrives. An empty array starts nothing and never calls completed().
     */
    fun uploadSequence(fragment: Fragment, entityFileServerUrlForMessages: EntityFileServerUrlForMessages, uris: Array<Uri>, limit: Int, isCamera: Boolean){
        this.isCamera = isCamera
        this.fragment = fragment
        this.entityFileServerUrlForMessages = entityFileServerUrlForMessages
        this.limit = limit
        this.uris = uris
        if(uris.isNotEmpty()){
            uploadNext(uris[0], 0)
        }
    }

    private fun uploadNext(uri: Uri, position: Int){
        getBase64Image(uri, position)
    }

    /**
     * The position indexes both uris (for "ext") and the progress check. The fragment must still
     * have a context when the request is built.
     */
    private fun uploadImage(base64: String, position: Int){
        val builder = ServerApi.getBundle().bundle.build()
        uris?.let {
            builder.putString("ext", it[position].getFileExt(fragment!!.context!!))
        }
        builder.putString(imageRequestParamKey, base64)
        mPrepareCall = ServerApi.request(entityFileServerUrlForMessages.fileServerId.serverUrl,
                StringUtils.getString(builder),
                0,
                object : OnContentServerApiResponseListener<UrlAttachedItemResponse>(fragment) {
                    override fun onResponse(data: UrlAttachedItemResponse?, type: ResponseType) {
                        // A null response body ends the whole sequence as completed, so later
                        // images are skipped.
                        if(data == null){
                            completed()
                            return
                        }
                        uploaded(data.urlAttachedItem)
                        // Continue with the next image until the limit is reached
                        if(position + 1 >= limit){
                            completed()
                        } else {
                            uploadNext(uris!![position + 1], position + 1)
                        }
                    }

                    // A server error stops the chain: error() is reported and completed() is never
                    // called.
                    override fun onError(e: ServerApiException, message: String?) {
                        error(e, message)
                    }

                },
                false)
    }

    /**
     * The listener forwards the result with its position, so the response handler knows which
     * image comes next.
     */
    private fun getBase64Image(imageUri: Uri, position: Int){
        val base64Encoder = Base64Encoder(fragment!!.context,
                imageUri,
                Point(1000, 1000),
                object: Base64EncoderAdapter(fragment!!) {
                    override fun onBase64Received(base64: String) {
                        onBase64Received(base64, position)
                    }

                    override fun onError() {
                        // Encoding failures reach error() with both arguments null, unlike server
                        // errors.
                        error(null, null)
                    }

                }, false, isCamera).fitIn().setMinImageSize(100, 100)
        mBase64Encoder = base64Encoder
        base64Encoder.start()
    }

    private fun onBase64Received(base64: String, position: Int){
        uploadImage(base64, position)
    }

    protected abstract fun uploaded(item: UrlAttachedItem)

    protected abstract fun error(serverApiException: ServerApiException?, hash: String?)

    protected abstract fun completed()

    /**
     * Only the pending server request is cancelled. A Base64Encoder that is still running is not
     * touched here.
     */
    fun cancel(){
        CallUtils.cancel(mPrepareCall)
    }

    /**
     * Shows a message for each rejected image and then calls onError(). If no context is
     * available, neither the message nor onError() happens.
     */
    abstract class Base64EncoderAdapter: Base64Encoder.ExtendedBase64EncoderListener {

        private var mFragment: Fragment? = null

        private val mContext: Context?

        constructor (context: Context){
            mContext = context
        }

        /**
         * Requires the fragment to be attached, because its context is read at construction.
         */
        constructor (fragment: Fragment) : this(fragment.context!!) {
            mFragment = fragment
        }

        /**
         * mContext is set by both constructors, so the fragment's context is the fallback only
         * when mContext is null.
         */
        private fun getContext(): Context?{
            return mContext ?: mFragment?.context
        }

        override fun onCustomSmallSize(customWidth: Int, customHeight: Int) {
            getContext()?.let {
                DialogUtils.showMessage(it.getString(R.string.small_size_image_custom_error).format(customWidth, customHeight), it)
                onError()
            }
        }

        override fun onSmallWidthImage() {
            getContext()?.let {
                DialogUtils.showMessage(it.getString(R.string.error_photo_width_530), it)
                onError()
            }
        }

        override fun onSmallHeightImage() {
            getContext()?.let {
                DialogUtils.showMessage(it.getString(R.string.error_photo_height_350), it)
                onError()
            }
        }

        override fun onBigWeightImage() {
            getContext()?.let {
                DialogUtils.showMessage(it.getString(R.string.error_photo_size_mb), it)
                onError()
            }
        }

        abstract fun onError()

        override fun onGotPhotoString(base64: String) {
            onBase64Received(base64)
        }

        abstract fun onBase64Received(base64: String)

        override fun onErrorTypeException() {
            getContext()?.let {
                DialogUtils.showMessage(it.getString(R.string.error_photo_format), it)
                onError()
            }
        }

        override fun onIOException(throwable: Throwable) {
            getContext()?.let {
                AppLog.error(throwable)
                DialogUtils.showMessage(it.getString(R.string.error_try_again), it)
                onError()
            }
        }
    }
}
