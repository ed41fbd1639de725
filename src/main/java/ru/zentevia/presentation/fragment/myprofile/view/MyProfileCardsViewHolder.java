/*
 * Base holder for the profile slider cards. Each subclass keeps its card view and fills it from
 * the view data in bind.
 */
package ru.zentevia.presentation.fragment.myprofile.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.SliderCardsItemViewData;

public abstract class MyProfileCardsViewHolder extends RecyclerView.ViewHolder {
    public MyProfileCardsViewHolder(View view) {
        super(Objects.requireNonNull(view));
    }

    /**
     * Called by the adapter with the item at the bound position.
     */
    public abstract void bind(SliderCardsItemViewData data);
}
