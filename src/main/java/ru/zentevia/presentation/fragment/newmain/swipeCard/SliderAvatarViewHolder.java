/*
 * Row holder whose root view is a single square avatar image, with a circular flag fixed at
 * construction for the binding code to read.
 */
package ru.zentevia.presentation.fragment.newmain.swipeCard;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.view.SquareImageView;

public final class SliderAvatarViewHolder extends RecyclerView.ViewHolder {
    public final SquareImageView avatarView;
    public final boolean circular;

    public SliderAvatarViewHolder(SquareImageView avatarView, boolean circular) {
        super(avatarView);
        avatarView.getClass();
        this.avatarView = avatarView;
        this.circular = circular;
    }
}
