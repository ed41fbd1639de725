/*
 * Row holder for a RecyclerView that finds an image, a title and a subtitle in the item view once
 * at construction, so binding can set them directly.
 */
package ru.zentevia.presentation.fragment.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderMasterBlock extends RecyclerView.ViewHolder {

    /**
     * Fixed view type of 0, which an adapter can return from getItemViewType to choose this
     * holder.
     */
    public static final int VIEW_TYPE = 0;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    public ViewHolderMasterBlock(View view) {
        super(view);
        View findViewById = view.findViewById(2131364702);
        this.image = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131364565);
        this.title = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131364560);
        this.subtitle = (TextView) findViewById3;
    }
}
