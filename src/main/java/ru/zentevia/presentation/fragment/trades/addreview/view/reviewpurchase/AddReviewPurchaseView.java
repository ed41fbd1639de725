/*
 * Drives the purchase review form: a rating bar, a flow-laid grid of photo tiles that can be
 * reordered by drag, and send and submit buttons. The constructor seeds photos with an add-photo
 * tile and hands the list to a ReviewPhotosAdapter. It also attaches an ItemTouchHelper whose
 * onMove swaps entries in that same photos list. setItems rebuilds photos from its
 * ReviewImageUriItem entries plus new items, and getCount counts those entries. The ListController
 * setters swap in the photo-click, add-photo and rating callbacks, which start as defaults.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.databinding.FragmentAddPurchaseReviewBinding;
import ru.zentevia.presentation.fragment.holidaygifts.view.MarginItemDecoration;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewAddPhotoItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewAddPhotoViewHolder;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhotosAdapter;
import ru.zentevia.presentation.view.flowLayoutManager.Alignment;
import ru.zentevia.presentation.view.flowLayoutManager.FlowLayoutManager;

import unnamed.AddReviewClickListener2;
import unnamed.AppHelpers;
import unnamed.ConstantSupplier;
import unnamed.ListController;
import kotlin.jvm.functions.Function0;
import unnamed.PaymentCallback;
import unnamed.ReviewPhotoAction;
import unnamed.ReviewRatingListener;
import unnamed.ShareTextHandler;

public final class AddReviewPurchaseView implements ListController {
    public final FragmentAddPurchaseReviewBinding binding;
    public final boolean editable;

    @Nullable
    public EntityPurchase purchase;
    public Function0 addPhotoListener = new ConstantSupplier(9);

    /**
     * Ordered tile list for the photos RecyclerView; after construction its first entry is the
     * add-photo tile. It holds mixed types, so readers filter with instanceof.
     */
    public final ArrayList photos = new ArrayList();

    /**
     * Has no initializer; the constructor assigns its default.
     */
    public Function0 photoClickListener;

    public PaymentCallback ratingListener;

    /**
     * Shows the given mood on the rating bar.
     */
    public final void setRating(int rating) {
        binding.ratingBar.setRating(rating);
    }

    /**
     * Shows the progress overlay when enabled is true and hides it (GONE) otherwise; the buttons
     * are not touched.
     */
    public final void setEnabled(boolean enabled) {
        int visibility;
        if (enabled) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        binding.progressLayout.progressLayout.setVisibility(visibility);
    }

    @Override
    public final void addListener(Function0 listener) {
        this.photoClickListener = listener;
    }

    @Override
    public final void removeListener(Function0 listener) {
        this.addPhotoListener = listener;
    }

    @Override
    public final void setAdapter(PaymentCallback listener) {
        this.ratingListener = listener;
    }

    // ListController also declares the shrunk names of setItems and setEnabled.
    @Override public void setBuilder(ArrayList items) { setItems(items); }

    @Override public void setManager(boolean enabled) { setEnabled(enabled); }

    /**
     * Keeps the existing ReviewImageUriItem entries in their current order and appends newItems;
     * every other existing entry is removed. For example, [X, A, B] with newItems [C] becomes [A,
     * B, C].
     */
    @Override
    public final void setItems(ArrayList newItems) {
        List<ReviewImageUriItem> existing = new ArrayList<ReviewImageUriItem>();

        for (Object o : photos) {
            if (o instanceof ReviewImageUriItem) {
                existing.add((ReviewImageUriItem) o);
            }
        }

        photos.clear();
        photos.addAll(existing);

        photos.addAll(newItems);

        RecyclerView photosView = binding.tagsList;
        RecyclerView.Adapter photosAdapter = photosView.getAdapter();
        // The adapter is notified only when one is attached, which the constructor ensures.
        if (photosAdapter != null) photosAdapter.notifyDataSetChanged();
    }

    /**
     * Counts ReviewImageUriItem entries only, so the add-photo tile and any other entry types are
     * excluded.
     */
    @Override
    public final int getCount() {
        List<ReviewImageUriItem> selected = new ArrayList<ReviewImageUriItem>();

        for (Object o : photos) {
            if (o instanceof ReviewImageUriItem) {
                selected.add((ReviewImageUriItem) o);
            }
        }
        return selected.size();
    }

    public AddReviewPurchaseView(Context context,
                                 @NonNull FragmentAddPurchaseReviewBinding binding,
                                 boolean editable) {
        this.binding = binding;
        this.editable = editable;

        // The flow layout wraps tiles onto new rows, aligned left, and auto-measure lets the list
        // size itself to its content.
        FlowLayoutManager m = new FlowLayoutManager();

        m.setAutoMeasureEnabled(true);
        m.layoutOptions.alignment = Alignment.LEFT;

        RecyclerView recyclerView = binding.tagsList;

        recyclerView.setLayoutManager(m);
        // With nested scrolling off, the list does not take scroll gestures from an enclosing
        // scrolling container.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new MarginItemDecoration(AppHelpers.dpToPx(8)));

        // The add-photo tile is added before the adapter is created, so it is the first item from
        // the start.
        photos.add(new ReviewAddPhotoItem(new ReviewPhotoAction(this, 0)));

        recyclerView.setAdapter(
                new ReviewPhotosAdapter(
                        photos,
                        new ReviewPhotoAction(this, 1)
                )
        );

        // All four drag directions are allowed and the swipe directions are zero, so a swipe never
        // triggers onSwiped.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0
        ) {
            // the add-photo tile stays in place, photos can be dragged in any direction
            @Override
            public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof ReviewAddPhotoViewHolder) {
                    return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
                } else {
                    return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
                }
            }

            @Override
            public final boolean onMove(RecyclerView recyclerView,
                                   RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int from = source.getAdapterPosition();
                int to = target.getAdapterPosition();
                // Moves onto or off the add-photo tile are refused by returning false, so that
                // tile keeps its position.
                if (!(source instanceof ReviewAddPhotoViewHolder) && !(target instanceof ReviewAddPhotoViewHolder)) {
                    // Moves the dragged entry one step at a time with adjacent swaps, which keeps
                    // the order of everything in between. With [T, a, b, c], moving 1 to 3 swaps
                    // (1,2) then (2,3), giving [T, b, c, a].
                    if (from < to) {
                        int i = from;

                        while (i < to) {
                            Collections.swap(photos, i, i + 1);
                            i++;
                        }
                    } else {
                        // For an upward move, swaps walk down from 'from' to 'to': with [T, a, b,
                        // c], moving 3 to 1 swaps (3,2) then (2,1), giving [T, c, a, b]. When from
                        // equals to, i is greater than from and nothing is swapped.
                        int i = to + 1;
                        if (i <= from) {
                            int it = from;

                            while (true) {
                                Collections.swap(photos, it, it - 1);
                                if (it == i) {
                                    break;
                                }

                                it--;
                            }
                        }
                    }

                    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        // A single notifyItemMoved matches the net effect of the step-by-step
                        // swaps, so the animation lines up with the list contents.
                        adapter.notifyItemMoved(from, to);
                    }

                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public final boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);

        itemTouchHelper.attachToRecyclerView(recyclerView);

        Button sendButton = binding.buttonSend;
        sendButton.setEnabled(true);

        // Editable and read-only modes use different button labels; with a null context the label
        // is set to null.
        CharSequence buttonText;
        if (editable) {
            if (context != null) {
                buttonText = context.getText(2131952665);
            } else {
                buttonText = null;
            }
        } else {
            if (context != null) {
                buttonText = context.getText(2131951675);
            } else {
                buttonText = null;
            }
        }
        sendButton.setText(buttonText);

        RatingBar ratingBar = binding.ratingBar;
        ratingBar.setOnRatingBarChangeListener(new ReviewRatingListener(this, 0));

        sendButton.setOnClickListener(new AddReviewClickListener2(this, 0));
        binding.buttonSubmit.setOnClickListener(new AddReviewClickListener2(this, 1));

        // These defaults are assigned last, after the field initializers; later setAdapter or
        // addListener calls replace them in turn.
        ratingListener = new ShareTextHandler(0);

        photoClickListener = new ConstantSupplier(10);
    }
}
