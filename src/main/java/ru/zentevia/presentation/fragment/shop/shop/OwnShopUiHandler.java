/*
 * Base class that wires up the own shop screen. It finds the list, wrapper, loading and swipe
 * refresh views in the given layout, binds an adapter and a linear layout manager, and adds scroll
 * paging. It also inserts an empty view that starts in its progress state. Subclasses supply
 * loading through loadShops and item actions through the abstract callbacks. The page number, the
 * isLoading flag and the adapter are shared with the scroll listener, the popup handler and the
 * message handler, which change them directly. The first load runs at the end of the constructor
 * with page 0 and isLoading true, before any subclass constructor body has run.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.view.emptyView.EmptyView;

import unnamed.DialogAction;
import unnamed.MultiplexedCallback2;
import unnamed.ScreenActionThunk;
import unnamed.ShopItemClickListener;

public abstract class OwnShopUiHandler {

    // Allocated resources
    public RecyclerView recyclerView;
    public OwnShopAdapter adapter;
    public LinearLayoutManager layoutManager;
    public RelativeLayout rootLayout;
    /**
     * A single popup menu handler is shared by every row; OwnShopMenuClickListener sets its
     * position before each menu is shown.
     */
    public OwnShopUiHandler$initPopupMenu$1 popupMenuHandler;
    // Ui elements
    public @Nullable EmptyView emptyView;
    public @Nullable SwipeRefreshLayout refreshLayout;
    public @Nullable View loadingView;
    // State data
    public final ArrayList items;
    public OwnShopAdapterModel headerModel;
    public OwnShopAdapterModel footerModel;
    /**
     * Zero-based page index: it starts at 0, the scroll listener increments it before each
     * next-page load, and updateShopList resets it to 0.
     */
    public int page;
    /**
     * Gate for scroll paging: a next-page request fires only while this is true, and firing it
     * sets it false; updateShopList also sets it false.
     */
    public boolean isLoading;
    public MainActivity activity;

    public OwnShopUiHandler(
            @NonNull MainActivity activity,
            @NonNull View view,
            @NonNull List<EntityItem> entities,
            @NonNull Context context
    ) {
        this.activity = activity;
        items = new ArrayList<>();
        rootLayout = view.findViewById(R.id.wrapper);
        recyclerView = view.findViewById(R.id.rv_shop);
        // Create and bind adapter
        adapter = new OwnShopAdapter(entities, new OwnShopUiHandler$createAdapter$1(this));
        layoutManager = new LinearLayoutManager(context);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        // Setup view listeners
        recyclerView.addOnScrollListener(new OwnShopUiHandler$setListeners$1(this));
        // Create and setup empty view
        emptyView = new EmptyView(Objects.requireNonNull(this.activity), R.string.empty_data);
        emptyView.setActionClickListener(new ScreenActionThunk(2));
        if (rootLayout != null) {
            // Inserted as child index 1, so it draws over the first child and under any later
            // ones.
            rootLayout.addView(emptyView.getRootView(), 1, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
        // Make list initialized
        emptyView.showProgress();
        loadingView = view.findViewById(R.id.loading_layout);
        // Setup refresh layout
        refreshLayout = view.findViewById(R.id.layout_swipe_refresh);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new MultiplexedCallback2(this, 9));
        }
        // Init shop menu handler
        popupMenuHandler = new OwnShopUiHandler$initPopupMenu$1(this, activity);

        // Load shop list
        loadShops(null, page, true);
    }

    // Handle adapter actions
    public abstract void onItemAction(EntityItem item);
    public abstract void onItemEdit(EntityItem item);
    public abstract void onItemDelete(EntityItem item);
    public abstract void onItemAddToCard(long value);
    public abstract void onItemOpen(EntityItem item);

    // Handle loading items
    public abstract void loadShops(
            @Nullable OwnShopUiHandler$updateShopList$1 listener,
            int page,
            boolean isLoading
    );

    /**
     * Does nothing when the adapter is null. The order matters: the adapter gets an empty list and
     * page returns to 0 before the reload, so loadShops fetches page 0 into a cleared list, and
     * the listener passed with it stops the refresh spinner. isRefresh only picks the empty-view
     * text: true gives not_found and false gives empty_data.
     */
    public final void updateShopList(final boolean isRefresh) {
        if (adapter != null) {
            if (emptyView != null) {
                int resId = isRefresh ? R.string.not_found : R.string.empty_data;
                emptyView.setMessageText(resId);
            }
            if (adapter != null) adapter.submitList(new ArrayList<>());
            page = 0;
            if (emptyView != null) emptyView.showProgress();
            if (adapter != null) adapter.notifyDataSetChanged();
            items.clear();
            headerModel = null;
            footerModel = null;
            isLoading = false;
            loadShops(
                    new OwnShopUiHandler$updateShopList$1(this),
                    page,
                    false
            );
        }
    }

    /**
     * true makes the empty view visible in its progress state; false hides it and calls
     * showMessage(0). Each step is skipped if the empty view or its root view is null.
     */
    public final void setEmptyViewVisible(boolean isVisible) {
        if (isVisible) {
            if (emptyView != null) {
                var view = emptyView.getRootView();
                if (view != null) view.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) emptyView.showProgress();
        } else {
            if (emptyView != null) {
                var view = emptyView.getRootView();
                if (view != null) view.setVisibility(View.GONE);
            }
            if (emptyView != null) emptyView.showMessage(0);
        }
    }

    /**
     * Looks the row up the same way the popup handler does and returns silently if its data is not
     * an EntityItem. Otherwise it shows a delete confirmation dialog with no title, using a
     * ShopItemClickListener built from this handler and the item.
     */
    public final void confirmRemoveItem(int pos) {
        OwnShopAdapter adapter = this.adapter;
        OwnAdapterData data = null;
        if (adapter != null) {
            OwnShopAdapterModel model = adapter.getItemByPosition(pos);
            if (model != null) data = model.data;
        } else data = null;
        EntityItem item = data instanceof EntityItem ? (EntityItem) data : null;
        if (item == null) return;
        final var instance = DialogUtils.INSTANCE;
        var context = this.activity;
        String string1 = context.getString(R.string.shop_delete_item_message);
        String string2 = activity.getString(R.string.shop_delete_item_confirm);
        String string3 = activity.getString(R.string.cancel);
        var listener = new ShopItemClickListener(this, item, 0);
        var action = new DialogAction(25);

        instance.showTwoButtonDialog(
                this.activity,
                null,
                string1,
                string2,
                string3,
                listener,
                action,
                true
        );
    }
}
