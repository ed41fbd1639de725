/*
 * Opens the VK SDK share dialog, prefilled with text, a link attachment and one photo already
 * uploaded to VK, on an AppCompatActivity. Instances come only from with(); the Activity overload
 * rejects other activity types. postZentevia with no arguments fills in the share_after_subscribe
 * string and VK_ZENTEVIA_GROUP. The dialog is shown only while atLeastStarted is true for the
 * activity; otherwise the call does nothing.
 */
package ru.zentevia.social.vk;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.vk.sdk.api.model.VKApiPhoto;
import com.vk.sdk.api.model.VKPhotoArray;
import com.vk.sdk.dialogs.VKShareDialogBuilder;

import ru.zentevia.R;
import ru.zentevia.social.Share;
import ru.zentevia.utils.MainActivityExtKt;

public class VKShare extends Share {

    private static final String VK_ZENTEVIA_GROUP_ID = "28202415";

    public static final String VK_ZENTEVIA_GROUP = "https://group.example/handmade";

    public static final int LOGIN_FROM_VK_DIALOG = 100;

    private VKShare(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    private AppCompatActivity mActivity;

    public static VKShare with(AppCompatActivity activity) {
        return new VKShare(activity);
    }

    /**
     * The dialog needs getSupportFragmentManager, so any other Activity type fails with a
     * ClassCastException that carries a message instead of a bare cast failure.
     */
    public static VKShare with(Activity ownerActivity) {
        if (!(ownerActivity instanceof AppCompatActivity))
            throw new ClassCastException("Activity must be extended from AppCompatActivity");
        return with((AppCompatActivity) ownerActivity);
    }

    public void postZentevia(String message, String link) {
        VKPhotoArray photos = new VKPhotoArray();
        // The photo identifier embeds VK_ZENTEVIA_GROUP_ID, so both must change together.
        photos.add(new VKApiPhoto("photo-" + VK_ZENTEVIA_GROUP_ID + "_426277006"));

        // Only null is replaced by the default; an empty string is passed on as is.
        if (link == null)
            link = VK_ZENTEVIA_GROUP;
        if (message == null)
            message = mActivity.getString(R.string.share_after_subscribe);

        if (MainActivityExtKt.atLeastStarted(mActivity)) {
            // The message serves both as the post text and as the title of the link attachment.
            new VKShareDialogBuilder()
                    .setText(message)
                    .setAttachmentLink(message, link)
                    .setUploadedPhotos(photos)
                    .show(mActivity.getSupportFragmentManager(), null);
        }
    }

    @Override
    public void postZentevia() {
        postZentevia(null, null);
    }
}
