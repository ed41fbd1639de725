/*
 * Holds one template row of the list. It finds the row's TemplateVariantView, sends row clicks to
 * a dispatcher holding the click callback, and attaches a TemplateMenuAction bound to this holder
 * to each of the two menu buttons. As a menu item listener, it turns the edit, delete and copy
 * choices into calls to the action callback, passing the row's adapter position.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem;

import unnamed.ClickDispatcher2;
import unnamed.MenuItemClickListener2;
import kotlin.jvm.functions.Function2;
import unnamed.TemplateMenuAction;
import unnamed.ValueFunction;

public final class DeliveryByAgreementViewHolder extends RecyclerView.ViewHolder implements MenuItemClickListener2 {

    @NonNull
    public final TemplateVariantView variantView;
    @NonNull
    public final Function2 actionCallback;
    public static final int DEFAULT_ID = 0;

    public DeliveryByAgreementViewHolder(@NonNull View itemView,
                                         @NonNull ValueFunction clickCallback,
                                         @NonNull Function2 actionCallback) {
        super(itemView);
        this.actionCallback = actionCallback;

        View findViewById = itemView.findViewById(R.id.variantView);
        this.variantView = (TemplateVariantView) findViewById;
        // Row clicks go to a dispatcher that holds both clickCallback and this holder.
        itemView.setOnClickListener(new ClickDispatcher2(21, clickCallback, this));

        // Each of the two menu button variants gets its own TemplateMenuAction on this holder,
        // built with a different code.
        variantView.setMenuButtonPressed(new TemplateMenuAction(this, 0));
        variantView.setMenuNotRuButtonPressed(new TemplateMenuAction(this, 1));
    }


    /** Shows the template's name, its count of products and, when it has one, its menu button. */
    public final void bind(@NonNull DeliveryByAgreementAdapterItem item) {
        variantView.setName(item.getName());
        variantView.setCount(item.getCount());
        variantView.setShowMenuButton(item.getShowMenuButton());
    }

    @Override
    public final boolean onMenuItemClick(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.editItemMenu:
                // The position is read at click time, so it reflects moves above this row. If the
                // holder is no longer bound to an adapter position, it is RecyclerView.NO_POSITION
                // (-1).
                actionCallback.invoke(TemplateAction.EDIT, getBindingAdapterPosition());
                return true;
            case R.id.cancelTemplateItemMenu:
                actionCallback.invoke(TemplateAction.DELETE, getBindingAdapterPosition());
                return true;
            case R.id.copyTemplateItemMenu:
                actionCallback.invoke(TemplateAction.COPY, getBindingAdapterPosition());
                return true;
            // Returning false reports any other menu id as unhandled.
            default:
                return false;
        }
    }
}
