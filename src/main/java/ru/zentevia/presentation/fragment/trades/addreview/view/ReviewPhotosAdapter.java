/*
 * Shows a card's photo grid, holding two kinds of entries: photos, built as ReviewPhoto views, and
 * the add-photo tile. The view type comes from each item's ReviewPhotoItemType id, and
 * onBindViewHolder picks its path from the holder class. The items list is the card's own photos
 * list, so reorders made elsewhere show up after notify calls.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.R;

import unnamed.AppHelpers;
import unnamed.DispatchFunction2;
import kotlin.jvm.functions.Function0;

public final class ReviewPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list reference, never a copy.
     */
    public List items;
    @NotNull
    public final Function0 onPhotoAction;

    public ReviewPhotosAdapter(@NotNull List<ReviewPhotoItem> items, @NotNull Function0 onPhotoAction) {
        super();
        items.getClass();
        onPhotoAction.getClass();
        this.onPhotoAction = onPhotoAction;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the type's id so onCreateViewHolder can tell the two kinds apart.
        return ((ReviewPhotoItem)this.items.get(position)).getType().getId();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        parent.getClass();
        RecyclerView.ViewHolder holder;
        // Only the add-photo id gets the tile. Every other id builds a photo holder, and
        // onBindViewHolder then casts the item to ReviewImageUriItem, so any other item type would
        // throw ClassCastException.
        if (viewType == ReviewPhotoItemType.ADD_PHOTO_ITEM.getId()) {
            ReviewAddPhoto view = new ReviewAddPhoto(parent.getContext());
            // WRAP_CONTENT, so each tile sizes to its content.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new ReviewAddPhotoViewHolder(view);
        } else {
            ReviewPhoto view = new ReviewPhoto(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each photo holder gets a DispatchFunction2 built with this adapter and 22 as its
            // remove callback.
            holder = new ReviewImageUriViewHolder(new DispatchFunction2(this, 22), view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReviewImageUriViewHolder) {
            ReviewImageUriViewHolder imageHolder = (ReviewImageUriViewHolder) holder;
            Object itemObject = this.items.get(position);
            ReviewImageUriItem item = (ReviewImageUriItem) itemObject;
            ReviewPhoto photoView = imageHolder.photo;
            // The item's viewFactory becomes the photo's press action.
            photoView.setItemPressed(item.viewFactory);
            // Set on each bind, because a recycled holder would otherwise keep the delete action
            // of the photo it showed before.
            imageHolder.deleteAction = item.deleteAction;
            ImageView photo = photoView.getPhoto();
            int size = AppHelpers.dpToPx(60);
            String url = item.imageUrl;
            ReviewImageUriViewHolder$bind$1 callback = new ReviewImageUriViewHolder$bind$1(imageHolder);
            // Blank, whitespace-only or null URLs are treated as no image.
            if (url == null || url.trim().equals("")) {
                url = null;
            }
            if (url == null) {
                photo.getContext();
                // Cancelling the pending request stops a recycled holder from later getting an
                // older photo's image. setImageResource(0) then clears the view.
                Picasso.get().cancelRequest(photo);
                photo.setImageResource(0);
                return;
            }
            photo.getContext();
            RequestCreator creator = Picasso.get().load(url);
            // Resizes to 60 dp square. onlyScaleDown leaves smaller images at their own size, and
            // centerCrop fills the square.
            creator.resize(size, size);
            creator.onlyScaleDown();
            creator.placeholder(2131231666);
            creator.error(R.drawable.order_review_item_example);
            creator.centerCrop();
            // The callback hides the progress view once loading succeeds or fails.
            creator.into(photo, callback);
        } else if (holder instanceof ReviewAddPhotoViewHolder) {
            ReviewAddPhotoViewHolder addPhotoHolder = (ReviewAddPhotoViewHolder) holder;
            Object itemObject = this.items.get(position);
            // The cast requires the item at a tile position to be a ReviewAddPhotoItem.
            ReviewPhotoItem item = (ReviewAddPhotoItem) itemObject;
            addPhotoHolder.photo.setItemPressed(item.viewFactory);
        }
    }
}
