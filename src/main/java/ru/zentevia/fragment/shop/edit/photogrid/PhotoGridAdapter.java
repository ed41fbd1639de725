/*
 * Supplies the cells of the draggable photo grid: it inflates photo_grid_item views, reuses them
 * through a ViewHolder stored as the view tag, and shows each EntityImage through PhotoUtils. The
 * cell at position 0 is drawn as the main photo, with an orange background and a visible title,
 * and every other cell is transparent with the title hidden. A cell's cross button removes its
 * item and then notifies PhotoGridAdaptedListener, which PhotoGrid uses to refresh its buttons.
 */
package ru.zentevia.fragment.shop.edit.photogrid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.server.entities.workforedit.EntityImage;
import ru.zentevia.presentation.view.draggableGrid.BaseDraggableGridAdapter;
import ru.zentevia.utils.imageloader.PhotoUtils;

class PhotoGridAdapter<T> extends BaseDraggableGridAdapter<T> {
    private final PhotoGridAdaptedListener listener;
    private final Activity owner;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;

    protected PhotoGridAdapter(Activity context, int columnCount, PhotoGridAdaptedListener listener) {
        super(context, columnCount);
        this.owner = context;
        this.listener = listener;
        init();
    }

    private void init() {
        this.imageLoader = ImageLoader.getInstance();
        this.options = PhotoUtils.getExifDisplayOptions(R.drawable.no_image, R.drawable.no_image, R.drawable.no_image);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder h;

        if (convertView == null) {
            convertView = owner.getLayoutInflater().inflate(R.layout.photo_grid_item, parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            // A reused view already carries the holder created when it was first inflated.
            h = (PhotoGridAdapter<T>.ViewHolder) convertView.getTag();
        }
        build(position, h);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private void build(int position, PhotoGridAdapter<T>.ViewHolder h) {
        // Unchecked cast: items must be EntityImage, as in PhotoGrid's
        // PhotoGridAdapter<EntityImage>.
        EntityImage image = (EntityImage)getItem(position);
        String url;
        // Camera images use their own uri. Other images use the x175 path, prefixed with host plus
        // "/storage/" when a host is set: host "h" and path "p" give "h/storage/p", and an empty
        // host gives just "p".
        if (image.isCameraImage()){
            url = image.getUri();
        }else{
            url = (image.getHost().isEmpty() ? "" : image.getHost() + "/storage/") + image.getX175().getPath();
        }
        PhotoUtils.displayImageFit(h.imageView.get(), R.dimen.photo_grid_item_size, R.drawable.no_image, url);
        h.deleteButton.get().setTag(h);
        // The lambda keeps the position this cell was bound with; the item there is removed, then
        // the listener is told.
        h.deleteButton.get().setOnClickListener(view -> {
            remove(getItem(position));
            listener.onItemDeleted();
        });
        updateItemState(position, h);
    }

    /**
     * Both branches set the visibility and the background, because a reused view keeps whatever
     * state it had at its previous position.
     */
    private void updateItemState(int position, PhotoGridAdapter<T>.ViewHolder holder){
        boolean isMainPhoto = position == 0;
        if (isMainPhoto) {
            holder.titleMainPhotoText.get().setVisibility(View.VISIBLE);
            holder.container.get().setBackgroundColor(ContextCompat.getColor(owner, R.color.orange_primary));
        } else {
            holder.titleMainPhotoText.get().setVisibility(View.INVISIBLE);
            holder.container.get().setBackgroundColor(ContextCompat.getColor(owner, android.R.color.transparent));
        }
    }

    /**
     * Holds the cell's views through WeakReference, looked up once at inflation. The holder lives
     * in the cell's tag.
     */
    private class ViewHolder {

        private WeakReference<RelativeLayout> container;
        private WeakReference<ImageView> imageView;
        private WeakReference<TextView> titleMainPhotoText;
        private WeakReference<ImageView> deleteButton;

        private ViewHolder(@NonNull View root) {
            container = new WeakReference<>(root.findViewById(R.id.photo_grid_container));
            imageView = new WeakReference<>(root.findViewById(R.id.photo_grid_image));
            titleMainPhotoText = new WeakReference<>(root.findViewById(R.id.photo_grid_main_photo_title));
            deleteButton = new WeakReference<>(root.findViewById(R.id.photo_grid_cross_button));
        }
    }

    protected interface PhotoGridAdaptedListener{

        void onItemDeleted();
    }
}
