/*
 * Shows attached items as a row of image cells, each with a close button. Pressing close removes
 * that item from the backing list, then calls the close listener. The adapter keeps the list it
 * was given, not a copy, so edits made through getItems() change what is shown and need a matching
 * notify call.
 */
package ru.zentevia.ui.view.attachimagespanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.ui.view.mosaic.AttachedItem;

public class AttachImagesAdapter extends RecyclerView.Adapter<AttachImagesAdapter.ViewHolder> {

    public interface OnItemCloseClickListener {
        void onClose();
    }

    /**
     * Held by reference and returned as-is by getItems(), so callers can reorder or clear it
     * directly.
     */
    private ArrayList<AttachedItem> mItems;
    private OnItemCloseClickListener mOnItemCloseClickListener;

    public AttachImagesAdapter(ArrayList<AttachedItem> urls) {
        this.mItems = urls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View contactView = inflater.inflate(R.layout.layout_attached_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each item fills the cell's image view itself; the adapter only hands over the view.
        mItems.get(position).initImageView(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Only reached from the close button, with a position already checked against NO_POSITION.
     */
    private void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(AttachedItem item) {
        mItems.add(item);
        // The new item sits at the last index; for example, size 3 after adding gives position 2.
        notifyItemInserted(mItems.size() - 1);
    }

    public void addItems(List<AttachedItem> newItems) {
        mItems.addAll(newItems);
        // Full refresh, since the inserted range is not reported.
        notifyDataSetChanged();
    }

    public ArrayList<AttachedItem> getItems() {
        return mItems;
    }

    public void setOnItemCloseClickListener(OnItemCloseClickListener onItemCloseClickListener) {
        this.mOnItemCloseClickListener = onItemCloseClickListener;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.attached_image);
            itemView.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than stored at bind time, because
                    // earlier removals shift positions. NO_POSITION means the holder is no longer
                    // tied to an item, so the click is ignored.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The item is removed before the listener runs, so the listener sees the
                    // shortened list.
                    removeItem(adapterPosition);

                    if (mOnItemCloseClickListener != null) {
                        mOnItemCloseClickListener.onClose();
                    }
                }
            });
        }
    }
}
