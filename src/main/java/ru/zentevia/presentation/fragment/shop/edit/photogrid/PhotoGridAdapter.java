/*
 * Grid adapter that draws each EntityImage as a cell with a picture, delete button, overlay and
 * badge. getView reuses a cell through the ViewHolder stored in its tag, and builds the image URL
 * from the item. PhotoUtils then loads the image at a fixed size with frame_10 as placeholder.
 * getView also wires the delete button to a DeletePhotoClickListener for that position and marks
 * position 0 as the main photo. The items list is inherited from BaseDraggableGridAdapter.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityImage;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.view.draggableGrid.BaseDraggableGridAdapter;

import unnamed.PhotoGridItemListener;

class PhotoGridAdapter<T> extends BaseDraggableGridAdapter<T> {
    public final Activity activity;
    public final PhotoGridItemListener callback;
    public static final int TYPE_DEFAULT = 0;

    public PhotoGridAdapter(Activity activity, int colNumbers, PhotoGridItemListener callback) {
        super(activity, colNumbers);
        this.activity = activity;
        this.callback = callback;
        ImageLoader.getInstance();
        PhotoUtils.createDisplayOptions(R.drawable.frame_10);
    }

    @Override // ru.zentevia.presentation.view.draggableGrid.BaseDraggableGridAdapter, android.widget.Adapter
    public View getView(int position, View view, ViewGroup parent) {
        String url;
        ViewHolder holder;
        // A new cell is inflated only when none is offered for reuse. Its holder is saved as the
        // tag, so later binds skip the findViewById lookups.
        if (view == null) {
            LayoutInflater inflater = this.activity.getLayoutInflater();
            view = inflater.inflate(R.layout.item_draggable_image, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // This cast needs items to hold EntityImage objects whatever T is.
        EntityImage data = (EntityImage) this.items.get(position);

        // Camera images load straight from their URI, while others use getX175's path, prefixed
        // with the host when there is one.
        if (data.isCameraImage()) {
            url = data.getUri();
        } else {
            // Example: host "h" and path "p" give "h/storage/p". An empty host leaves "p"
            // unchanged.
            String host = data.getHost().isEmpty() ? "" : data.getHost() + "/storage/";
            url = host + data.getX175().getPath();
        }
        PhotoUtils.loadSizedImage(holder.image.get(), R.dimen.keygen_item_size, R.dimen.keygen_item_size, R.drawable.frame_10, R.drawable.frame_10, url);
        holder.deleteButton.get().setTag(holder);
        // The listener keeps the position from this bind, so a click removes whatever item sits at
        // that index when it fires.
        holder.deleteButton.get().setOnClickListener(new DeletePhotoClickListener(this, position));

        // The first photo is marked as the main one
        if (position == 0) {
            holder.badge.get().setVisibility(View.VISIBLE);
            int border = activity.getColor(R.color.encode_transparent_green);
            holder.overlay.get().setBackgroundColor(border);
        } else {
            holder.badge.get().setVisibility(View.INVISIBLE);
            holder.overlay.get().setBackgroundColor(activity.getColor(android.R.color.transparent));
        }

        return view;
    }

    private class ViewHolder {
        /**
         * The holder keeps only weak references, so it alone does not keep views alive. The cell
         * view that carries this holder as its tag still holds them as children.
         */
        final WeakReference<RelativeLayout> overlay;
        final WeakReference<ImageView> image;
        final WeakReference<TextView> badge;
        final WeakReference<ImageView> deleteButton;

        private ViewHolder(View view) {
            this.overlay = new WeakReference<>(view.findViewById(R.id.overlay));
            this.image = new WeakReference<>(view.findViewById(R.id.image));
            this.badge = new WeakReference<>(view.findViewById(R.id.badge));
            this.deleteButton = new WeakReference<>(view.findViewById(R.id.delete_photo_button));
        }
    }
}
