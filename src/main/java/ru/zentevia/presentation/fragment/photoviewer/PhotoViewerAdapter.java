/*
 * Shows a list of photo URLs as an endlessly scrolling list. The item count is Integer.MAX_VALUE
 * and each position wraps onto the list with a modulo, so scrolling keeps cycling through the same
 * photos. Each bound page shows its placeholder, attaches the shared tap listener and starts
 * loading the URL. The load callback hides the placeholder again when loading ends.
 */
package ru.zentevia.presentation.fragment.photoviewer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.common.utils.UserXTracker;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;

import unnamed.MultiplexedCallback2;
import unnamed.PhotoViewerCallback;

public final class PhotoViewerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    public final List<String> items;
    public final PhotoViewerCallback callback;
    /**
     * A single tap listener is built in the constructor and shared by every page the adapter
     * binds.
     */
    public final MultiplexedCallback2 tapListener;

    public PhotoViewerAdapter(LayoutInflater inflater, List<String> items, PhotoViewerCallback callback) {
        this.inflater = inflater;
        this.items = items;
        this.callback = callback;
        this.tapListener = new MultiplexedCallback2(this, 11);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Reports a practically unlimited count so the list never reaches an end; the real number
        // of photos is the size of items.
        return Integer.MAX_VALUE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Maps the adapter position onto the list: with 3 URLs, position 7 gives 7 % 3 = 1, the
        // second URL. The list must hold at least one URL, since a size of 0 makes this modulo
        // throw ArithmeticException.
        int size = i % this.items.size();
        ItemHolder itemHolder = viewHolder instanceof ItemHolder ? (ItemHolder) viewHolder : null;
        if (itemHolder != null) {
            View itemView = itemHolder.itemView;
            View placeholder = itemView.findViewById(R.id.placeholder);
            // A recycled holder may have had its placeholder hidden by an earlier load, so it is
            // made visible again before every new load.
            placeholder.setVisibility(View.VISIBLE);
            placeholder.setBackgroundColor(-16777216);
            PhotoView ivPhoto = (PhotoView) itemView.findViewById(R.id.ivPhoto);
            int defaultValue = UserXTracker.DEFAULT_VALUE;
            ivPhoto.setOnPhotoTapListener(this.tapListener);
            PhotoUtils.loadImage(ivPhoto, R.drawable.placeholder, R.drawable.placeholder_error, this.items.get(size), false,
                    new PhotoViewerAdapter$ItemHolder$bind$1$1(placeholder));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View viewInflate = this.inflater.inflate(R.layout.item_photo, parent, false);
        return new ItemHolder(viewInflate);
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
