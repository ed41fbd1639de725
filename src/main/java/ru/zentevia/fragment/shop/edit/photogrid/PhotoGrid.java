/*
 * Runs the photo editing grid: it reads the starting images from the fragment arguments, fills a
 * PhotoGridAdapter attached to a DraggableGridView, and keeps the add and save buttons in step
 * with how many photos the adapter holds. Adds through addPhoto and deletes reported by the
 * adapter both refresh the buttons before the PhotoGridListener hears of them, while drag reorders
 * are only passed on. Pressing save gives the listener the current list together with every
 * starting image that is no longer present. The photo limit depends on whether User reports an
 * active card.
 */
package ru.zentevia.fragment.shop.edit.photogrid;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.workforedit.EntityImage;
import ru.zentevia.ui.view.draggablegrid.DraggableGridView;

class PhotoGrid {

    private DraggableGridView gridView;
    /**
     * Maximum photo count; recomputed by initLoadingLimit on every add-button refresh, so it
     * follows the current card status.
     */
    private int limit;
    /**
     * Number of photos in the adapter at the last add-button refresh.
     */
    private int loaded = 0;
    private ImageView addPhotoButton;
    Button saveButton;
    /**
     * Image list read from the arguments under PhotoGridFragment.PHOTOS; getDeletedItems compares
     * the adapter's current items against it.
     */
    private ArrayList<EntityImage> initialPhotos;
    private PhotoGridAdapter<EntityImage> adapter;
    private final PhotoGridListener listener;
    private TextView loadingTitle;

    private final Bundle arguments;
    private final View root;
    private final Activity owner;

    protected PhotoGrid(@NonNull Activity owner, @NonNull Bundle arguments, @NonNull View root, @NonNull PhotoGridListener listener) {
        this.owner = owner;
        this.arguments = arguments;
        this.root = root;
        this.listener = listener;
        init();
    }

    /**
     * The adapter must be attached and filled before the save and add buttons are evaluated,
     * because both read the adapter's contents.
     */
    private void init(){
        // Unchecked cast: the arguments must hold an ArrayList of EntityImage under PHOTOS.
        initialPhotos = (ArrayList<EntityImage>)arguments.getSerializable(PhotoGridFragment.PHOTOS);
        gridView = root.findViewById(R.id.draggable_grid);
        int columnCount = owner.getResources().getInteger(R.integer.work_edit_photo_adding_grid_size);
        loadingTitle = root.findViewById(R.id.photo_limit_loading_title);
        // Runs when a cell's cross button removes an item: both buttons are refreshed first, so
        // the listener sees the new state.
        adapter = new PhotoGridAdapter<>(owner, columnCount, () -> {
            updateSavePhotoButtonState();
            updateAddPhotoButtonState();
            listener.onPhotoDeleted();
        });
        addPhotoButton = root.findViewById(R.id.fragment_photo_grid_adding_button);
        saveButton = root.findViewById(R.id.fragment_photo_grid_save_button);
        gridView.setAdapter(adapter);
        adapter.set(initialPhotos);
        initSaveButtonByFirstAdapterCount();
        setListeners();
        showLoadingLimitByActiveCard();
        updateAddPhotoButtonState();
    }

    private void updateSavePhotoButtonState(){
        saveButton.setEnabled(!adapter.isEmpty());
    }

    /**
     * Example without a card: limit 2, and with 2 photos loaded, 2 >= 2 disables the add button
     * and greys the title. With one photo the button is enabled and the title turns orange.
     */
    private void updateAddPhotoButtonState(){
        initLoadingLimit();
        if (loaded >= limit) {
            addPhotoButton.setEnabled(false);
            loadingTitle.setTextColor(ContextCompat.getColor(owner, R.color.gray));
        } else {
            addPhotoButton.setEnabled(true);
            loadingTitle.setTextColor(ContextCompat.getColor(owner, R.color.orange_primary));
        }
    }

    /**
     * Gives the same result as updateSavePhotoButtonState; it is used once, at startup.
     */
    private void initSaveButtonByFirstAdapterCount(){
        if (adapter.isEmpty()){
            saveButton.setEnabled(false);
        }else{
            saveButton.setEnabled(true);
        }
    }

