/*
 * Holds the photo chosen for a support request. PhotoResultCallback sets photoUri, and fromCamera
 * tells the encoder whether the photo came from the camera.
 */
package ru.zentevia.presentation.fragment.support;

import android.app.Activity;
import android.net.Uri;

import unnamed.SupportCallback;

class SupportPhotoHandler {
    public final Activity activity;
    public final SupportCallback callback;
    public Uri photoUri;
    public boolean fromCamera;

    public SupportPhotoHandler(Activity activity, SupportCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
