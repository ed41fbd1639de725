/*
 * Wires a draggable photo grid onto an existing layout. The constructor finds the grid, counter,
 * add button and done button, and fills a PhotoGridAdapter with the given images. It then attaches
 * the touch, pre-drag, drop, drag and click handlers. The photo limit is the persisted
 * "count_images" value, 7 when nothing is stored. updateAddButton re-reads that limit to lock the
 * add button and tint the counter, and the delete handler calls it after each removal.
 * getAddedImages compares the images passed in against the adapter's current items.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityImage;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.view.draggableGrid.DraggableGridView;

import unnamed.PhotoGridCallback;

public class PhotoGrid {
    public final Activity activity;
    public final PhotoGridAdapter adapter;
    public final ImageView addButton;
    public final DraggableGridView gridView;
    public final ArrayList<EntityImage> images;
    public final PhotoGridCallback listener;
    public final TextView counterText;
    public int maxImages;
    public final Button doneButton;

    public PhotoGrid(Activity activity, ArrayList<EntityImage> images, View view, PhotoGridCallback listener) {
        this.activity = activity;
        this.images = images;
        this.listener = listener;
        gridView = view.findViewById(R.id.photo_grid);
        // The column count comes from an integer resource, so it follows whatever value the
        // current configuration resolves.
        int colNumbers = activity.getResources().getInteger(R.integer.draggable_grid_columns);
        counterText = view.findViewById(R.id.page_counter);
        adapter = new PhotoGridAdapter(activity, colNumbers, new PhotoGrid$1(this));
        addButton = view.findViewById(R.id.add_photo_icon);
        doneButton = view.findViewById(R.id.done_button);
        gridView.setAdapter(adapter);
        adapter.setItems(images);

        // Done can be pressed only while at least one photo is present; the delete handler applies
        // the same rule after each removal.
        doneButton.setEnabled(!adapter.isEmpty());

        gridView.setOnTouchListener(new PhotoGrid$2(this));
        gridView.setOnPreDragListener(new PhotoGrid$3(this));
        gridView.setOnDropListener(new PhotoGrid$4(this));
        gridView.setOnDragListener(new PhotoGrid$5(this));
        addButton.setOnClickListener(new AddPhotoClickListener(this));
        doneButton.setOnClickListener(new PhotoGrid$6(this));

        // The counter text shows the persisted limit, or 7 when no value is saved.
        counterText.setText(activity.getString(R.string.you_can_add_only_images, UserPersisted.persisted.getInt("count_images", 7)));
        updateAddButton();
    }

    public final void updateAddButton() {
        // The limit is read again on each call, so a changed stored value applies at the next
        // update.
        this.maxImages = UserPersisted.persisted.getInt("count_images", 7);
        // Example: with limit 7, seven photos disable add and turn the counter red. After one
        // deletion, 6 < 7 enables add again with a green counter.
        if (adapter.items.size() >= this.maxImages) {
            addButton.setEnabled(false);
            counterText.setTextColor(activity.getColor(R.color.text_red_counter));
        } else {
            addButton.setEnabled(true);
            counterText.setTextColor(activity.getColor(R.color.encode_transparent_green));
        }
    }

    // Images from the initial list that are no longer in the adapter
    public final ArrayList<EntityImage> getAddedImages(){
        ArrayList<EntityImage> result = new ArrayList<>();
        ArrayList items = adapter.items;
        for(EntityImage image : images){
            // contains matches by EntityImage equals, scanning the adapter list once for each
            // original image.
            if(!items.contains(image)){
                result.add(image);
            }
        }
        return result;
    }
}