    /**
     * Set only once, from init, so the title text is not refreshed if card status changes later,
     * although the limit is.
     */
    private void showLoadingLimitByActiveCard() {
        loadingTitle.setText(User.hasActiveCard() ? R.string.work_edit_with_club_card_limit_title : R.string.work_edit_without_club_card_limit_title);
    }

    private void initLoadingLimit(){
        // 6 photos with an active card, 2 without.
        limit = User.hasActiveCard() ? 6 : 2;
        loaded = adapter.getCount();
    }

    private void setListeners(){

        // Any finger-down on the grid switches it into edit mode. Returning false leaves the event
        // unconsumed, so the grid's own touch and drag handling still receives it.
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        gridView.startEditMode();
                    }
                }
                return false;
            }
        });
        gridView.setOnPreDragListener(new DraggableGridView.OnPreDragListener() {
            @Override
            public void onPreStartDrag(View view) {
                // Removes the main-photo highlight from the cell about to be dragged, since it may
                // not stay at the first position.
                proceedTitleBackgroundHide(view);
            }
        });
        gridView.setOnDropListener(new DraggableGridView.OnDropListener() {
            @Override
            public void onActionDrop() {
                // After a drop, the highlight is restored on the view at child index 0, whichever
                // photo now sits there.
                proceedTitleBackgroundShowing(gridView.getChildAt(0));
            }
        });
        gridView.setOnDragListener(new DraggableGridView.OnDragListener() {
            @Override
            public void onDragStarted(int itemIndex) {

            }

            @Override
            public void onDragPositionsChanged(int oldPos, int newPos) {
                // Only reported: a reorder changes no count, so the buttons need no refresh.
                listener.onPositionChanged();
            }
        });
        addPhotoButton.setOnClickListener(view -> listener.onAddPhotoClicked());
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSavePressed(adapter.getArrayItems(), getDeletedItems());
            }
        });
    }

    @NonNull
    protected ArrayList<EntityImage> getDeletedItems() {
        ArrayList<EntityImage> deleted = new ArrayList<>();
        ArrayList<EntityImage> items = adapter.getArrayItems();
        for (EntityImage image : initialPhotos) {
            if (!items.contains(image)) {
                deleted.add(image);
            }
        }
        return deleted;
    }

    /**
     * Looks views up by id inside the given view, so it must be an inflated photo_grid_item cell.
     */
    private void proceedTitleBackgroundHide(@NonNull View view) {
        RelativeLayout container =  view.findViewById(R.id.photo_grid_container);
        TextView titleMainPhotoText = view.findViewById(R.id.photo_grid_main_photo_title);
        container.setBackgroundColor(ContextCompat.getColor(owner, android.R.color.transparent));
        titleMainPhotoText.setVisibility(View.INVISIBLE);
    }

    private void proceedTitleBackgroundShowing(@NonNull View view) {
        RelativeLayout container = view.findViewById(R.id.photo_grid_container);
        TextView titleMainPhotoText = view.findViewById(R.id.photo_grid_main_photo_title);
        container.setBackgroundColor(ContextCompat.getColor(owner, R.color.orange_primary));
        titleMainPhotoText.setVisibility(View.VISIBLE);
    }

    @NonNull
    protected ArrayList<EntityImage> getItems(){
        return adapter.getArrayItems();
    }

    /**
     * The adapter is refreshed and the buttons updated before the listener is told, so the
     * listener reads the new count.
     */
    protected void addPhoto(EntityImage image){
        adapter.add(image);
        adapter.notifyDataSetChanged();
        updateAddPhotoButtonState();
        updateSavePhotoButtonState();
        listener.onPhotoAdded();
    }

    protected boolean adaptedIsEmpty(){
        return adapter.isEmpty();
    }

    /**
     * Callbacks through which the grid reports user actions to its host; onSavePressed receives
     * the current list and the starting images that were removed.
     */
    public interface PhotoGridListener{

        void onAddPhotoClicked();
        void onSavePressed(@NonNull ArrayList<EntityImage> currentPhotos, @Nullable ArrayList<EntityImage> deletedPhotos);
        void onPhotoDeleted();
        void onPositionChanged();
        void onPhotoAdded();
    }
}
