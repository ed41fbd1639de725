/*
 * Connects photo-picking results and upload completion for a photo grid, and the type that target
 * must have depends on which entry point runs. onResult casts target to PhotoGridFragment. Kind 0
 * takes a list of picked URIs and any other kind takes a camera ActivityResult; both record the
 * grid's current item count on the handler and then call loadImages. release casts target to
 * PhotoGridHandler and moves its uploaded images into the grid adapter. It then shows a one-time
 * watermark notice and a summary dialog built from the handler's outcome flags, and clears those
 * flags so the next batch starts from zero.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.zentevia.R;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.ComposeUtils;
import unnamed.DialogAction;
import unnamed.DimensionUtils;
import unnamed.PhotoGridHandlerCallback;
import unnamed.Releasable;
import unnamed.ResultCallback6;

/**
 * Each kind must be paired with the matching target type, because a mismatch fails with
 * ClassCastException at the first cast.
 */
public final class PhotoGridCallback implements ResultCallback6, Releasable {
    /**
     * Chooses the onResult branch: 0 is the list-of-URIs path, and every other value is the
     * ActivityResult path.
     */
    public final int kind;
    public final Object target;

    public PhotoGridCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void release() {
        // The handler's count, flags and image list are read first and reset only at the end of
        // this method, so everything shown reflects the batch that just finished.
        PhotoGridHandler photoGridHandler = (PhotoGridHandler) target;
        PhotoGridHandlerCallback callback = photoGridHandler.callback;
        ArrayList images = photoGridHandler.uploadedImages;
        // The fragment is reached through the handler's callback, which must be the onViewCreated
        // callback object; its field a holds the fragment.
        PhotoGridFragment photoGridFragment = ((PhotoGridFragment$onViewCreated$1) callback).a;
        PhotoGrid photoGrid = photoGridFragment.photoGrid;
        // Without a grid the images are not added, but the dialogs and the reset below still run.
        if (photoGrid != null) {
            photoGrid.adapter.addItems(images);
            photoGrid.adapter.notifyDataSetChanged();
            photoGrid.updateAddButton();
            // Done is enabled only when the adapter holds at least one item after the add.
            photoGrid.doneButton.setEnabled(!photoGrid.adapter.isEmpty());
            ((PhotoGridFragment$onViewCreated$2) photoGrid.listener).a.updateHasPhotos();
        }

        // The notice appears only while the stored flag is false. The flag is set to true right
        // after the dialog is shown, so later batches skip it.
        if (!SettingsPersisted.persisted.getBoolean("has_shown_watermark_message", false)) {
            DialogUtils instance = DialogUtils.INSTANCE;
            String message = photoGridFragment.requireContext().getString(R.string.label_watermarks_on_photos);
            // These getClass() calls act as null checks: a null value throws NullPointerException
            // before it is used.
            message.getClass();
            Context context = photoGridFragment.requireContext();
            context.getClass();
            instance.getClass();
            DialogUtils.showHtmlDialog(context, message, "", null, null);
            SettingsPersisted.persisted.putBoolean("has_shown_watermark_message", true);
        }
        Dialog progressDialog = photoGridHandler.progressDialog;
        // The progress dialog is cancelled only if it exists and is showing; the field is read
        // again before cancel.
        if (progressDialog != null && progressDialog.isShowing()) {
            Dialog progressDialog2 = photoGridHandler.progressDialog;
            if (progressDialog2 != null) {
                progressDialog2.cancel();
            }
        }
        // The summary dialog is skipped when nothing was uploaded, even if failure flags are set,
        // and those flags are still cleared below.
        if (photoGridHandler.uploadCount > 0) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            Context context = photoGridHandler.fragment.requireContext();
            context.getClass();
            Fragment fragment = photoGridHandler.fragment;
            StringBuilder sb = new StringBuilder();
            // Each true flag appends one localized line ending in a newline, in this fixed order.
            // With interrupted and skipped set, the message has those two lines in that order.
            if (photoGridHandler.interrupted) {
                sb.append(fragment.requireContext().getString(R.string.message_images_processing_interrupted) + "\n");
            }
            if (photoGridHandler.timedOut) {
                sb.append(fragment.requireContext().getString(R.string.message_images_processing_timeout) + "\n");
            }
            if (photoGridHandler.notFound) {
                sb.append(fragment.requireContext().getString(R.string.message_images_processing_not_found) + "\n");
            }
            if (photoGridHandler.skipped) {
                sb.append(fragment.requireContext().getString(R.string.message_images_processing_skipped) + "\n");
            }
            if (photoGridHandler.uploadFailed) {
                sb.append(fragment.requireContext().getString(R.string.message_images_processing_failed) + "\n");
            }
            // The limit line carries the stored count_images value, or 7 when none is stored, and
            // unlike the others it has no trailing newline.
            if (photoGridHandler.limitReached) {
                sb.append(fragment.requireContext().getString(R.string.dialog_can_load_images_message,
                        Integer.valueOf(UserPersisted.persisted.getInt("count_images", 7))));
            }
            String message = sb.toString();
            Resources resources = photoGridHandler.fragment.getResources();
            int uploadCount = photoGridHandler.uploadCount;
            // The plural title is chosen by uploadCount; with 3 uploads, the resource's form for 3
            // is used and 3 is passed as the format argument.
            String dialogTitle = resources.getQuantityString(R.plurals.dialog_load_images_success_title, uploadCount, Integer.valueOf(uploadCount));
            dialogTitle.getClass();
            dialogUtils.getClass();
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
            // A custom title view is built only for a non-empty title, with 24, 18 and 24 dp
            // padding on the left, top and right and none at the bottom.
            if (dialogTitle.length() > 0) {
                TextView title = new TextView(context);
                title.setText(dialogTitle);
                title.setTextAppearance(android.R.style.TextAppearance_DeviceDefault_Medium);
                title.setPadding(DimensionUtils.dpToPx(24), DimensionUtils.dpToPx(18), DimensionUtils.dpToPx(24), 0);
                title.setTextColor(context.getColor(R.color.dark_gray_text));
                title.setGravity(8388611);
                dialogBuilder.setCustomTitle(title);
            }

            // Newlines become <br /> before HTML parsing, because fromHtml would otherwise fold
            // them into spaces.
            dialogBuilder.setMessage(HtmlCompat.fromHtml(StringsKt.replace(message.toString(), "\n", "<br />", false), 0));
            DialogAction okAction = new DialogAction(7);
            dialogBuilder.setPositiveButton(context.getText(R.string.button_ok), okAction);
            dialogBuilder.setCancelable(true);
            AlertDialog dialog = dialogBuilder.create();
            dialog.show();
            // Styling is applied after show(), once the dialog's views exist.
            DialogUtils.styleMessageView(dialog);
        }

