/*
 * Hosts the photo grid screen inside MainActivity. It builds PhotoGrid from its arguments, sends
 * the add button to AddPhotoManager, feeds the resulting images through PhotoGridHandler back into
 * the grid, and publishes the final photo lists on RxBus under PHOTO_CHANGED_AUTOBUS_KEY. mUri
 * keeps the image uri reported by AddPhotoManager so that a result arriving without an intent can
 * still be used. shouldShowSaveDialog marks unsaved changes, so a back press can ask whether to
 * save.
 */
package ru.zentevia.fragment.shop.edit.photogrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.shop.edit.autobus.EntityAutobusPhotoChanged;
import ru.zentevia.persisted.Settings;
import ru.zentevia.server.entities.workforedit.EntityImage;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.addphoto.AddPhotoManager;
import ru.zentevia.utils.dialog.DialogUtils;

public class PhotoGridFragment extends Fragment implements NamedFragmentCallback {

    public static final String PHOTOS = "photos";
    public static final String LAST_IMAGE_URI_VAR = "LAST_IMAGE_URI_VAR";
    public static final String PHOTO_CHANGED_AUTOBUS_KEY = "photo_changed_autobus_key";

    private MainActivity owner;
    private PhotoGrid photoGrid;
    /**
     * Uri reported by AddPhotoManager before a request is launched; used by onActivityResult when
     * no result intent arrives.
     */
    private String mUri;
    private AddPhotoManager addPhotoManager;
    private PhotoGridHandler photoGridHandler;
    /**
     * Set from the grid's non-empty state after each add, delete or move, and cleared on save or
     * on a dialog choice.
     */
    private boolean shouldShowSaveDialog = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending uri across recreation of the fragment while a result is still
        // outstanding.
        outState.putString(LAST_IMAGE_URI_VAR, mUri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getString(LAST_IMAGE_URI_VAR, null);
        }
    }

    @NonNull
    public static PhotoGridFragment newInstance(@NonNull Bundle config) {
        PhotoGridFragment fragment = new PhotoGridFragment();
        fragment.setArguments(config);
        return fragment;
    }

    private AddPhotoManager createAddPhotoManager() {
        return new AddPhotoManager(this) {
            @Override
            public void onImageFileCreated(Uri mImageUri) {
                if (mImageUri != null) {
                    mUri = mImageUri.toString();
                } else {
                    mUri = null;
                }
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_photo_grid, container, false);
        // The host activity must be a MainActivity, or this cast fails.
        owner = (MainActivity) getActivity();
        photoGrid = new PhotoGrid(owner, getArguments(), root, new PhotoGrid.PhotoGridListener() {

            @Override
            public void onAddPhotoClicked() {
                // Created on first use and shared with onActivityResult, which creates it too if
                // it is still null.
                if (addPhotoManager == null) addPhotoManager = createAddPhotoManager();
                addPhotoManager.buildDialog();
            }

            @Override
            public void onSavePressed(@NonNull ArrayList<EntityImage> currentPhotos, @Nullable ArrayList<EntityImage> deletedPhotos) {
                // Cleared before publishing, so a later back press does not ask again.
                shouldShowSaveDialog = false;
                sendResult(currentPhotos, deletedPhotos);
            }

            @Override
            public void onPositionChanged() {
                checkItems();
            }

            @Override
            public void onPhotoAdded() {
                checkItems();
            }

            @Override
            public void onPhotoDeleted() {
                checkItems();
            }
        });
        // Each image the handler delivers is added to the grid, and then the watermark notice may
        // be shown.
        photoGridHandler = new PhotoGridHandler(owner, this, image -> {
            photoGrid.addPhoto(image);
            showWatermarkDialogByCondition();
        });
        return root;
    }

    private void sendResult(@NonNull ArrayList<EntityImage> currentPhotos, @Nullable ArrayList<EntityImage> deletedPhotos){
        EntityAutobusPhotoChanged result = new EntityAutobusPhotoChanged(currentPhotos, deletedPhotos);
        RxBus.INSTANCE.publish(PHOTO_CHANGED_AUTOBUS_KEY, result);
    }

    private void showWatermarkDialogByCondition(){
        // Shown only while Settings has no record of it; the flag is set right after, so the
        // notice appears once.
        if (!Settings.hasShownWatermarkMessage()){
            DialogUtils.INSTANCE.showMessage(owner.getString(R.string.work_edit_photo_grid_watermark_message), owner);
            Settings.setWatermarkMessageIsShown();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri mImageUri = null;
        // With no result intent and a successful result, the uri remembered before launching is
        // used, if there is one.
        if (data == null) {
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(mUri)) {
                mImageUri = Uri.parse(mUri);
            }
        } else {
            // May still be null, for example after recreation, because only mUri is restored.
            if (addPhotoManager == null) addPhotoManager = createAddPhotoManager();
            mImageUri = addPhotoManager.onDataReceived(requestCode, resultCode, data);
        }
        // Cleared on every result, so an old uri cannot be picked up by a later result with no
        // intent.
        mUri = null;
        if (mImageUri == null) return;
        // The request code is passed on with the uri to PhotoGridHandler.
        photoGridHandler.loadImage(mImageUri, requestCode);
    }

    @Override
    public boolean hasNotEndedActions() {
        return shouldShowSaveDialog;
    }

    private void checkItems(){
        // Example: after the last photo is deleted, the grid is empty, so the flag becomes false
        // and no save prompt is requested.
        shouldShowSaveDialog = !photoGrid.adaptedIsEmpty();
    }

    @Override
    public void notifyBackPressed() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(getString(R.string.want_to_save));
        dialog.setPositiveButton(getString(R.string.yes), (dialog1, which) -> {
            shouldShowSaveDialog = false;
            sendResult(photoGrid.getItems(), photoGrid.getDeletedItems());
        });
        dialog.setNegativeButton(getString(R.string.no), (dialog3, which) -> {
            // Cleared first, so hasNotEndedActions reports false during the back press triggered
            // next.
            shouldShowSaveDialog = false;
            getActivity().onBackPressed();
        });
        dialog.setNeutralButton(getString(R.string.cancel_label), null);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        DialogUtils.INSTANCE.changeButtonsColor(alertDialog, owner.getResources().getColor(R.color.orange_primary));
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.photo_adding_screen);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.photo_adding_analytic_name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked for null because the handler exists only once onCreateView has run.
        if (photoGridHandler != null) photoGridHandler.cancel();
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public void onResumeFragment() {
    }
}
