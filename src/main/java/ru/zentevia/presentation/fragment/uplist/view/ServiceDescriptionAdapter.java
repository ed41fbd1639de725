/*
 * Shows description items in a RecyclerView with two row kinds, chosen by each item's isPreview
 * flag. getItemViewType maps the flag to 0 or 1, and onCreateViewHolder inflates a layout and
 * builds a holder for that kind. onBindViewHolder hands the item at the position to whichever
 * holder was created.
 */
package ru.zentevia.presentation.fragment.uplist.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ServiceDescriptionAdapter extends RecyclerView.Adapter<BaseUplistViewHolder> {

    public final Context context;
    /**
     * Not final, so the list can be replaced; getItemCount and getItemViewType read it on each
     * call.
     */
    public List<DescriptionItem> items;

    public ServiceDescriptionAdapter(Context context, List<DescriptionItem> list) {
        super();
        this.context = context;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        DescriptionItem item = this.items.get(position);
        boolean isPreview = false;
        if (item.isPreview) {
            isPreview = true;
        }

        // Example: isPreview false gives 0 and a description holder; true gives 1 and a preview
        // holder.
        return !isPreview ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(BaseUplistViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }


    @Override
    public BaseUplistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View viewItemDescription = LayoutInflater.from(parent.getContext()).inflate(2131558713, parent, false);
            // Layout params are reset to full width and wrap-content height after inflation,
            // replacing whatever the inflater set from the parent.
            viewItemDescription.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            return new UplistDescriptionViewHolder(this.context, viewItemDescription, true);
        } else {

            View viewShowcaseListItems = LayoutInflater.from(parent.getContext()).inflate(2131558785, parent, false);
            viewShowcaseListItems.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PreviewViewHolder(this.context, viewShowcaseListItems, true);
        }
    }
}
