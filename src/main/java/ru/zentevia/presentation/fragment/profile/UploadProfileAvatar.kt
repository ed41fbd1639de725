/*
 * Uploads an image from a Uri as the profile avatar and reports the saved avatar URL to a
 * subclass. upload shows a progress dialog and then looks up the file-server URL through a use
 * case, unless an earlier call already cached it. uploadImage then base64-encodes the image with
 * Base64Encoder and posts it to that URL through ServerApi. The server's file ids and image data
 * are turned into JSON and saved through a second use case, and only then is onAvatarSaved called.
 * Each success and error branch ends by dismissing the progress dialog.
 */
package ru.zentevia.presentation.fragment.profile

import android.app.ProgressDialog
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.listeners.server.OnContentServerApiResponseListener
import ru.zentevia.core.networking.entities.profile.EntityProfileAvatarUrl
import ru.zentevia.core.networking.entities.profile.EntityProfileAvatarUrlData
import ru.zentevia.core.utils.base64.Base64Encoder
import ru.zentevia.core.utils.bundle.ServerApiBundle
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.settings.GetFileServerUrlForProfileAvatarUseCase
import ru.zentevia.domain.usecase.settings.UpdateProfileAvatarUseCase
import ru.zentevia.presentation.fragment.chat.ImagesSequenceUploader
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.StringUtils

/**
 * Subclasses supply onAvatarSaved; the fragment provides the context for dialogs and the lifecycle
 * scope for the coroutines.
 */
internal abstract class UploadProfileAvatar(
    private val fragment: Fragment,
) {

    private val fileServerUrlUseCase: GetFileServerUrlForProfileAvatarUseCase by inject(
        GetFileServerUrlForProfileAvatarUseCase::class.java
    )
    private val updateAvatarUseCase: UpdateProfileAvatarUseCase by inject(
        UpdateProfileAvatarUseCase::class.java
    )
    /**
     * Stays null until a lookup succeeds, so a failed lookup is tried again on the next upload;
     * after that, later uploads reuse it.
     */
    private var fileServerUrl: String? = null
    /**
     * A new dialog is assigned on every upload call, and dismissDialog closes whichever one was
     * assigned last.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * The error argument is only used in the null check; a dialog appears only when message is
     * non-empty.
     */
    private fun showError(error: ServerApiException?, message: String?) {
        if (error != null || message != null) {
            if (!TextUtils.isEmpty(message)) {
                DialogUtils.showHtmlDialog(fragment.requireContext(), message ?: "", "", null, null)
            }
        }
    }

    abstract fun onAvatarSaved(avatarUrl: String)

    /**
     * The dialog is shown first, so it is visible while the URL lookup and the encoding run.
     */
    fun upload(uri: Uri, isCamera: Boolean) {
        progressDialog = DialogUtils.showProgressDialog(fragment.requireContext())
        progressDialog?.show()
        if (TextUtils.isEmpty(fileServerUrl)) {
            fragment.lifecycleScope.launch {
                val result = fileServerUrlUseCase()
                val e = result.exceptionOrNull()
                if (e == null) {
                    fileServerUrl = result.getOrNull()
                    uploadImage(uri, isCamera)
                } else {
                    // Errors for which isCustomError is true show no dialog here, but the progress
                    // dialog is still dismissed.
                    if (!e.isCustomError()) {
                        showError(null, e.message)
                    }
                    dismissDialog()
                }
            }
        } else {
            uploadImage(uri, isCamera)
        }
    }

    private fun uploadImage(uri: Uri, isCamera: Boolean) {
        val coder = Base64Encoder(
            fragment.requireContext(),
            uri,
            Point(1000, 1000),
            object : ImagesSequenceUploader.Base64EncoderAdapter(fragment) {
                override fun onBase64Ready(buffer: String) {
                    val bundle = ServerApiBundle.createRequestBundle()
                    bundle.putString("image64", buffer)

                    // The same key is sent to ServerApi and stored on the listener, and it is
                    // built from a bundle that holds the base64 image.
                    val requestKey = StringUtils.buildQueryString(bundle)
                    val listener = object : OnContentServerApiResponseListener<EntityProfileAvatarUrl>(fragment) {
                        override fun onSuccess(result: EntityProfileAvatarUrl, type: ResponseType) {
                            // A reply without data ends the flow quietly: the dialog is dismissed
                            // and onAvatarSaved is not called.
                            val data: EntityProfileAvatarUrlData = result.data ?: run {
                                dismissDialog()
                                return
                            }
                            val gson = Gson()
                            fragment.lifecycleScope.launch {
                                // Both payloads are serialized with the same nullable map type.
                                val type = object : TypeToken<Map<String?, Any?>?>() {}.type
                                val fileIds = gson.toJson(data.fileIds, type)
                                val imageData = gson.toJson(data.imageData, type)
                                val saveResult = updateAvatarUseCase(fileIds, imageData)
                                if (saveResult.exceptionOrNull() == null) {
                                    // The subclass gets the URL from the upload reply, not from
                                    // the save result.
                                    onAvatarSaved(data.url)
                                    dismissDialog()
                                } else {
                                    // The error's message is shown, as for the upload URL request.
                                    val e = saveResult.exceptionOrNull()
                                    if (!e.isCustomError()) {
                                        showError(null, e?.message)
                                    }
                                    dismissDialog()
                                }
                            }
                        }

                        override fun onErrorResponse(error: ServerApiException, key: String?) {
                            showError(error, null)
                            dismissDialog()
                        }
                    }

                    // The listener gets an empty string when the URL is null, while
                    // ServerApi.request receives the field as it is.
                    listener.requestUrl = fileServerUrl ?: ""
                    listener.requestKey = requestKey
                    ServerApi.request(fileServerUrl, requestKey, 0, Bundle(), listener, false)
                }

                override fun onEncodeError() {
                    dismissDialog()
                }
            },
            false,
            isCamera
        )
        // These settings are applied before start, after the encoder has been constructed.
        coder.sequenceMode = true
        coder.minWidth = 150
        coder.minHeight = 150
        coder.start()
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    private fun dismissDialog() {
        progressDialog?.dismiss()
    }

}
