/*
 * Shows brand-story product cards in a RecyclerView as a ListAdapter of EntityItem rows, each
 * bound by MasterShopBuilder into a ViewHolderWorkItem card. State changes never edit items in
 * place. Each setter builds a new list in which matching items are replaced by copies, then
 * submits it. EntityItemDiffCallback then decides whether a row gets a full rebind or the lighter
 * payload bind. Every view holder shares one IndexingListener, which forwards its events to the
 * three Function3 callbacks passed to the constructor, with this adapter as the first argument.
 */
package ru.zentevia.presentation.fragment.brand.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.databinding.ItemWorkCardBinding;
import ru.zentevia.presentation.fragment.mastershop.adapter.MasterShopBuilder;
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem;

import unnamed.IndexingListener;
import kotlin.jvm.functions.Function2;
import unnamed.ActionExecutor;

/**
 * The fields are public and final, so the callbacks and the builder are fixed at construction and
 * shared by all rows.
 */
public final class BrandStoryItemsAdapter extends ListAdapter<EntityItem, RecyclerView.ViewHolder> {
    public final MasterShopBuilder shopItemBuilder;
    public final Function2 onItemBound;
    public final Function3 onItemClick;
    public final Function3 onItemMenuClick;
    public final Function3 onItemActionClick;
    public final IndexingListener itemListener;

    public BrandStoryItemsAdapter(
            Fragment fragment,
            Function3 onItemClick,
            Function3 onItemMenuClick,
            Function3 onItemActionClick,
            Function2 onItemBound
    ) {
        // Items count as the same when their ids match, and only basket and favorite changes
        // produce a change payload.
        super(new EntityItemDiffCallback());
        this.onItemClick = onItemClick;
        this.onItemMenuClick = onItemMenuClick;
        this.onItemActionClick = onItemActionClick;
        this.onItemBound = onItemBound;
        // requireActivity throws if the fragment is not attached, so the adapter must be built
        // only after attachment.
        shopItemBuilder = new MasterShopBuilder(fragment.requireActivity(), new AdditionalParams());
        // Callbacks are routed as follows: indexing start goes to onItemActionClick, finish goes
        // to onItemClick, and failure goes to onItemMenuClick, each with this adapter, the cache
        // position and the info.
        itemListener = new IndexingListener() {
            @Override
            public void onIndexingStarted(IndexingInfo info, int cachePosition) {
                onItemActionClick.invoke(BrandStoryItemsAdapter.this, cachePosition, info);
            }

            // Progress updates are ignored, so no callback fires for them.
            @Override
            public void onIndexingProgress(int percent) {
            }

            @Override
            public void onIndexingFinished(IndexingInfo info, int cachePosition) {
                onItemClick.invoke(BrandStoryItemsAdapter.this, cachePosition, info);
            }

            @Override
            public void onIndexingFailed(IndexingInfo info, int cachePosition) {
                onItemMenuClick.invoke(BrandStoryItemsAdapter.this, cachePosition, info);
            }

        };
    }

    /**
     * The copy goes into a fresh list because ListAdapter diffs the submitted list against the
     * previous one. Mutating the current items would leave nothing to compare. Every item with a
     * matching id is replaced, and if none matches, an equal list is submitted.
     */
    public final void setItemOwned(long itemId) {
        List<EntityItem> items = getCurrentList();
        // collectionSizeOrDefault gives the list size as the capacity, falling back to 10 only for
        // a non-collection iterable.
        List<EntityItem> resultItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (EntityItem item : items) {
            if (item.getItemId() == itemId) {
                // Only isPurchasedDG changes; every other field is copied unchanged from the original item.
                item = BrandStoryItemCopies.copyOwned(item);
            }
            resultItems.add(item);
        }
        submitList(resultItems);
    }

    /**
     * Favorite is one of the two fields the diff callback compares, so a real change here reaches
     * the row through the payload bind.
     */
    public final void setItemFavorite(long itemId, boolean isFavorite) {
        List<EntityItem> items = getCurrentList();
        List<EntityItem> resultItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (EntityItem item : items) {
            if (item.getItemId() == itemId) {
                item = BrandStoryItemCopies.copyFavorite(item, isFavorite);
            }
            resultItems.add(item);
        }
        submitList(resultItems);
    }

    /**
     * This is the same copy-and-submit pattern as setItemFavorite, for the basket flag, which the
     * diff callback also compares.
     */
    public final void setItemInBasket(long itemId, boolean inBasket) {
        List<EntityItem> items = getCurrentList();
        List<EntityItem> resultItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (EntityItem item : items) {
            if (item.getItemId() == itemId) {
                item = BrandStoryItemCopies.copyInBasket(item, inBasket);
            }
            resultItems.add(item);
        }
        submitList(resultItems);
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EntityItem item = getCurrentList().get(position);
        onItemBound.invoke(this, item.getItemId());
        // The cast holds because onCreateViewHolder only ever creates ViewHolderWorkItem.
        shopItemBuilder.buildWorkItem(item, (ViewHolderWorkItem) holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full bind. A non-empty one comes from getChangePayload
        // returning true when the basket or favorite flag differs.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (holder instanceof ViewHolderWorkItem) {
            ViewHolderWorkItem holderView = (ViewHolderWorkItem) holder;
            EntityItem item = getCurrentList().get(position);
            holderView.setFavoriteIcon(item.isInFavorite());
            // The IndexingInfo is rebuilt from the current item so that the basket button and the
            // favorite listener carry the new flags rather than the ones from the last full bind.
            IndexingInfo indexingInfo = WorkPageUtils.fromEntityItem(item);

            holderView.bindBasketButton(indexingInfo);
            holderView.setFavoriteClickListener(indexingInfo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ActionExecutor.inflaterFrom(parent);
        ItemWorkCardBinding binding = ItemWorkCardBinding.inflate(inflater, parent);
        // Every holder gets the same itemListener, so its events reach the adapter-level
        // callbacks.
        ViewHolderWorkItem viewHolder = new ViewHolderWorkItem(binding, this.itemListener);
        return viewHolder;
    }

}
