/*
 * Feeds a list of compilation items into a RecyclerView, one CompilationItemView per entry. Each
 * view is created full-width with wrapped height. Every bind copies all display fields of the item
 * at that position onto the view, including a favourite toggle built from the item and the holder.
 * The adapter-wide adultContentAllowed flag is read at bind time, so a change to it affects only
 * rows bound afterwards.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import unnamed.FavoriteToggleHandler;

public final class CompilationAdapter extends RecyclerView.Adapter<CompilationItemViewHolder> {
    /**
     * This is the same list object the constructor received, so size and contents follow any
     * changes its owner makes to that list.
     */
    public final List<CompilationItemViewData> items;
    public boolean adultContentAllowed;

    public CompilationAdapter(@NonNull List<CompilationItemViewData> items, boolean adultContentAllowed) {
        super();
        this.items = items;
        this.adultContentAllowed = adultContentAllowed;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull CompilationItemViewHolder holder, int position) {
        final CompilationItemViewData data = items.get(position);
        boolean adultContentAllowed = this.adultContentAllowed;
        CompilationItemView compilationItemView = holder.compilationItemView;

        compilationItemView.setPressed(data.pressed);
        compilationItemView.setTitle(data.title);
        compilationItemView.setPrice(data.price);
        compilationItemView.setMasterName(data.masterName);
        // A row is marked as adult content only when both the adapter-wide flag and the item's own
        // flag are true.
        compilationItemView.setContainsAdultContent(adultContentAllowed && data.containsAdultContent);
        compilationItemView.setImageUrl(data.imageUrl);
        compilationItemView.setSafeDeal(data.safeDeal);
        compilationItemView.setSliderImages(data.sliderImages);
        compilationItemView.setDiscount(data.discount);
        compilationItemView.setForExampleText(data.forExampleText);
        compilationItemView.setInFavorite(data.inFavorite);
        compilationItemView.setPayBonusBadge(data.payBonusBadge);
        compilationItemView.setFavoritePressed(new FavoriteToggleHandler(data, holder, 0));
        compilationItemView.setForExampleTextShown(data.showForExampleText);
    }

    @NonNull
    @Override
    public final CompilationItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used, so every row gets this one view class.
        final CompilationItemView view = new CompilationItemView(Objects.requireNonNull(parent.getContext()));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new CompilationItemViewHolder(view);
    }
}
