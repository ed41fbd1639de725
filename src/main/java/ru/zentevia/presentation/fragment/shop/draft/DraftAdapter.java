/*
 * Recycler adapter for the draft list, with one row per draft plus a trailing footer row. The
 * footer shows either a progress spinner or an end marker. Draft rows show the title, the
 * publication status with date, a thumbnail and a background. That background marks a draft as
 * selected when it is in the builder's list.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd;
import ru.zentevia.presentation.view.list.ViewHolderProgress;

import unnamed.DraftAdapterCallback;

class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * While true the footer is the progress spinner; otherwise it is the end marker.
     */
    public boolean loading;
    public final DraftAdapterCallback itemListener;
    public final DraftItemBuilder itemBuilder;
    public final LayoutInflater inflater;
    /**
     * Drafts shown as rows; the constructor starts it empty.
     */
    public final ArrayList items;

    public DraftAdapter(Activity activity, List<EntityItem> itemList, DraftAdapterCallback itemListener) {
        inflater = activity.getLayoutInflater();
        items = new ArrayList();
        itemBuilder = new DraftItemBuilder(activity, itemList);
        this.itemListener = itemListener;
    }

    public EntityItem getItem(int i) {
        // Throws IndexOutOfBoundsException for the footer position or beyond.
        return (EntityItem) items.get(i);
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still has one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // With 3 drafts, positions 0 to 2 return 1 (a draft row) and position 3 returns 0 while
        // loading, or -1 otherwise.
        if (i <= items.size() - 1) {
            return 1;
        }
        if (loading) {
            return 0;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Footer holders need no binding, so only draft rows are filled in.
        if (viewHolder instanceof ViewHolderDraftItem) {
            EntityItem entityItem = (EntityItem) items.get(i);
            ViewHolderDraftItem viewHolderDraftItem = (ViewHolderDraftItem) viewHolder;
            DraftItemBuilder draftItemBuilder = itemBuilder;
            Context context = draftItemBuilder.activity;
            viewHolderDraftItem.primaryText.setText(entityItem.getTitle());
            // A publish value of 0 means not published; any other value shows the published label
            // with pubDt on a second line.
            if (entityItem.getPublish() == 0) {
                viewHolderDraftItem.secondaryText.setText(context.getString(R.string.draft_item_status_not_published));
            } else {
                TextView textView = viewHolderDraftItem.secondaryText;
                StringBuilder append = new StringBuilder().append(context.getString(R.string.draft_item_status_published)).append("\n");
                append.append(entityItem.getPubDt());
                textView.setText(append.toString());
            }
            PhotoUtils.loadSizedImage(viewHolderDraftItem.imageView, R.dimen.work_image_width, R.dimen.work_image_width, R.drawable.ic_placeholder_any, R.drawable.photo_error_large, entityItem.getSmallImgUrl());
            // The selected background is used when the builder's list contains this entity, as
            // judged by its equals.
            viewHolderDraftItem.rootView.setBackgroundResource(!draftItemBuilder.items.contains(entityItem) ? R.drawable.draft_item_background_selector : R.drawable.draft_item_background_selected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = inflater;
        if (i == 1) {
            return new ViewHolderDraftItem(layoutInflater.inflate(R.layout.entity_row_layout, viewGroup, false), itemListener);
        }
        if (i == 0) {
            return new ViewHolderProgress(layoutInflater.inflate(R.layout.progress_list_item_layout, viewGroup, false));
        }
        // Any type other than 1 and 0, such as -1, gets the end marker holder.
        return new ViewHolderBottomEnd(layoutInflater.inflate(R.layout.bottom_end_holder, viewGroup, false));
    }
}
