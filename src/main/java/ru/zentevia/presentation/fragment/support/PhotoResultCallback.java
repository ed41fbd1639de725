/*
 * Routes the result of a gallery pick or a camera capture into the owning SupportFragment. It
 * records the chosen Uri on the fragment's photo handler and shows it through the fragment's UI
 * handler. One class serves both launchers, and callbackType decides how the result object is
 * read: as a Uri, or as an ActivityResult whose success points to the fragment's cameraFileUri.
 * The handler's photoUri and fromCamera fields are read later, when the support request is built.
 */
package ru.zentevia.presentation.fragment.support;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import unnamed.ResultCallback6;

// type 0: uri picked from the gallery; otherwise: result of the camera capture
public final class PhotoResultCallback implements ResultCallback6 {
    public final int callbackType;
    public final SupportFragment fragment;

    public PhotoResultCallback(SupportFragment fragment, int i) {
        this.callbackType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        int i3 = this.callbackType;
        final SupportFragment fragment = this.fragment;
        switch (i3) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri means nothing was picked, so the handler keeps whatever photo it
                // already had.
                if (uri != null) {
                    SupportPhotoHandler supportPhotoHandler = fragment.photoHandler;
                    if (supportPhotoHandler != null) {
                        supportPhotoHandler.photoUri = uri;
                        // fromCamera false marks the Uri as a gallery item; the flag is later
                        // passed to the encoder.
                        supportPhotoHandler.fromCamera = false;
                    }
                    SupportUiHandler supportUiHandler = fragment.uiHandler;
                    if (supportUiHandler != null) {
                        supportUiHandler.setPhoto(uri);
                        return;
                    }
                    return;
                }
                SupportFragment.Companion companion = SupportFragment.Companion;
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                SupportFragment.Companion companion2 = SupportFragment.Companion;
                int i4 = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK; any other code, such as a cancelled capture, leaves
                // every field untouched.
                if (i4 != -1) {
                    return;
                }
                Uri uri2 = fragment.cameraFileUri;
                if (uri2 != null) {
                    // Uri.EMPTY is treated the same as having no capture file, so nothing is
                    // recorded.
                    if (uri2.equals(Uri.EMPTY)) {
                        uri2 = null;
                    }
                    if (uri2 != null) {
                        SupportPhotoHandler supportPhotoHandler3 = fragment.photoHandler;
                        if (supportPhotoHandler3 != null) {
                            supportPhotoHandler3.photoUri = uri2;
                            supportPhotoHandler3.fromCamera = true;
                        }
                        SupportUiHandler supportUiHandler2 = fragment.uiHandler;
                        if (supportUiHandler2 != null) {
                            supportUiHandler2.setPhoto(uri2);
                        }
                        // Clearing cameraFileUri after use means a second success result without a
                        // new capture file records nothing.
                        fragment.cameraFileUri = null;
                    }
                }
                return;
        }
    }
}
