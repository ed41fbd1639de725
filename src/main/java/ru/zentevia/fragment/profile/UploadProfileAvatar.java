/*
 * Uploads an image picked from the gallery or taken with the camera as the profile avatar, using
 * three chained server steps while one progress dialog stays open. uploadAvatar first fetches an
 * upload server URL, which is cached in mImageUploadRequest after the first success. uploadImage
 * then encodes the image to Base64 with Base64Encoder, and uploadImageToServer posts it to that
 * URL. Finally saveImageOnServer sends the returned file ids and image data to the main API, and
 * the subclass gets the avatar URL through onResponse. Each failure branch dismisses the dialog,
 * and a server error is shown in a dialog only if it has a message.
 */
package ru.zentevia.fragment.profile;

import android.app.ProgressDialog;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import ru.zentevia.fragment.chat.ImagesSequenceUploader;
import ru.zentevia.server.entities.profile.EntityAvatarUpdated;
import ru.zentevia.server.entities.profile.EntityProfileAvatarUrl;
import ru.zentevia.server.entities.profile.EntityProfileAvatarUrlData;
import ru.zentevia.server.entities.profile.EntityProfileUploadAvatarRequestUrl;
import ru.zentevia.server.listeners.OnContentServerApiResponseListener;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.core.utils.base64.Base64Encoder;
import ru.zentevia.utils.dialog.DialogUtils;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;
import server.StringUtils;

public abstract class UploadProfileAvatar {

    Base64Encoder mBase64Encoder;
    /**
     * Upload URL from the first request. Once it is set, later uploadAvatar calls skip that
     * request and go straight to encoding.
     */
    private String mImageUploadRequest;

    private PrepareCall mPrepareCall;
    private Fragment mFragment;
    private ProgressDialog mProgressDialog;

    public UploadProfileAvatar(Fragment fragment) {
        mFragment = fragment;
    }

    public void uploadAvatar(final Uri uri, final boolean isCamera) {
        // A new dialog is created on each call and stored in mProgressDialog, which hideProgress
        // dismisses at whichever step the chain ends.
        mProgressDialog = DialogUtils.INSTANCE.showProgressMessage(mFragment.getContext());
        mProgressDialog.show();

        if (TextUtils.isEmpty(mImageUploadRequest)) {
            ServerApi.request(new Bundle(), new OnServerApiResponseListener<EntityProfileUploadAvatarRequestUrl>(mFragment) {
                @Override
                public void onResponse(final EntityProfileUploadAvatarRequestUrl data, ResponseType type) {

                    // The URL needs both the entity and its data. If either is null the chain
                    // stops quietly with no error dialog.
                    if (data != null && data.getData() != null) {
                        mImageUploadRequest = data.getData().getServerUrl();
                        uploadImage(uri, isCamera);
                    } else {
                        hideProgress();
                    }
                }


                @Override
                public void onError(ServerApiException e, String responseBody) {
                    showError(e);
                    hideProgress();
                }
            });
        } else {
            uploadImage(uri, isCamera);
        }
    }

    /**
     * Called only after the save request succeeds, with the URL from the upload step; the progress
     * dialog is dismissed right after it returns.
     */
    public abstract void onResponse(String avatarUrl);

    private void saveImageOnServer(final EntityProfileAvatarUrlData entityProfileAvatarUrl) {
        Bundle baseBundle = new Bundle();
        Gson gson = new Gson();
        // Both maps come straight from the upload server's reply and are turned into JSON strings
        // so they fit into the Bundle as plain string values.
        baseBundle.putString("fileIds", convertMapToJson(gson, entityProfileAvatarUrl.getFileIds()));
        baseBundle.putString("imageData", convertMapToJson(gson, entityProfileAvatarUrl.getImageData()));

        ServerApi.request(baseBundle, new OnServerApiResponseListener<EntityAvatarUpdated>(mFragment) {
            @Override
            public void onResponse(EntityAvatarUpdated data, ResponseType type) {
                // The URL passed on comes from the upload reply, because this callback does not
                // read its own data argument.
                UploadProfileAvatar.this.onResponse(entityProfileAvatarUrl.getUrl());
                hideProgress();
            }

            @Override
            public void onError(ServerApiException e, String responseBody) {
                // Shows the server message, if any, and closes the progress dialog.
                showError(e);
                hideProgress();
            }
        });
    }

    /**
     * Gson is given an explicit Map<String, T> type; an empty map is written as {}.
     */
    private <T> String convertMapToJson(Gson gson, Map<String, T> map) {
        final Type type = new TypeToken<Map<String, T>>() {
        }.getType();
        return gson.toJson(map, type);
    }

    private void uploadImage(final Uri uri, final boolean isCamera) {
        // Builds an encoder that scales the picture to fit a 1000 by 1000 box, with a 150 by 150
        // minimum size set; isCamera is handed to the encoder as is.
        mBase64Encoder = new Base64Encoder(
                mFragment.getContext(),
                uri,
                new Point(1000, 1000),
                new ImagesSequenceUploader.Base64EncoderAdapter(mFragment) {
                    @Override
                    public void onBase64Received(String value) {
                        uploadImageToServer(value);
                    }

                    @Override
                    public void onError() {
                        // An encoding failure ends the chain without any message.
                        hideProgress();
                    }
                },
                false,
                isCamera
        ).fitIn().setMinImageSize(150, 150);

        // Encoding starts here, and the Base64 text arrives through onBase64Received, which begins
        // the upload.
        mBase64Encoder.start();
    }

    private void uploadImageToServer(String base64) {
        // The base bundle from ServerApi gets the image added under image64 and is turned into one
        // request string for the upload URL.
        Bundle bundle = ServerApi.getBundle().getBundle().build();
        bundle.putString("image64",base64);
        String request = StringUtils.getString(bundle);

        // Posts to the cached upload URL rather than the main API, and keeps the returned call in
        // mPrepareCall.
        mPrepareCall = ServerApi.request(mImageUploadRequest, request, 0, new OnContentServerApiResponseListener<EntityProfileAvatarUrl>(mFragment) {
            @Override
            protected void onResponse(EntityProfileAvatarUrl data, ResponseType type) {
                // Only a reply with data moves on to the save step; otherwise the dialog closes
                // with no message.
                if (data != null && data.getData() != null) {
                    saveImageOnServer(data.getData());
                } else {
                    hideProgress();
                }
            }

            @Override
            protected void onError(ServerApiException e, String err) {
                showError(e);
                hideProgress();
            }
        }, false);
    }

    private void showError(ServerApiException e) {
        // An exception that is null or has an empty message is skipped, but the callers still
        // dismiss the progress dialog.
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            DialogUtils.INSTANCE.showMessage(e.getMessage(), mFragment.getContext());
        }
    }

    private void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
