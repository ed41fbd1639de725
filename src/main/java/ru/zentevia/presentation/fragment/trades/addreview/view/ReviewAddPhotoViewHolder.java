/*
 * Holds the ReviewAddPhoto tile view. The drag callback checks for this holder type to keep the
 * tile from being moved, and onBindViewHolder sets the tile's press action.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class ReviewAddPhotoViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ReviewAddPhoto photo;

    public ReviewAddPhotoViewHolder(@NotNull ReviewAddPhoto photo) {
        super(photo);
        photo.getClass();
        this.photo = photo;
    }

}
