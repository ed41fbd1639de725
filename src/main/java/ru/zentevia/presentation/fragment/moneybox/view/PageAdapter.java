/*
 * Feeds the money-box page list: each ViewData item is mapped to a view type by its class.
 * onCreateViewHolder builds the matching view and holder for that type, and binding hands the item
 * to the holder's bind. The view-type ids are the ItemType ids also used as parser keys in
 * MoneyBoxParserFactory.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.BalanceViewData;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ItemType;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.TextViewData;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.TradeMoneyBlockData;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData;
import unnamed.ValueFunction;

final class PageAdapter extends RecyclerView.Adapter<PageViewHolder> {
    /**
     * Passed only to TradeViewHolder; the other holders never receive it.
     */
    public final ValueFunction listener;
    /**
     * Elements must be ViewData instances; changing this list does not notify the
     * adapter.
     */
    public ArrayList items;

    public PageAdapter(ValueFunction listener) {
        super();
        listener.getClass();
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A non-ViewData element throws ClassCastException here.
        ViewData item = (ViewData) this.items.get(position);
        int viewType;
        if (item instanceof MoneyBoxContract.View.BalanceViewData) {
            viewType = MoneyBoxContract.View.ItemType.BALANCE_VIEW.getId();
        } else if (item instanceof MoneyBoxContract.View.TextViewData) {
            viewType = MoneyBoxContract.View.ItemType.TEXT_VIEW.getId();
        } else if (item instanceof MoneyBoxContract.View.TradeMoneyBlockData) {
            viewType = MoneyBoxContract.View.ItemType.TRADE_MONEY_BLOCK.getId();
        } else {
            // Any other ViewData, not only up-list data, is given the up-list type.
            viewType = MoneyBoxContract.View.ItemType.TRADE_MONEY_UPLIST_BLOCK.getId();
        }

        return viewType;
    }

    @Override
    public final PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        if (viewType == MoneyBoxContract.View.ItemType.BALANCE_VIEW.getId()) {
            // requireNonNull throws NullPointerException at once if the parent has no context.
            return new BalanceViewHolder(new BalanceView(Objects.requireNonNull(parent.getContext())));
        } else if (viewType == MoneyBoxContract.View.ItemType.TEXT_VIEW.getId()) {
            return new TextViewHolder(new TextViewWithDotView(Objects.requireNonNull(parent.getContext())));
        } else if (viewType == MoneyBoxContract.View.ItemType.TRADE_MONEY_BLOCK.getId()) {
            return new TradeViewHolder(new TradeMoneyView(Objects.requireNonNull(parent.getContext())), this.listener);
        } else {
            // An unknown view type likewise gets an up-list holder, so this fallback agrees with
            // the one in getItemViewType.
            return new TradeUpListViewHolder(new TradeMoneyUpListView(Objects.requireNonNull(parent.getContext())));
        }
    }

    @Override
    public final void onBindViewHolder(PageViewHolder holder, int position) {
        // The cast relies on items holding ViewData, as getItemViewType does.
        holder.bind((ViewData) this.items.get(position));
    }
}
