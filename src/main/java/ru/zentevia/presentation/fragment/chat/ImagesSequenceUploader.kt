package ru.zentevia.presentation.fragment.chat

import android.content.Context
import android.graphics.Point
import android.net.Uri
import androidx.fragment.app.Fragment
import errorsender.AppLog
import ru.zentevia.R
import ru.zentevia.core.listeners.server.OnContentServerApiResponseListener
import ru.zentevia.core.networking.CallUtils
import ru.zentevia.core.networking.entities.mosaic.UrlAttachedItem
import ru.zentevia.core.networking.entities.mosaic.UrlAttachedItemResponse
import ru.zentevia.core.utils.base64.Base64Encoder
import ru.zentevia.core.utils.dialog.DialogUtils
import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.StringUtils
import unnamed.Base64EncoderCallbacks
import unnamed.LoadCallbacks

abstract class ImagesSequenceUploader {

    private var isCamera: Boolean = false

    private var mBase64Encoder: Base64Encoder? = null

    private var mPrepareCall: PrepareCall? = null

    private var isCancelled = false

    private var fragment: Fragment? = null

    private var limit = 0

    private var uris: Array<out Uri?>? = null
    private var imageRequestParamKey = "image64"

    private lateinit var fileServerUrl: String

    constructor(){}

    constructor(imageParamName: String){
        imageRequestParamKey = imageParamName
    }

    /**
     * Uploads uris one at a time: each image is encoded and sent only after the previous response
     * arrives. An empty array starts nothing and never calls onUploadsFinished().
     * fsid is the file server's upload URL; compressed is handed to Base64Encoder as its last flag.
     */
    fun start(fragment: Fragment, fsid: String, images: Array<out Uri?>, numPhotos: Int, compressed: Boolean){
        this.isCamera = compressed
        this.isCancelled = false
        this.fragment = fragment
        this.fileServerUrl = fsid
        this.limit = numPhotos
        this.uris = images
        if(images.isNotEmpty()){
            uploadNext(images[0], 0)
        }
    }

    private fun uploadNext(uri: Uri?, position: Int){
        getBase64Image(uri, position)
    }

    /**
     * The position indexes both uris (for "ext") and the progress check. The fragment must still
     * have a context when the request is built.
     */
    private fun uploadImage(base64: String, position: Int){
        val builder = ServerApi.getBundle().bundle.build()
        uris?.let {
            builder.putString("ext", Base64Encoder.getFileExtension(fragment!!.requireContext(), it[position]!!))
        }
        builder.putString(imageRequestParamKey, base64)
        mPrepareCall = ServerApi.request(fileServerUrl,
                StringUtils.getString(builder),
                0,
                object : OnContentServerApiResponseListener<UrlAttachedItemResponse>(fragment) {
                    override fun onSuccess(data: UrlAttachedItemResponse?, type: ResponseType) {
                        // A null response body ends the whole sequence as completed, so later
                        // images are skipped.
                        if(data == null){
                            onUploadsFinished()
                            return
                        }
                        onImageUploaded(data.urlAttachedItem)
                        // Continue with the next image until the limit is reached
                        if(position + 1 >= limit){
                            onUploadsFinished()
                        } else {
                            uploadNext(uris!![position + 1], position + 1)
                        }
                    }

                    // A server error stops the chain: onUploadError() is reported and
                    // onUploadsFinished() is never called.
                    override fun onErrorResponse(e: ServerApiException, message: String?) {
                        onUploadError(e, message)
                    }

                },
                false)
    }

    /**
     * The listener forwards the result with its position, so the response handler knows which
     * image comes next.
     */
    private fun getBase64Image(imageUri: Uri?, position: Int){
        val base64Encoder = Base64Encoder(fragment!!.requireContext(),
                imageUri,
                Point(1000, 1000),
                object: Base64EncoderAdapter(fragment!!) {
                    override fun onBase64Ready(buffer: String) {
                        onBase64Received(buffer, position)
                    }

                    override fun onEncodeError() {
                        // Encoding failures reach onUploadError() with a null exception, unlike
                        // server errors.
                        onUploadError(null, null)
                    }

                }, false, isCamera)
        base64Encoder.sequenceMode = true
        base64Encoder.minWidth = 100
        base64Encoder.minHeight = 100
        mBase64Encoder = base64Encoder
        base64Encoder.start()
    }

    private fun onBase64Received(base64: String, position: Int){
        if(isCancelled){
            return
        }
        uploadImage(base64, position)
    }

    abstract fun onImageUploaded(item: UrlAttachedItem)

    abstract fun onUploadError(e: ServerApiException?, message: String?)

    abstract fun onUploadsFinished()

    /**
     * Only the pending server request is cancelled. A Base64Encoder that is still running is not
     * stopped here, but its result is ignored.
     */
    fun cancel(){
        isCancelled = true
        CallUtils.cancel(mPrepareCall)
    }

    /**
     * Shows a message for each rejected image and then calls onEncodeError(). If no context is
     * available, neither the message nor onEncodeError() happens.
     */
    abstract class Base64EncoderAdapter: LoadCallbacks, Base64EncoderCallbacks {

        private var mFragment: Fragment? = null

        private val mContext: Context?

        constructor (context: Context){
            mContext = context
        }

        /**
         * Requires the fragment to be attached, because its context is read at construction.
         */
        constructor (fragment: Fragment) : this(fragment.requireContext()) {
            mFragment = fragment
        }

        /**
         * mContext is set by both constructors, so the fragment's context is the fallback only
         * when mContext is null.
         */
        fun getContext(): Context?{
            return mContext ?: mFragment?.context
        }

        // Base64Encoder has shown its own minimum-size message already.
        fun onSizeErrorShown() {
            onEncodeError()
        }

        private fun showError(resId: Int) {
            getContext()?.let {
                DialogUtils.showMessage(it.getString(resId), it)
                onEncodeError()
            }
        }

        // Width under 530.
        override fun onStart() = showError(R.string.error_photo_width_530)

        // Height under 350.
        override fun onFinish() = showError(R.string.error_photo_height_350)

        // Not a png/jpg/jpeg source.
        override fun onSuccess() = showError(R.string.error_photo_format)

        // Restricted source.
        override fun onCancel() = showError(R.string.error_photo_size_mb)

        abstract fun onEncodeError()

        override fun onMessage(base64: String) {
            onBase64Ready(base64)
        }

        abstract fun onBase64Ready(buffer: String)

        override fun onError(throwable: Throwable?) {
            AppLog.error(throwable)
            showError(R.string.error_try_again)
        }
    }
}
