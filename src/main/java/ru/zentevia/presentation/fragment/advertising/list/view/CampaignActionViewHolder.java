/*
 * Holds the inflated row view of a menu button so that the adapter can find and bind the button
 * inside it; a null view is rejected.
 */
package ru.zentevia.presentation.fragment.advertising.list.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

final class CampaignActionViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    @NonNull
    public final View view;


    public CampaignActionViewHolder(View view) {
        super(view);
        this.view = Objects.requireNonNull(view);
    }
}
