/*
 * Keeps the photo section of the work edit page in step with the work's image list.
 * initPhotoPreviews sets a click that opens PhotoGridFragment with the current images under the
 * "photos" key, then draws previews from the work's images and deleted ids. onPhotoChanged
 * receives the grid's result. Each update writes the images as JSON and the deleted ids as a
 * string to the fields entity, stores both lists on the work, then shows the previews or hides the
 * container.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.edit.photogrid.PhotoGridFragment;
import ru.zentevia.fragment.shop.edit.rootpage.PhotoItemsBuilder;
import ru.zentevia.fragment.shop.edit.rootpage.PhotoPreviewsBuilder;
import ru.zentevia.fragment.shop.edit.rootpage.WorkFieldsEntity;
import ru.zentevia.server.entities.workforedit.EntityImage;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.ui.view.StackLayout;

public class PhotoFieldHandler  {

    private final PhotoFieldBlockListener listener;
    private final MainActivity owner;
    private final View root;
    private LinearLayout photosBlock;
    private StackLayout photosContainer;
    private PhotoPreviewsBuilder photoPreviewsBuilder;

    public PhotoFieldHandler(Activity activity, View root, PhotoFieldBlockListener listener) {
        this.owner = (MainActivity) activity;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        photosBlock = root.findViewById(R.id.work_edit_photos_block);
        photosContainer = root.findViewById(R.id.work_edit_photos_container);

        // The preview builder is created once per handler and reused for every redraw into
        // photosContainer.
        photoPreviewsBuilder = new PhotoPreviewsBuilder(owner);
    }

    public void initPhotoPreviews() {
        photosBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoGridFragment(listener.getWorkForEdit().getImages());
            }
        });
        updatePhotoPreviews(listener.getWorkForEdit().getImages(), listener.getWorkForEdit().getDeletedids());
    }

    private void openPhotoGridFragment(ArrayList<EntityImage> photos) {

        Bundle bundle = new Bundle();
        // The list goes into the bundle as a Serializable, so each EntityImage in it must be
        // serializable for the grid to receive it.
        bundle.putSerializable("photos", photos);
        PhotoGridFragment photoGridFragment = PhotoGridFragment.newInstance(bundle);
        owner.openFragmentForce(photoGridFragment);
    }

    public void onPhotoChanged(ArrayList<EntityImage> images, ArrayList<EntityImage> deleteids) {
        updatePhotoPreviews(images, deleteids);
        listener.onUserChanged();
        owner.onBackPressed();
    }

    private void updatePhotoPreviews(ArrayList<EntityImage> images, ArrayList<EntityImage> deleteids) {
        // Both models are written before visibility is decided, so deleted ids are recorded even
        // when every image was removed.
        listener.getFieldsEntity().setImages(PhotoItemsBuilder.convertServerDataToJson(images));
        listener.getFieldsEntity().setDeleteids(PhotoItemsBuilder.convertDeletedIdsToString(deleteids));
        listener.getWorkForEdit().setImages(images);
        listener.getWorkForEdit().setDeletedids(deleteids);
        // hasUpdated is called only when images remain. Clearing all photos hides the container
        // without calling it.
        if (images.isEmpty()) {
            photosContainer.setVisibility(View.GONE);
        } else {
            photosContainer.setVisibility(View.VISIBLE);
            photoPreviewsBuilder.showPreviews(images, photosContainer);
            listener.hasUpdated();
        }
    }

    public interface PhotoFieldBlockListener {

        WorkFieldsEntity getFieldsEntity();

        EntityWorkForEdit getWorkForEdit();

        void onUserChanged();

        void hasUpdated();

    }
}
