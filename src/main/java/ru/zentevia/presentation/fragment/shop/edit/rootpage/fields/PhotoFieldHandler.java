/*
 * Keeps the work's photos in step with the edit page. showPhotos writes the current and deleted
 * image lists into the work fields and the work object, then rebuilds a stack of small previews.
 * bind attaches the tap listener and renders what the work already holds; later calls can pass new
 * lists.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityImage;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.PhotoItemsBuilder;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.PhotoPreviewsBuilder;
import ru.zentevia.presentation.view.StackLayout;

import unnamed.WorkEditSource3;

public class PhotoFieldHandler {

    public final MainActivity mainActivity;
    public final LinearLayout photoButton;
    public final StackLayout previewStack;
    public final WorkEditSource3 editor;
    public final PhotoPreviewsBuilder previewsBuilder;

    public PhotoFieldHandler(Activity activity, View view, WorkEditSource3 editor) {
        this.mainActivity = (MainActivity) activity;
        this.editor =editor;

        this.photoButton = view.findViewById(R.id.ll_photo);
        this.previewStack = view.findViewById(R.id.sl_photo_preview);
        this.previewsBuilder = new PhotoPreviewsBuilder(this.mainActivity);

    }

    public final void bind() {
        PhotoFieldClickListener photoFieldClickListener = new PhotoFieldClickListener(this);
        photoButton.setOnClickListener(photoFieldClickListener);

        showPhotos(editor.getWorkForEdit().getImages(), editor.getWorkForEdit().getDeletedids());
    }

    public final void showPhotos(ArrayList<EntityImage> photos, ArrayList<EntityImage> deletedPhotos) {
        // The work fields get the photos as one string from PhotoItemsBuilder, and the deleted
        // ones as a comma-joined id string: deleted ids 12 and 40 give "12,40".
        editor.getWorkFields().photos = PhotoItemsBuilder.toJson(photos);
        ArrayList<String> ids = new ArrayList<>();
        for (EntityImage deletedPhoto : deletedPhotos) {
            ids.add(String.valueOf(deletedPhoto.getPhotoId()));
        }
        String deletedIds = StringUtils.getDelimitedString(ids, ",");
        editor.getWorkFields().deletedIds = deletedIds;
        // Both lists are written back before the views change, so the stored state is updated even
        // when no preview is shown.
        editor.getWorkForEdit().setImages(photos);
        editor.getWorkForEdit().setDeletedids(deletedPhotos);

        if (photos.isEmpty()) {
            previewStack.setVisibility(View.GONE);
        } else {
            previewStack.setVisibility(View.VISIBLE);
            // Removing the old previews first keeps repeated calls from stacking duplicates.
            previewStack.removeAllViews();
            for (EntityImage photo : photos) {
                View preview = previewsBuilder.activity.getLayoutInflater().inflate(2131559013, previewStack, false);
                // URL example: a host H and an x175 path P give H/storage/P, while an empty host
                // leaves just P; camera images use their own URI instead.
                ImageView imageView = preview.findViewById(2131364637);
                // Camera images are local; uploaded ones use the x175 preview from the host's storage
                String url = photo.isCameraImage()
                        ? photo.getUri()
                        : (photo.getHost().isEmpty() ? "" : photo.getHost() + "/storage/") + photo.getX175().getPath();
                imageView.setBackgroundResource(2131231116);
                PhotoUtils.loadSizedImage(imageView, 2131165452, 2131165452, 2131231514, 2131231514, url);
                previewStack.addView(preview);
            }
            // reset runs only after at least one preview was built; an empty photo list skips it.
            editor.reset();
        }
    }
}
