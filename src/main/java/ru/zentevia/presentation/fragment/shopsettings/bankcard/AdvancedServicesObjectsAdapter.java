/*
 * Adapter for a nested list whose rows all share one row type, fixed at construction by viewType.
 * getItemViewType returns that value for every position, and onCreateViewHolder maps it to one of
 * three holders (descriptions, checked icon or checkbox), each with its own layout. Binding hands
 * the item at the position to that holder's bind. The constructor stores the given list itself, so
 * later changes to it or replacement of the public field must be followed by the usual adapter
 * notifications.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

public final class AdvancedServicesObjectsAdapter extends RecyclerView.Adapter<AdvancedServicesObjects> {
    public List<BankCardFragmentContract.ObjectsData> items;
    public final int viewType;
    // Cleared by AdvancedServicesAdapter once its footer has expanded the list.
    public boolean footerVisibility = true;

    public AdvancedServicesObjectsAdapter(List<BankCardFragmentContract.ObjectsData> items, int viewType) {
        this.items = items;
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public final void onBindViewHolder(AdvancedServicesObjects holder, int i) {
        holder.bind(items.get(i));
    }

    @Override
    public final AdvancedServicesObjects onCreateViewHolder(ViewGroup parent, int viewType) {
        // Compares the adapter's own viewType field, not the parameter; the two are always equal
        // because getItemViewType returns the field for every position.
        if (this.viewType == BankCardViewTypeEnum.BLACK_DOTS_TEMPLATE.getId()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.advanced_services_objects_descriptions_layout, parent, false);
            // MATCH_PARENT width and WRAP_CONTENT height, replacing the params from
            // inflation.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new AdvancedServicesObjectsDescriptionsViewHolder(view);
        }
        if (this.viewType == BankCardViewTypeEnum.CHECKED_ICON_TEMPLATE.getId()) {
            View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.advanced_services_checkedicon_layout, parent, false);
            view2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new AdvancedServicesObjectsCheckedIconViewHolder(view2);
        }
        if (this.viewType == BankCardViewTypeEnum.CHECKBOX_TEMPLATE.getId()) {
            View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.advanced_services_checkbox_layout, parent, false);
            view3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new AdvancedServicesObjectsCheckBoxViewHolder(view3);
        }
        // Reached when viewType matches none of the three template ids; the exception message
        // includes this adapter's toString.
        throw new RuntimeException(("AdvancedServicesObjectsAdapter ViewType is gone: " + this));
    }
}
