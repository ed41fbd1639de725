/*
 * Lets a fragment obtain images from the camera or from a content picker. buildDialog lists
 * create, load and cancel entries. The chosen action goes through detectAction, which first checks
 * the storage write permission and then starts the camera or the picker via the fragment's
 * startActivityForResult. The host must pass its activity result to onDataReceived for a single
 * Uri or to onClipDataReceived for an array. Those methods match the request code and, for the
 * camera, return the cameraUri stored before launch. Subclasses can override onImageFileCreated to
 * see the camera's target file.
 */
package ru.zentevia.utils.addphoto;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import errorsender.AppLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.utils.CommonUtils;
import ru.zentevia.utils.dialog.DialogUtils;

public class AddPhotoManager {
    /**
     * Request code for the camera intent, checked in both result handlers.
     */
    public static final int CAMERA_IMAGE_CAPTURE = 0;
    private static final int RESULT_LOAD_IMAGE = 3;

    public static final int ACTION_CREATE = 0;
    public static final int ACTION_LOAD = 1;
    public static final int ACTION_CANCEL = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_OPEN = 4;

    /**
     * Passed to ActivityCompat.requestPermissions on the activity, so the grant result reaches the
     * activity rather than this object.
     */
    final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1101;

    /**
     * Set when the camera is launched and read back when its result arrives, so one instance must
     * handle both steps.
     */
    private Uri cameraUri ;
    /**
     * Read only by loadPhotoFromDisk, and only when the picker is opened.
     */
    private boolean mIsMultipleSelectionEnabled;

    private Fragment fragment;

    public AddPhotoManager(Fragment fragment)
    {
        this.fragment = fragment;
    }

    public void enableMultipleSelection(boolean isEnabled) {
        mIsMultipleSelectionEnabled = isEnabled;
    }

    /**
     * Titles and actions come from the same list, so the tapped index id maps straight back to its
     * action.
     */
    public void buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());

            builder.setCancelable(true);
        final List<AddPhotoDialogItemList> list = createItems();
        builder.setItems(getOrderedItemTitles(list),
                (dialog, id) -> detectAction(list.get(id).getAction())).show();
    }

    /**
     * Resolves the title through the fragment, so the fragment must be attached when this runs.
     */
    public AddPhotoDialogItemList createDialogItem(int stringID, final int action)
    {
        return new AddPhotoDialogItemList(fragment.getString(stringID), action);
    }

    private String[] getOrderedItemTitles(List<AddPhotoDialogItemList> items)
    {
        String[] titles = new String[items.size()];
        for (int i = 0; i < items.size(); i++)
            titles[i] = items.get(i).getTitle();
        return titles;
    }

    public List<AddPhotoDialogItemList> createItems()
    {
        List<AddPhotoDialogItemList> items = new ArrayList<>();

        items.add(createDialogItem(R.string.create_photo, ACTION_CREATE));
        items.add(createDialogItem(R.string.select_photo_from_gallery, ACTION_LOAD));
        items.add(createDialogItem(R.string.cancel_label, ACTION_CANCEL));

        return items;
    }

    /**
     * Only ACTION_CREATE and ACTION_LOAD do anything; any other code, including ACTION_CANCEL,
     * falls through with no effect.
     */
    public void detectAction(int action)
    {
        switch (action)
        {
            case ACTION_CREATE:
                // Without the permission, a request is made and nothing is launched; the user has
                // to choose the action again after granting it.
                if (!isExternalStorageAvailable()) return;
                createNewPhoto();
                return;
            case ACTION_LOAD:
                if (!isExternalStorageAvailable()) return;
                loadPhotoFromDisk();
        }
    }

    private boolean isExternalStorageAvailable() {
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    @Nullable
    private Uri createNewPhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // resolveActivity returns null when no app can take pictures, and then nothing is
        // launched.
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            try {
                cameraUri = CommonUtils.INSTANCE.createImageFile(fragment.getActivity());
                // The hook runs before the camera starts, so an override sees the target Uri
                // first.
                onImageFileCreated(cameraUri);
            } catch (IOException iOe) {
                AppLog.error(iOe);
            }

            if (cameraUri != null) {
                // EXTRA_OUTPUT makes the camera write to this file; that is why the result
                // handlers return cameraUri rather than reading the result intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                fragment.startActivityForResult(intent, CAMERA_IMAGE_CAPTURE);
            }
        }
        return cameraUri;
    }

    private void loadPhotoFromDisk() {
        // Multiple selection needs EXTRA_ALLOW_MULTIPLE, available from API 18, and is offered
        // inside a chooser; otherwise a plain single-image picker opens.
        if (mIsMultipleSelectionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), RESULT_LOAD_IMAGE);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, RESULT_LOAD_IMAGE);
        }
    }

    /**
     * Returns null when the result is not RESULT_OK, when the request code is unknown, or when the
     * picker returned no intent; only that last case shows the retry message.
     */
    public Uri onDataReceived(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_IMAGE_CAPTURE:
                    return cameraUri;
                case RESULT_LOAD_IMAGE:
                    if (data != null) {
                        return data.getData();
                    } else {
                        DialogUtils.INSTANCE.showMessage(fragment.getString(R.string.error_try_again), fragment.getActivity());
                    }
            }
        }
        return null;
    }

    /**
     * Same cases as onDataReceived; the camera result becomes a one-element array.
     */
    public Uri[] onClipDataReceived(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_IMAGE_CAPTURE:
                    return new Uri[]{cameraUri};
                case RESULT_LOAD_IMAGE:
                    if (data != null) {
                        return getClipUris(data);
                    } else {
                        DialogUtils.INSTANCE.showMessage(fragment.getString(R.string.error_try_again), fragment.getActivity());
                    }
            }
        }
        return null;
    }

    /**
     * Prefers ClipData, which holds a multi-selection: three picked images give an array of three
     * Uris in pick order. Without it, falls back to the single getData Uri, or null if that is
     * absent too.
     */
    private Uri[] getClipUris(Intent data) {
        Uri[] result;
        ClipData clipData = data.getClipData();
        if (clipData == null) {
            if (data.getData() == null) {
                return null;
            } else {
                result = new Uri[1];
                result[0] = data.getData();
                return result;
            }
        } else {
            result = new Uri[clipData.getItemCount()];
            for (int i = 0; i < clipData.getItemCount(); i++) {
                result[i] = clipData.getItemAt(i).getUri();
            }
            return result;
        }
    }

    /**
     * Empty hook that subclasses may override to receive the newly created camera file's Uri.
     */
    public void onImageFileCreated(Uri uri) {}


    /**
     * Pairs a dialog entry's display title with the action code that detectAction receives when
     * the entry is tapped.
     */
    public static class AddPhotoDialogItemList{

        private String mTitle;
        private int mAction;

        public AddPhotoDialogItemList(String title, int action) {
            mTitle = title;
            mAction = action;
        }


        public int getAction() {
            return mAction;
        }

        public String getTitle() {
            return mTitle;
        }
    }
}