        // Clears every per-batch field so that stale flags can't appear in the next batch's
        // summary.
        photoGridHandler.stopRequested = false;
        photoGridHandler.interrupted = false;
        photoGridHandler.notFound = false;
        photoGridHandler.skipped = false;
        photoGridHandler.limitReached = false;
        photoGridHandler.timedOut = false;
        photoGridHandler.uploadFailed = false;
        photoGridHandler.uploadCount = 0;
        // A new list is assigned instead of clearing the old one, so the list just handed to the
        // adapter is left as it is.
        photoGridHandler.uploadedImages = new ArrayList<>();
    }

    @Override
    public void onResult(Object result) {
        int kind = this.kind;
        Integer imageCount = null;
        PhotoGridFragment fragment = (PhotoGridFragment) target;
        switch (kind) {
            case 0: {
                // Images picked from the gallery
                List uris = (List) result;
                // A null list throws NullPointerException here, and an empty list does nothing.
                uris.getClass();
                if (!uris.isEmpty()) {
                    PhotoGridHandler handler = fragment.photoGridHandler;
                    if (handler != null) {
                        PhotoGrid photoGrid = fragment.photoGrid;
                        if (photoGrid != null) {
                            ArrayList items = photoGrid.adapter.items;
                            if (items != null) {
                                imageCount = items.size();
                            }
                        }
                        // When the grid or its item list is missing, the count stays null and null
                        // is passed to intOrZero.
                        handler.existingImageCount = ComposeUtils.intOrZero(imageCount);
                    }

                    PhotoGridHandler handler2 = fragment.photoGridHandler;
                    if (handler2 != null) {
                        // The second argument is false here and true in the camera branch.
                        handler2.loadImages(uris, false);
                    }
                }
                return;
            }
            default: {
                // Photo taken with the camera
                ActivityResult cameraResult = (ActivityResult) result;
                cameraResult.getClass();
                // Only result code -1 continues; any other code leaves cameraUri untouched.
                if (cameraResult.getResultCode() == -1) {
                    Uri cameraUri = fragment.cameraUri;
                    if (cameraUri != null) {
                        // Uri.EMPTY is treated as a missing URI, so nothing is loaded.
                        if (cameraUri.equals(Uri.EMPTY)) {
                            cameraUri = null;
                        }
                        if (cameraUri != null) {
                            PhotoGridHandler handler = fragment.photoGridHandler;
                            if (handler != null) {
                                PhotoGrid photoGrid = fragment.photoGrid;
                                ArrayList items;
                                Integer count;
                                if (photoGrid != null && (items = photoGrid.adapter.items) != null) {
                                    count = items.size();
                                } else {
                                    count = null;
                                }

                                handler.existingImageCount = ComposeUtils.intOrZero(count);
                            }

                            PhotoGridHandler handler2 = fragment.photoGridHandler;
                            if (handler2 != null) {
                                handler2.loadImages(CollectionsKt.listOf(cameraUri), true);
                            }

                            // Clearing cameraUri means a later result with no new URI set is
                            // ignored instead of loading the same photo again.
                            fragment.cameraUri = null;
                        }
                    }
                }
                return;
            }
        }
    }
}
