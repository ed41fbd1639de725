/*
 * Wraps a single OnePhotoView as a RecyclerView row and keeps a typed reference, so binding code
 * need not cast itemView.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ReviewPhotoViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final OnePhotoView photoView;

    public ReviewPhotoViewHolder(@NonNull OnePhotoView photoView) {
        super(photoView);
        this.photoView = photoView;
    }
}
