/*
 * Drives the outer list of the bank card screen. Each row's data reports an ItemType, and its id
 * is used as the view type. onCreateViewHolder maps that id back to an ItemType and builds the
 * matching custom view and holder, full width and wrap-content high. onBindViewHolder passes the
 * row data to that holder's bind. A view type that matches no ItemType id goes to the
 * runtime-error helper.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.View.ViewData;
import unnamed.GenericHelper;
import unnamed.ViewAnimationHelpers;

public final class BankCardFragmentAdapter extends RecyclerView.Adapter<ManageServicesViewHolder> {
    /**
     * The list is kept as passed, so changes its owner makes to it show up at the next size query
     * or bind.
     */
    public final List<? extends ViewData> items;

    public BankCardFragmentAdapter(List<? extends ViewData> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type is the ItemType id, so rows of the same type share recycled holders,
        // unlike the description adapters, which use the position.
        return ((ViewData) this.items.get(i)).getType().getId();
    }

    @Override
    public final void onBindViewHolder(ManageServicesViewHolder manageServicesViewHolder, int i) {
        manageServicesViewHolder.bind((ViewData) this.items.get(i));
    }

    @Override
    public final ManageServicesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Object obj;
        // Find the item type whose id equals the view type
        Iterator<BankCardFragmentContract.View.ItemType> it = Arrays.asList(BankCardFragmentContract.View.ItemType.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((BankCardFragmentContract.View.ItemType) obj).getId() == i) {
                break;
            }
        }
        BankCardFragmentContract.View.ItemType itemType = (BankCardFragmentContract.View.ItemType) obj;
        if (itemType != null) {
            switch (itemType) {
                case ADVANCED_SERVICES:
                    // Objects.requireNonNull throws at once if the parent has no context, instead
                    // of passing null into the view constructor.
                    AdvancedServicesView advancedServicesView = new AdvancedServicesView(Objects.requireNonNull(viewGroup.getContext()));
                    advancedServicesView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new AdvancedServicesViewHolder(advancedServicesView);
                case SERVICES:
                    ServicesView servicesView = new ServicesView(Objects.requireNonNull(viewGroup.getContext()));
                    servicesView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new ServicesViewHolder(servicesView);
                case HEADER:
                    HeaderView headerView = new HeaderView(Objects.requireNonNull(viewGroup.getContext()));
                    headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new HeaderViewHolder(headerView);
                default:
                    // Any ItemType value other than the three listed cases lands here.
                    ViewAnimationHelpers.throwNoWhenBranchMatched();
                    return null;
            }
        } else {
            // Reached when no ItemType has an id equal to the view type.
            GenericHelper.thr_runtime("BankCardFragmentAdapter viewType parse failed! viewType must be equal to one of SecureDeliveryFragmentContract.View.ItemType.id ids ");
            return null;
        }
    }

    /**
     * Nothing is released on recycle; each holder's bind sets the row's state again.
     */
    @Override
    public final void onViewRecycled(ManageServicesViewHolder manageServicesViewHolder) {
    }
}
