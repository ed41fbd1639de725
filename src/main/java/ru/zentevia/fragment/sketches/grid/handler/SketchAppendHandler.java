/*
 * Starts adding a sketch photo and turns the picked image into a Base64 string for upload.
 * appendNewSketch checks the count limit and opens the photo source dialog through
 * AddPhotoManager. The picked result comes back through onActivityResult, which shows a progress
 * dialog and starts a Base64Encoder. The encoder's callbacks either pass a non-null string to
 * Listener.onNeedUploadSketch and leave the dialog open, or close the dialog and show an error
 * message. The progressDialog and isCamera fields carry state from onActivityResult into the
 * encoder's constructor and callbacks.
 */
package ru.zentevia.fragment.sketches.grid.handler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import errorsender.AppLog;

import ru.zentevia.R;
import ru.zentevia.core.utils.addphoto.AddPhotoManager;
import ru.zentevia.core.utils.base64.Base64Encoder;
import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.LoadCallbacks;

public class SketchAppendHandler implements SketchAppendHandlerCallback {

    /**
     * appendNewSketch opens the source dialog only below this count: 19 existing sketches opens
     * it, while 20 shows the max_sketches message.
     */
    private static final int MAX_SKETCHES = 20;
    private final Activity owner;
    private final Listener listener;

    private final AddPhotoManager addPhotoManager;
    private Base64Encoder mBase64Encoder;

    private ProgressDialog progressDialog;

    private boolean isCamera;

    public SketchAppendHandler(Fragment fragment, Listener listener) {
        // The activity is read once here and is used for every later string lookup and dialog.
        this.owner = fragment.getActivity();
        this.listener = listener;
        addPhotoManager = new AddPhotoManager(fragment, null, null);
    }

    @Override
    public void appendNewSketch(int sketchesAmount) {
        if (sketchesAmount < MAX_SKETCHES) {
            showAddPhotoDialog();
        } else {
            DialogUtils.showMessage(owner.getString(R.string.max_sketches), owner);
        }
    }

    private void showAddPhotoDialog() {
        addPhotoManager.showSourceDialog();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This is set before getBase64Image runs because the encoder reads it when it is built; a
        // request code of 0 counts as the camera.
        isCamera = requestCode == 0;
        // A cancelled result or a missing intent leaves the Uri null, and then nothing is shown or
        // encoded.
        Uri selectedImage = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;

        if (selectedImage != null) {
            progressDialog = DialogUtils.showProgressDialog(owner);
            getBase64Image(selectedImage);
        }
    }

    private void getBase64Image(Uri uri) {
        mBase64Encoder = new Base64Encoder(owner, uri, new Point(1024, 768), new LoadCallbacks() {
            @Override
            public void onStart() {
                progressDialog.dismiss();
                DialogUtils.showMessage(owner.getString(R.string.error_photo_width_530), owner);
            }

            @Override
            public void onFinish() {
                progressDialog.dismiss();
                DialogUtils.showMessage(owner.getString(R.string.error_photo_height_350), owner);
            }

            @Override
            public void onCancel() {
                progressDialog.dismiss();
                DialogUtils.showMessage(owner.getString(R.string.error_photo_size_mb), owner);
            }

            @Override
            public void onError(Throwable ex) {
                AppLog.error(ex);
                progressDialog.dismiss();
            }

            @Override
            public void onMessage(String photoString) {
                if (photoString != null) {
                    listener.onNeedUploadSketch(photoString);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess() {
                progressDialog.dismiss();
                DialogUtils.showMessage(owner.getString(R.string.error_photo_format), owner);
            }
        }, false, isCamera);
        mBase64Encoder.start();
    }

    public interface Listener {

        void onNeedUploadSketch(String photoString);
    }
}
