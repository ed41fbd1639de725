/*
 * Binds a simple-image entry of the main screen list to a SimpleImageView. It copies seven fields:
 * button label, title, image height and width, image URL, press handler and the new-label flag.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.AppUtilsKt;

final class SimpleImageViewHolder extends MainScreenViewHolder {

    public final SimpleImageView imageView;

    public SimpleImageViewHolder(@NonNull SimpleImageView imageView) {
        super(imageView);

        this.imageView = Objects.requireNonNull(imageView);
    }

    @Override
    public final void bind(@NotNull ViewData item) {
        // A mismatched entry reaches throwTypeMismatch, and throw null makes sure the method ends
        // there, with a NullPointerException if that call returns.
        if (!(item instanceof MainScreenContract.View.SimpleImageViewData)) {
            AppUtilsKt.throwTypeMismatch(item.getClass(), MainScreenContract.View.SimpleImageViewData.class);
            throw null;
        }
        MainScreenContract.View.SimpleImageViewData data = (MainScreenContract.View.SimpleImageViewData) item;
        SimpleImageView view = imageView;
        // Every field is set on each bind, so a reused view takes all of its content from the
        // entry now being bound.
        view.setMoreButtonText(data.getMoreButtonLabel());
        view.setTitleText(data.getTitle());
        view.setImageHeight(data.getImageHeight());
        view.setImageWidth(data.getImageWidth());
        view.setImageUrl(data.getImageUrl());
        view.setOnPressed(data.getPressed());
        view.setShowIsNewLabel(data.isNew());
    }
}
