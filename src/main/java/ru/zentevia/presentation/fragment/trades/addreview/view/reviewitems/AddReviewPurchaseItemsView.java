/*
 * Builds a paged form for reviewing each item of a purchase. The constructor turns the purchase's
 * items into ReviewItems cards, hands them to an ItemPurchaseCardAdapter on the view pager, and
 * wires the page counter and the submit, back and next buttons. setItemPhotos merges newly picked
 * photos into the card at the index given by currentPositionProvider. It then refreshes the pager
 * and, when it can be found, the photo list inside the visible page. reviewItems is the list that
 * gets pushed into the adapter's items, while countPhotos reads the adapter's items.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.core.networking.entities.purchase.get.EntityItemPurchase;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.databinding.FragmentAddPurchaseItemsReviewBinding;
import ru.zentevia.presentation.fragment.trades.addreview.view.EnhancedWrapContentViewPager;
import ru.zentevia.presentation.fragment.trades.addreview.view.ItemPurchaseCardAdapter;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhotosAdapter;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.ReviewPurchase;

import unnamed.AddReviewItemsView;
import unnamed.ValueFunction;
import unnamed.ConstantSupplier;
import unnamed.DispatchCallback;
import ru.zentevia.core.logger.Logger;
import kotlin.jvm.functions.Function0;
import unnamed.ReviewItemsClickListener;
import unnamed.ReviewItemsUpdater;
import unnamed.RetrofitServiceProvider;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;

public final class AddReviewPurchaseItemsView implements AddReviewItemsView {

    /**
     * Resolved lazily through Koin, so no Logger lookup happens until the Lazy's value is first
     * read.
     */
    public final Lazy logger = KoinJavaComponent.inject(Logger.class);

    public final Context context;
    public final FragmentAddPurchaseItemsReviewBinding binding;

    @Nullable
    public final EntityPurchase purchase;

    public final ReviewPurchase reviewPurchase;

    /**
     * Per-item card state, one entry per purchase item in the purchase's order; it is replaced in
     * the constructor and pushed into the adapter's list by setItemPhotos.
     */
    public ArrayList<ReviewItems> reviewItems = new ArrayList<ReviewItems>();

    public final ItemPurchaseCardAdapter adapter;

    /**
     * Zero-based index of the last page reported by onPageSelected; it stays 0 until the user
     * changes page.
     */
    public int currentPage;

    /**
     * Replaceable callbacks; onPhotoRemove is called by the removal callback given to the card
     * adapter, whatever value that callback receives.
     */
    public Function0 onPhotoAdd = new ConstantSupplier(5);
    public Function0 onPhotoRemove = new ConstantSupplier(6);
    public final DispatchCallback currentPositionProvider = new DispatchCallback(this, 1);

    public Function2 onDataChanged = new RetrofitServiceProvider(0);

    public AddReviewPurchaseItemsView(Context context,
                                      FragmentAddPurchaseItemsReviewBinding binding,
                                      @Nullable EntityPurchase purchase,
                                      final ReviewPurchase reviewPurchase) {
        this.context = context;
        this.binding = binding;
        this.purchase = purchase;
        this.reviewPurchase = reviewPurchase;

        this.binding.buttonSubmit.setEnabled(true);

        // A null purchase and a null item list both fall back to the empty list, so the form then
        // has zero cards rather than failing.
        List<EntityItemPurchase> purchaseItemsOrNull = purchase != null ? purchase.getItems() : null;
        List startItems = purchaseItemsOrNull == null ? EmptyList.INSTANCE : purchaseItemsOrNull;
        ArrayList<ReviewItems> initialItems = new ArrayList<ReviewItems>();

        for (EntityItemPurchase item : (List<EntityItemPurchase>) startItems) {
            ReviewItems reviewItem = new ReviewItems();
            item.getId();
            reviewItem.title = item.getTitle();
            String smallImgUrl = item.getSmallImgUrl();
            // A missing small image URL is stored as an empty string, so the card never holds null
            // here.
            reviewItem.smallImgUrl = smallImgUrl != null ? smallImgUrl : "";
            initialItems.add(reviewItem);
        }
        this.reviewItems = initialItems;

        adapter = new ItemPurchaseCardAdapter(
                this.context,
                reviewItems,
                (ValueFunction) removed -> onPhotoRemove.invoke(),
                new ReviewItemsUpdater(this, 0),
                new ReviewItemsUpdater(this, 1)
        );

        this.binding.viewPager.setAdapter(adapter);

        View subtitle = this.binding.textTitle2;
        List<EntityItemPurchase> purchaseItems = this.purchase != null ? this.purchase.getItems() : null;
        Collection visibleItems = purchaseItems == null ? EmptyList.INSTANCE : purchaseItems;
        // The page counter subtitle is shown only for two or more items; with one item there is
        // nothing to page through.
        subtitle.setVisibility(visibleItems.size() > 1 ? View.VISIBLE : View.GONE);

        this.binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public final void onPageSelected(int position) {
                // currentPage is set before the subtitle changes, so anything reading it
                // afterwards sees the new page.
                AddReviewPurchaseItemsView.this.currentPage = position;

                EntityPurchase currentPurchase = AddReviewPurchaseItemsView.this.purchase;
                List<EntityItemPurchase> pageItems = currentPurchase != null ? currentPurchase.getItems() : null;
                Collection pages = pageItems == null ? EmptyList.INSTANCE : pageItems;

                // Formats the counter with a 1-based page number and the item total. For example,
                // selecting index 1 of three items passes 2 and 3.
                AddReviewPurchaseItemsView.this.binding.textTitle2.setText(
                        AddReviewPurchaseItemsView.this.context.getString(
                                2131952944,
                                new Object[] { position + 1, pages.size() }
                        )
                );
            }

            @Override
            public final void onPageScrollStateChanged(int state) { }
        });

        this.binding.buttonSubmit.setOnClickListener(new ReviewItemsClickListener(this, 1));

        View backButton = this.binding.buttonBack;
        // The back button follows the same more-than-one rule as the subtitle, but it counts the
        // adapter's items rather than the purchase's.
        if (adapter.items.size() > 1) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }

        this.binding.buttonBack.setOnClickListener(new ReviewItemsClickListener(this, 2));
        this.binding.buttonNext.setOnClickListener(new ReviewItemsClickListener(this, 0));
    }

    /**
     * Replaces the photos of the current card with its existing ReviewImageUriItem entries
     * followed by reviewUris, so other existing entries are dropped. For example, a card holding
     * [X, A, B], where X is not a ReviewImageUriItem, given [C] ends with [A, B, C]. The
     * provider's index must be a valid card index.
     */
    public final void setItemPhotos(final ArrayList reviewUris) {
        final EnhancedWrapContentViewPager pager = this.binding.viewPager;
        int currentItemIndex = ((Number) this.currentPositionProvider.invoke()).intValue();

        // собираем только ReviewImageUriItem из текущего слайда
        ArrayList existingUriItems = new ArrayList<>();
        for (Object item : ((ReviewItems) adapter.items.get(currentItemIndex)).photos) {
            if (item instanceof ReviewImageUriItem) {
                existingUriItems.add(item);
            }
        }

        ArrayList combinedItems = new ArrayList<>();
        combinedItems.addAll(existingUriItems);
        combinedItems.addAll(reviewUris);

        // The merged list is written into reviewItems, not into the list read above; the next step
        // pushes reviewItems into the adapter.
        ArrayList items = this.reviewItems.get(currentItemIndex).photos;
        items.clear();
        items.addAll(combinedItems);

        // Re-reads the adapter from the pager and refills its list from reviewItems before
        // notifying it.
        ItemPurchaseCardAdapter adapter = (ItemPurchaseCardAdapter) pager.getAdapter();
        List currentItems = adapter.items;
        currentItems.clear();
        currentItems.addAll(this.reviewItems);
        adapter.notifyDataSetChanged();

        int position = pager.getCurrentItem();

        // Finds the visible page by a tag equal to the pager's current item, then its photo
        // RecyclerView by id, so the shown photo list updates even if the page itself is not
        // rebuilt.
        View pageView = pager.findViewWithTag(position);
        RecyclerView recyclerView = (pageView != null) ? pageView.findViewById(2131363634) : null;
        ReviewPhotosAdapter photosAdapter = null;
        if (recyclerView != null) {
            RecyclerView.Adapter<?> rv = recyclerView.getAdapter();

            if (rv instanceof ReviewPhotosAdapter) {
                photosAdapter = (ReviewPhotosAdapter) rv;
            } else {
                photosAdapter = null;
            }
        } else {
            photosAdapter = null;
        }
        // If the page, its RecyclerView or a ReviewPhotosAdapter is missing, this step is skipped
        // and only the pager refresh above applies.
        if (photosAdapter != null) {
            photosAdapter.items = this.reviewItems.get(currentItemIndex).photos;
        }

        if (photosAdapter != null) photosAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the progress overlay when true and removes it from layout (GONE) when false.
     */
    public final void setProgressVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        this.binding.progressLayout.progressLayout.setVisibility(visibility);
    }

    /**
     * Counts only ReviewImageUriItem entries of the card at index in the adapter's list, so other
     * photo entries are not counted. The index must be in range, or the list's get throws
     * IndexOutOfBoundsException.
     */
    public final int countPhotos(int index) {
        ArrayList uriItems = new ArrayList<>();
        for (Object item : ((ReviewItems) adapter.items.get(index)).photos) {
            if (item instanceof ReviewImageUriItem) {
                uriItems.add(item);
            }
        }
        int count = uriItems.size();
        return count;
    }
}
