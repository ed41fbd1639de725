/*
 * Attachment manager for the chat fragment. onPhotoPicked stores the URI it receives in the
 * fragment's lastCameraShotUri, so the URI survives recreation through the fragment's saved state.
 */
package ru.zentevia.presentation.fragment.chat

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

/**
 * запоминает в [ChatFragment] путь последней пикчи, которая была захвачена с камеры
 * */
class ChatFragmentPhotoManager constructor(
    private val fragment: ChatFragment,
    rootView: View,
    takePhotoContract: ActivityResultLauncher<Intent>,
    pickFigureContract: ActivityResultLauncher<PickVisualMediaRequest>,
    ) : AttachedChatPhotoManager(fragment, rootView, takePhotoContract, pickFigureContract) {

    override fun onPhotoPicked(uri: Uri) {
        fragment.lastCameraShotUri = uri
    }
}
