/*
 * Adapter-facing holder for the reviews section. bind checks that the item is ReviewsViewData,
 * copies its reviews into the ReviewsView's own list, refreshes that view's inner RecyclerView,
 * and applies the title, button text and button flags.
 */
package ru.zentevia.presentation.fragment.brand.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

import unnamed.AppUtilsKt;

final class ReviewsViewHolder extends MainBrandFragmentViewHolder {
    public final ReviewsView reviewsView;

    public ReviewsViewHolder(ReviewsView reviewsView) {
        super(reviewsView);
        this.reviewsView = reviewsView;
    }

    @Override
    public final void bind(MainBrandFragmentContract.View.ViewData item) {
        // Any other data class goes to AppUtilsKt.throwCastError; the throw null after it ends the
        // method with a NullPointerException if that call returns.
        if (!(item instanceof MainBrandFragmentContract.View.ReviewsViewData)) {
            AppUtilsKt.throwCastError(item.getClass(), MainBrandFragmentContract.View.ReviewsViewData.class);
            throw null;
        } else {
            MainBrandFragmentContract.View.ReviewsViewData data = (MainBrandFragmentContract.View.ReviewsViewData) item;
            List newItems = data.getItems();
            ReviewsView view = this.reviewsView;
            // The list is refilled in place rather than replaced, because the card click handler
            // reads this same list by index.
            view.items.clear();
            view.items.addAll(newItems);
            RecyclerView.Adapter adapter = view.recyclerView.getAdapter();
            // A full refresh, so every card rebinds and has its text trimmed again.
            adapter.notifyDataSetChanged();
            view.setTitle(data.getTitle());
            view.setButtonText(data.getButtonText());
            view.setUseStaticAction(data.getUseStaticAction());
            view.setButtonPressed(data.getPressed());
        }
    }
}
