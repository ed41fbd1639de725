/*
 * Holds one square image view for a master work. onClickHandler starts with a default value, and
 * MasterWorksAdapter replaces it with the work's pressed callback on each bind. The click listener
 * is set only once, here, with this holder.
 */
package ru.zentevia.presentation.fragment.looks.soldwork.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.zentevia.presentation.view.SquareImageView;

import unnamed.LazySingletonSupplier;
import unnamed.ViewClickDispatcher;
import kotlin.jvm.functions.Function0;

public final class MasterWorkViewHolder extends RecyclerView.ViewHolder {
    public final SquareImageView imageView;
    public Function0 onClickHandler;

    public MasterWorkViewHolder(SquareImageView imageView) {
        super(imageView);
        this.imageView = Objects.requireNonNull(imageView);
        onClickHandler = new LazySingletonSupplier(6);

        imageView.setOnClickListener(
                new ViewClickDispatcher(this, 15)
        );
    }

}
