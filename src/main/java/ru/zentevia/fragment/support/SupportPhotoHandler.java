/*
 * Holds at most one attached photo for a support message. When a message is sent, the photo
 * handler either forwards the bundle unchanged or encodes the photo to Base64 and adds it under
 * the key "file" first. The outcome comes back through Listener.onNeedSendMessage: a bundle to
 * send, or null after a dialog has explained why the image was rejected. savePhotoPath must be
 * called when a photo arrives so that proceedCameraClick can choose between attaching and viewing.
 */
package ru.zentevia.fragment.support;

import android.app.Activity;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import errorsender.AppLog;

import ru.zentevia.R;
import ru.zentevia.core.utils.base64.Base64Encoder;
import ru.zentevia.utils.dialog.DialogUtils;

class SupportPhotoHandler {

    /**
     * Null means no photo is attached; this decides both what a camera click does and whether
     * sending needs encoding.
     */
    @Nullable
    private Uri photoUri;
    private final Listener listener;
    private final Activity owner;
    /**
     * True when the stored photo came from the camera; passed to the encoder as its final
     * argument.
     */
    private boolean isCamera;
    private Base64Encoder mBase64Encoder;

    protected SupportPhotoHandler(Activity activity,Listener listener){
        this.owner = activity;
        this.listener = listener;
    }

    /**
     * With no photo stored, a click asks to attach one; once a photo is stored, a click opens it
     * instead.
     */
    protected void proceedCameraClick(){
        if (photoUri == null){
            listener.onNeedAttachPhoto();
        } else {
            listener.onNeedOpenPhoto(photoUri.toString());
        }
    }

    protected void savePhotoPath(@Nullable Uri imageUri, boolean isCamera){
        photoUri = imageUri;
        this.isCamera = isCamera;
    }

    /**
     * Clearing the Uri makes the next send skip encoding and the next click offer attaching again.
     */
    protected void deleteAttachedPhoto(){
        photoUri = null;
        isCamera = false;
    }

    protected void attachPhotoToMessage(@Nullable Bundle bundle){
        // True means no photo is attached, so the bundle is forwarded as it is, including a null
        // bundle.
        boolean isPhotoNeedToAttach = photoUri == null;
        if (isPhotoNeedToAttach) {
            listener.onNeedSendMessage(bundle);
        } else {
            //noinspection ConstantConditions
            getBase64Image(photoUri, bundle);
        }
    }

    private void getBase64Image(Uri photoFile, Bundle params) {
        // Encoding is given the photo, a 1024 x 768 Point and the camera flag. Each rejection
        // callback shows its own message and then passes null, so the fragment re-enables the send
        // controls.
        mBase64Encoder = new Base64Encoder(owner, photoFile, new Point(1024, 768), new Base64Encoder.Base64EncoderListener() {
            @Override
            public void onSmallWidthImage() {
                DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_photo_width_530), owner);
                listener.onNeedSendMessage(null);
            }

            @Override
            public void onSmallHeightImage() {
                DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_photo_height_350), owner);
                listener.onNeedSendMessage(null);
            }

            @Override
            public void onBigWeightImage() {
                DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_photo_size_mb), owner);
                listener.onNeedSendMessage(null);
            }

            @Override
            public void onIOException(Throwable e) {
                // I/O failures are only logged, with no dialog, before the form is released.
                AppLog.error(e);
                listener.onNeedSendMessage(null);
            }

            @Override
            public void onGotPhotoString(String base64ImageString) {
                String fileString;
                // A null result is sent as an empty string, so the bundle still carries a "file"
                // entry.
                if (base64ImageString == null) {
                    fileString = "";
                } else {
                    fileString = base64ImageString;
                }
                // The photo goes into the same bundle the UI built, so the message fields and the
                // file travel in one request.
                params.putString("file", fileString);
                listener.onNeedSendMessage(params);
            }

            @Override
            public void onErrorTypeException() {
                DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_photo_format), owner);
                listener.onNeedSendMessage(null);
            }
        }, true, isCamera);
        mBase64Encoder.start();
    }

    interface Listener {
        void onNeedSendMessage(@Nullable Bundle params);

        void onNeedAttachPhoto();

        void onNeedOpenPhoto(@NonNull String localPhotoUri);
    }
}
