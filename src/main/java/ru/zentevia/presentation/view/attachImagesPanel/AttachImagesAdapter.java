/*
 * Binds a list of ImageViewInitializer entries to rows of a horizontal list, and each entry fills
 * its row's image. The list is the same object that AttachImagesPanel reads and replaces through
 * getItems and setItems. A row's delete button removes its entry and notifies the adapter. It then
 * reaches the panel through panelCallback to slide the panel out when the list becomes empty, and
 * to restore the photo button through onItemDeletedListener.
 */
package ru.zentevia.presentation.view.attachImagesPanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.chat.AttachedChatPhotoManager;
import ru.zentevia.presentation.view.ImageViewWithIndicator;

import unnamed.CallbackDispatcher2;
import unnamed.ChatFragmentCallback;
import unnamed.ImageViewInitializer;
import unnamed.ItemRemovalCallback;
import unnamed.OnItemDeletedListener;
import unnamed.PanelListenerHolder;

public class AttachImagesAdapter extends RecyclerView.Adapter<AttachImagesAdapter.ViewHolder> {
    @NonNull
    public final ArrayList<ImageViewInitializer> items;

    @Nullable
    public ItemRemovalCallback panelCallback;

    @SuppressWarnings("AccessStaticViaInstance")
    @NonNull
    @Override
    public final AttachImagesAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_attached_image, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull final AttachImagesAdapter.ViewHolder holder, final int position) {
        // Called again on every rebind, so the initializer must be able to fill a recycled image
        // view.
        items.get(position).initImageView(holder.imageView);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }


    public AttachImagesAdapter(@NonNull final ArrayList<ImageViewInitializer> items) {
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @NonNull
        @SuppressWarnings("NullableProblems")
        public final ImageView imageView;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);

            itemView.findViewById(R.id.deleteButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time; it is NO_POSITION while the row is being
                    // removed or the layout is pending, and then the click is ignored.
                    int adapterPosition = getBindingAdapterPosition();
                    final AttachImagesAdapter adapter = getOuterAdapter();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    // The entry is removed before notifyItemRemoved so the adapter's count already
                    // matches the list.
                    adapter.items.remove(adapterPosition);
                    adapter.notifyItemRemoved(adapterPosition);
                    final ItemRemovalCallback callback = adapter.panelCallback;
                    if (callback == null) return;

                    // Any ItemRemovalCallback other than AttachImagesPanel$1 would throw
                    // ClassCastException here.
                    final AttachImagesPanel panel = ((AttachImagesPanel$1) callback).panel;
                    // Hide the panel once its last image is removed.
                    if (panel.adapter.items.size() == 0 && panel.shown) {
                        // A running show animation is stopped first so it does not go on after the
                        // slide out starts.
                        ViewPropertyAnimator animator = panel.animate();
                        if (animator != null) {
                            animator.cancel();
                        }
                        // Slides down by the panel's own height over 250 ms, back to the hidden
                        // offset that onSizeChanged set.
                        panel.animate().setDuration(250).translationY(panel.getHeight());
                        // Clearing the flag lets a later show() animate the panel in again.
                        panel.shown = false;
                        final PanelListenerHolder listener = panel.onShownStateChangedListener;
                        if (listener != null) ((ChatFragmentCallback) listener).updatePanelVisibility(false);
                    }

                    // Runs after every deletion, not only the last one.
                    final OnItemDeletedListener deletedListener = panel.onItemDeletedListener;
                    if (deletedListener != null) {
                        final AttachedChatPhotoManager manager = (AttachedChatPhotoManager) ((CallbackDispatcher2) deletedListener).target;
                        final ImageViewWithIndicator photoButton = manager.photoView;
                        // Restores the photo button's normal look and shows the remaining count;
                        // for example, deleting one of three images sets it to 2.
                        photoButton.setColorFilter(null);
                        photoButton.setImageAlpha(255);
                        photoButton.setEnabled(true);
                        photoButton.setNumber(manager.imagesPanel.getItems().size());
                    }
                }
            });
        }
        
        /**
         * Lets the anonymous click listener reach the enclosing adapter.
         */
        private AttachImagesAdapter getOuterAdapter() {
            return AttachImagesAdapter.this;
        }
    }
}
