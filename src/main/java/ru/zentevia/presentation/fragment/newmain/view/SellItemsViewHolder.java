/*
 * Binds a sell-item block entry of the main screen list to its SellItemBlockView. It passes the
 * entry's items and its deals-badge press handler straight to the view.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.AppUtilsKt;

final class SellItemsViewHolder extends MainScreenViewHolder {

    public final SellItemBlockView blockView;

    public SellItemsViewHolder(@NonNull SellItemBlockView blockView) {
        super(blockView);

        this.blockView = Objects.requireNonNull(blockView);
    }

    @Override
    public final void bind(@NotNull ViewData item) {
        // Only SellItemBlockData is accepted. Any other ViewData goes to throwTypeMismatch, and if
        // that call returns, throw null still ends the call with a NullPointerException, so the
        // cast below never meets another type.
        if (!(item instanceof MainScreenContract.View.SellItemBlockData)) {
            AppUtilsKt.throwTypeMismatch(item.getClass(), MainScreenContract.View.SellItemBlockData.class);
            throw null;
        }
        MainScreenContract.View.SellItemBlockData data = (MainScreenContract.View.SellItemBlockData) item;
        blockView.setItems(data.getItems());
        blockView.setOnDealsBadgeClicked(data.getPressed());
    }
}
